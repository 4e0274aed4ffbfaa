/*
 * Dagger factory for ContactsIMStudentListModel: it keeps the repository manager provider, and
 * every time get is called it reads a manager from it and constructs a separate model. The static
 * create method builds the factory from a provider.
 */
package com.torremex.app.modules.message.model;

import com.torremex.core.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactsIMStudentListModel_Factory implements Factory<ContactsIMStudentListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  public ContactsIMStudentListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider){
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public ContactsIMStudentListModel get() {
    return new ContactsIMStudentListModel(repositoryManagerProvider.get());
  }

  public static ContactsIMStudentListModel_Factory create( Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ContactsIMStudentListModel_Factory(repositoryManagerProvider);
  }
}
