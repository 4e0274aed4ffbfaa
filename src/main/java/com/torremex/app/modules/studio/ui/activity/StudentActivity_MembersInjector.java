/*
 * Dagger members injector for StudentActivity. It keeps a StudentPresenter provider; on each
 * injection it takes a presenter from the provider and passes it to the base toolbar activity's
 * injector to set mPresenter. The static create method builds one from the provider.
 */
package com.torremex.app.modules.studio.ui.activity;

import com.torremex.app.modules.studio.presenter.StudentPresenter;
import com.torremex.core.base.BaseToolbarActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StudentActivity_MembersInjector implements MembersInjector<StudentActivity> {
  private final Provider<StudentPresenter> mPresenterProvider;

  public StudentActivity_MembersInjector(Provider<StudentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StudentActivity> create(
      Provider<StudentPresenter> mPresenterProvider) {
    return new StudentActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StudentActivity instance) {
    // Called once per injection, and each call asks the provider for a presenter.
    BaseToolbarActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
