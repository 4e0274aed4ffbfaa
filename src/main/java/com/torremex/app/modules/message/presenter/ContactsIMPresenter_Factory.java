/*
 * Dagger Factory that pairs a Provider for ContactsIMContract.Model with one for its View to build
 * ContactsIMPresenter.
 */
package com.torremex.app.modules.message.presenter;

import com.torremex.app.modules.message.contract.ContactsIMContract;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class ContactsIMPresenter_Factory implements Factory<ContactsIMPresenter> {
  private final Provider<ContactsIMContract.Model> modelProvider;

  private final Provider<ContactsIMContract.View> rootViewProvider;

  public ContactsIMPresenter_Factory(
      Provider<ContactsIMContract.Model> modelProvider,
      Provider<ContactsIMContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public ContactsIMPresenter get() {
    // A new presenter is constructed on every get, with the model provider read before the view
    // provider.
    return new ContactsIMPresenter(modelProvider.get(), rootViewProvider.get());
  }

  /**
   * Static equivalent of the constructor.
   */
  public static ContactsIMPresenter_Factory create(
      Provider<ContactsIMContract.Model> modelProvider,
      Provider<ContactsIMContract.View> rootViewProvider) {
    return new ContactsIMPresenter_Factory(modelProvider, rootViewProvider);
  }
}
