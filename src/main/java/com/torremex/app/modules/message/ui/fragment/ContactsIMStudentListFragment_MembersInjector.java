/*
 * Supplies the fragment's presenter. Each injectMembers call takes mPresenterProvider.get() and
 * passes it with the instance to BaseFragment_MembersInjector.injectMPresenter. The constructor
 * and create only store the provider, so no presenter is obtained until injection runs.
 */
package com.torremex.app.modules.message.ui.fragment;

import com.torremex.app.modules.message.presenter.ContactsIMStudentListPresenter;
import com.torremex.core.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactsIMStudentListFragment_MembersInjector implements MembersInjector<ContactsIMStudentListFragment> {
  private final Provider<ContactsIMStudentListPresenter> mPresenterProvider;

  public ContactsIMStudentListFragment_MembersInjector(
      Provider<ContactsIMStudentListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ContactsIMStudentListFragment> create(
      Provider<ContactsIMStudentListPresenter> mPresenterProvider) {
    return new ContactsIMStudentListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ContactsIMStudentListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
