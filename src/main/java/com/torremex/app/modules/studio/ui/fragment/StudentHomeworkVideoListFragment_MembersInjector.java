/*
 * Gives a StudentHomeworkVideoListFragment its presenter. injectMembers takes one instance from
 * the stored provider and passes it, with the fragment, to the shared base-fragment routine that
 * sets the presenter field; it must run before the fragment touches that field.
 */
package com.torremex.app.modules.studio.ui.fragment;

import com.torremex.app.modules.studio.presenter.StudentHomeworkVideoListPresenter;
import com.torremex.core.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StudentHomeworkVideoListFragment_MembersInjector implements MembersInjector<StudentHomeworkVideoListFragment> {
  private final Provider<StudentHomeworkVideoListPresenter> mPresenterProvider;

  public StudentHomeworkVideoListFragment_MembersInjector(
      Provider<StudentHomeworkVideoListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StudentHomeworkVideoListFragment> create(
      Provider<StudentHomeworkVideoListPresenter> mPresenterProvider) {
    return new StudentHomeworkVideoListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StudentHomeworkVideoListFragment instance) {
    // get is called on every injection, so whether fragments share a presenter depends on the
    // provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
