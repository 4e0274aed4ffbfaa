/*
 * Dagger factory for ContactsIMGroupListModel: it holds a provider of the repository manager, and
 * on each get it asks that provider for a manager and builds a new model from it. create is the
 * static entry used to build the factory itself.
 */
package com.torremex.app.modules.message.model;

import com.torremex.core.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactsIMGroupListModel_Factory implements Factory<ContactsIMGroupListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  public ContactsIMGroupListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider){
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public ContactsIMGroupListModel get() {
    return new ContactsIMGroupListModel(repositoryManagerProvider.get());
  }

  public static ContactsIMGroupListModel_Factory create( Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ContactsIMGroupListModel_Factory(repositoryManagerProvider);
  }
}
