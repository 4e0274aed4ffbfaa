/*
 * Dagger Factory for ContactsIMGroupListPresenter, holding one Provider for the contract Model and
 * one for the View.
 */
package com.torremex.app.modules.message.presenter;

import com.torremex.app.modules.message.contract.ContactsIMGroupListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class ContactsIMGroupListPresenter_Factory
    implements Factory<ContactsIMGroupListPresenter> {
  private final Provider<ContactsIMGroupListContract.Model> modelProvider;

  private final Provider<ContactsIMGroupListContract.View> rootViewProvider;

  public ContactsIMGroupListPresenter_Factory(
      Provider<ContactsIMGroupListContract.Model> modelProvider,
      Provider<ContactsIMGroupListContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public ContactsIMGroupListPresenter get() {
    // Both providers are queried on each call, model first, and a fresh presenter is built every
    // time; this class does not enforce the activity scope.
    return new ContactsIMGroupListPresenter(modelProvider.get(), rootViewProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same two providers.
   */
  public static ContactsIMGroupListPresenter_Factory create(
      Provider<ContactsIMGroupListContract.Model> modelProvider,
      Provider<ContactsIMGroupListContract.View> rootViewProvider) {
    return new ContactsIMGroupListPresenter_Factory(modelProvider, rootViewProvider);
  }
}
