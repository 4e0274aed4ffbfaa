/*
 * Injects FaceClockInActivity by taking a presenter from the provider on each injectMembers call
 * and handing it to BaseToolbarActivity's injector, which stores it as the activity's mPresenter.
 * The static create method is only a factory around the same constructor.
 */
package com.torremex.app.modules.teacher.ui.activity;

import com.torremex.app.modules.teacher.presenter.FaceClockInPresenter;
import com.torremex.core.base.BaseToolbarActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FaceClockInActivity_MembersInjector
    implements MembersInjector<FaceClockInActivity> {
  private final Provider<FaceClockInPresenter> mPresenterProvider;

  public FaceClockInActivity_MembersInjector(
      Provider<FaceClockInPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FaceClockInActivity> create(
      Provider<FaceClockInPresenter> mPresenterProvider) {
    return new FaceClockInActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FaceClockInActivity instance) {
    BaseToolbarActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
