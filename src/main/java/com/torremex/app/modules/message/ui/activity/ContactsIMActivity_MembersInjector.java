/*
 * Dagger members injector for ContactsIMActivity: injectMembers takes a presenter from the
 * provider and hands it to the base toolbar activity's injector, which sets the presenter field
 * held by the base class.
 */
package com.torremex.app.modules.message.ui.activity;

import com.torremex.app.modules.message.presenter.ContactsIMPresenter;
import com.torremex.core.base.BaseToolbarActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactsIMActivity_MembersInjector
    implements MembersInjector<ContactsIMActivity> {
  private final Provider<ContactsIMPresenter> mPresenterProvider;

  public ContactsIMActivity_MembersInjector(Provider<ContactsIMPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ContactsIMActivity> create(
      Provider<ContactsIMPresenter> mPresenterProvider) {
    return new ContactsIMActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ContactsIMActivity instance) {
    // The provider is asked once per injection, so each activity receives whatever presenter it
    // yields then.
    BaseToolbarActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
