/*
 * Supplies ContactsListPresenter instances for dependency injection. get pulls a model and a view
 * from the two providers and builds a new presenter on every call, and the static create wraps the
 * providers in a factory. Nothing is cached here, so any single-instance scoping is up to the
 * component that uses it.
 */
package com.torremex.app.modules.message.presenter;

import com.torremex.app.modules.message.contract.ContactsListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactsListPresenter_Factory implements Factory<ContactsListPresenter> {
  private final Provider<ContactsListContract.Model> modelProvider;

  private final Provider<ContactsListContract.View> rootViewProvider;

  public ContactsListPresenter_Factory(Provider<ContactsListContract.Model> modelProvider, Provider<ContactsListContract.View> rootViewProvider) {  
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public ContactsListPresenter get() {  
    return new ContactsListPresenter(modelProvider.get(), rootViewProvider.get());
  }

  public static ContactsListPresenter_Factory create(Provider<ContactsListContract.Model> modelProvider, Provider<ContactsListContract.View> rootViewProvider) {  
    return new ContactsListPresenter_Factory(modelProvider, rootViewProvider);
  }
}
