/*
 * Gives a ContactsListFragment its presenter by taking one from the provider and handing it to the
 * base fragment's presenter injector.
 */
package com.torremex.app.modules.message.ui.fragment;

import com.torremex.app.modules.message.presenter.ContactsListPresenter;
import com.torremex.core.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactsListFragment_MembersInjector implements MembersInjector<ContactsListFragment> {
  private final Provider<ContactsListPresenter> mPresenterProvider;

  public ContactsListFragment_MembersInjector(Provider<ContactsListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ContactsListFragment> create(
      Provider<ContactsListPresenter> mPresenterProvider) {
    return new ContactsListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ContactsListFragment instance) {
    // Calls get() on each injection, so every fragment instance injected this way receives
    // whatever presenter the provider returns at that moment.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
