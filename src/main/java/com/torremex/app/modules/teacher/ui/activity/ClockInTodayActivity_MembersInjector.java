/*
 * Supplies two dependencies to ClockInTodayActivity: the presenter and an RxPermissions instance.
 * create wraps one provider for each. injectMembers takes one value from each provider per call
 * and sets the presenter first, then the permissions field.
 */
package com.torremex.app.modules.teacher.ui.activity;

import com.torremex.app.modules.teacher.presenter.ClockInTodayPresenter;
import com.torremex.core.base.BaseToolbarActivity_MembersInjector;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClockInTodayActivity_MembersInjector implements MembersInjector<ClockInTodayActivity> {
  private final Provider<ClockInTodayPresenter> mPresenterProvider;

  private final Provider<RxPermissions> mRxPermissionsProvider;

  public ClockInTodayActivity_MembersInjector(Provider<ClockInTodayPresenter> mPresenterProvider,
      Provider<RxPermissions> mRxPermissionsProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mRxPermissionsProvider = mRxPermissionsProvider;
  }

  public static MembersInjector<ClockInTodayActivity> create(
      Provider<ClockInTodayPresenter> mPresenterProvider,
      Provider<RxPermissions> mRxPermissionsProvider) {
    return new ClockInTodayActivity_MembersInjector(mPresenterProvider, mRxPermissionsProvider);
  }

  @Override
  public void injectMembers(ClockInTodayActivity instance) {
    // mPresenter belongs to the base toolbar activity, so it is set through that class's injector.
    // RxPermissions is written straight to this activity's own field.
    BaseToolbarActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMRxPermissions(instance, mRxPermissionsProvider.get());
  }

  /**
   * Static, so a field can be set on an instance without building an injector. It writes a
   * package-private field, which is why this class must sit in the activity's package.
   */
  public static void injectMRxPermissions(ClockInTodayActivity instance,
      RxPermissions mRxPermissions) {
    instance.mRxPermissions = mRxPermissions;
  }
}
