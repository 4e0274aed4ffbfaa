/*
 * Injects StudentTimetableListFragment's presenter: create wraps a provider of
 * StudentTimetableListPresenter, and injectMembers pulls one presenter from it per call and passes
 * it to the BaseFragment helper, which assigns the fragment's presenter field.
 */
package com.torremex.app.modules.user.ui.fragment.student;

import com.torremex.app.modules.user.presenter.StudentTimetableListPresenter;
import com.torremex.core.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StudentTimetableListFragment_MembersInjector implements MembersInjector<StudentTimetableListFragment> {
  private final Provider<StudentTimetableListPresenter> mPresenterProvider;

  public StudentTimetableListFragment_MembersInjector(
      Provider<StudentTimetableListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StudentTimetableListFragment> create(
      Provider<StudentTimetableListPresenter> mPresenterProvider) {
    return new StudentTimetableListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StudentTimetableListFragment instance) {
    // get() runs on every injection, so re-injecting a fragment may yield a new presenter unless
    // the provider is scoped.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }

}
