/*
 * Injects the group list fragment's presenter: create() wraps a presenter Provider, and
 * injectMembers takes an instance from it and hands it to the base fragment's presenter injection.
 */
package com.torremex.app.modules.message.ui.fragment;

import com.torremex.app.modules.message.presenter.ContactsIMGroupListPresenter;
import com.torremex.core.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactsIMGroupListFragment_MembersInjector implements MembersInjector<ContactsIMGroupListFragment> {
  private final Provider<ContactsIMGroupListPresenter> mPresenterProvider;

  public ContactsIMGroupListFragment_MembersInjector(
      Provider<ContactsIMGroupListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ContactsIMGroupListFragment> create(
      Provider<ContactsIMGroupListPresenter> mPresenterProvider) {
    return new ContactsIMGroupListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ContactsIMGroupListFragment instance) {
    // The provider is queried on every injectMembers call, so whether fragments share a presenter
    // depends on the provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
