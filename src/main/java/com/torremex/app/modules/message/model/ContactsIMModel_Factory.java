/*
 * Dagger factory that builds a new ContactsIMModel on each get, using the repository manager its
 * provider supplies at that moment; create wraps the given provider in a new factory.
 */
package com.torremex.app.modules.message.model;

import com.torremex.core.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactsIMModel_Factory implements Factory<ContactsIMModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  public ContactsIMModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider){
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public ContactsIMModel get() {
    return new ContactsIMModel(repositoryManagerProvider.get());
  }

  public static ContactsIMModel_Factory create( Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ContactsIMModel_Factory(repositoryManagerProvider);
  }
}
