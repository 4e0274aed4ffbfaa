/*
 * Dagger Factory that builds ContactsIMStudentListPresenter from Providers of its contract Model
 * and View.
 */
package com.torremex.app.modules.message.presenter;

import com.torremex.app.modules.message.contract.ContactsIMStudentListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class ContactsIMStudentListPresenter_Factory
    implements Factory<ContactsIMStudentListPresenter> {
  private final Provider<ContactsIMStudentListContract.Model> modelProvider;

  private final Provider<ContactsIMStudentListContract.View> rootViewProvider;

  public ContactsIMStudentListPresenter_Factory(
      Provider<ContactsIMStudentListContract.Model> modelProvider,
      Provider<ContactsIMStudentListContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public ContactsIMStudentListPresenter get() {
    // Each get asks both providers for a value, model then view, and returns a new presenter; this
    // class caches nothing.
    return new ContactsIMStudentListPresenter(modelProvider.get(), rootViewProvider.get());
  }

  /**
   * Static helper with the same effect as the public constructor.
   */
  public static ContactsIMStudentListPresenter_Factory create(
      Provider<ContactsIMStudentListContract.Model> modelProvider,
      Provider<ContactsIMStudentListContract.View> rootViewProvider) {
    return new ContactsIMStudentListPresenter_Factory(modelProvider, rootViewProvider);
  }
}
