/*
 * Fills an EnrollStudentListActivity's injected fields from two providers, one for the presenter
 * and one for RxPermissions. Each provider is asked for a fresh value on every injectMembers call.
 */
package com.torremex.app.modules.teacher.ui.activity;

import com.torremex.app.modules.teacher.presenter.EnrollStudentListPresenter;
import com.torremex.core.base.BaseToolbarActivity_MembersInjector;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EnrollStudentListActivity_MembersInjector
    implements MembersInjector<EnrollStudentListActivity> {
  private final Provider<EnrollStudentListPresenter> mPresenterProvider;

  private final Provider<RxPermissions> mRxPermissionsProvider;

  public EnrollStudentListActivity_MembersInjector(
      Provider<EnrollStudentListPresenter> mPresenterProvider,
      Provider<RxPermissions> mRxPermissionsProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mRxPermissionsProvider = mRxPermissionsProvider;
  }

  public static MembersInjector<EnrollStudentListActivity> create(
      Provider<EnrollStudentListPresenter> mPresenterProvider,
      Provider<RxPermissions> mRxPermissionsProvider) {
    return new EnrollStudentListActivity_MembersInjector(
        mPresenterProvider, mRxPermissionsProvider);
  }

  @Override
  public void injectMembers(EnrollStudentListActivity instance) {
    // The presenter goes through the base activity's injector because the field is declared there;
    // RxPermissions is set next.
    BaseToolbarActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMRxPermissions(instance, mRxPermissionsProvider.get());
  }

  /**
   * Assigns the field directly, so mRxPermissions in the activity must not be private.
   */
  public static void injectMRxPermissions(
      EnrollStudentListActivity instance, RxPermissions mRxPermissions) {
    instance.mRxPermissions = mRxPermissions;
  }
}
