/*
 * Injects a StudentUpdateActivity by taking a presenter from the provider and storing it through
 * the base toolbar activity's injector, which owns the presenter field.
 */
package com.torremex.app.modules.user.ui.activity;

import com.torremex.app.modules.user.presenter.StudentUpdatePresenter;
import com.torremex.core.base.BaseToolbarActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StudentUpdateActivity_MembersInjector implements MembersInjector<StudentUpdateActivity> {
  private final Provider<StudentUpdatePresenter> mPresenterProvider;

  public StudentUpdateActivity_MembersInjector(Provider<StudentUpdatePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StudentUpdateActivity> create(
      Provider<StudentUpdatePresenter> mPresenterProvider) {
    return new StudentUpdateActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StudentUpdateActivity instance) {
    // get() runs on each injection, so whether a new presenter is made depends on the provider's
    // scope.
    BaseToolbarActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
