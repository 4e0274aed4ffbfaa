/*
 * Dagger factory that produces a ContactsListModel on each get call, passing in the repository
 * manager currently returned by its stored provider; the static create helper constructs the
 * factory around that provider.
 */
package com.torremex.app.modules.message.model;

import com.torremex.core.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactsListModel_Factory implements Factory<ContactsListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  public ContactsListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider){
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public ContactsListModel get() {
    return new ContactsListModel(repositoryManagerProvider.get());
  }

  public static ContactsListModel_Factory create( Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ContactsListModel_Factory(repositoryManagerProvider);
  }
}
