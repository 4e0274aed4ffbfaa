/*
 * Fills an EnrollStudentDetailsActivity's injected fields from the providers given at creation.
 * injectMembers asks each provider once per call. The presenter is set through the base class's
 * injector, and RxPermissions is set through the static helper here, which writes the activity's
 * package-visible field directly. Both assignments happen on every call, so injecting again
 * replaces both values.
 */
package com.torremex.app.modules.teacher.ui.activity;

import com.torremex.app.modules.teacher.presenter.EnrollStudentDetailsPresenter;
import com.torremex.core.base.BaseToolbarActivity_MembersInjector;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EnrollStudentDetailsActivity_MembersInjector implements MembersInjector<EnrollStudentDetailsActivity> {
  private final Provider<EnrollStudentDetailsPresenter> mPresenterProvider;

  private final Provider<RxPermissions> mRxPermissionsProvider;

  public EnrollStudentDetailsActivity_MembersInjector(
      Provider<EnrollStudentDetailsPresenter> mPresenterProvider,
      Provider<RxPermissions> mRxPermissionsProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mRxPermissionsProvider = mRxPermissionsProvider;
  }

  public static MembersInjector<EnrollStudentDetailsActivity> create(
      Provider<EnrollStudentDetailsPresenter> mPresenterProvider,
      Provider<RxPermissions> mRxPermissionsProvider) {
    return new EnrollStudentDetailsActivity_MembersInjector(mPresenterProvider, mRxPermissionsProvider);
  }

  @Override
  public void injectMembers(EnrollStudentDetailsActivity instance) {
    // Sets the presenter that initData and the event handler call, so injection must finish before
    // those run.
    BaseToolbarActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMRxPermissions(instance, mRxPermissionsProvider.get());
  }

  /**
   * Static so it can also be called without an injector instance; it needs only package access to
   * the activity's field.
   */
  public static void injectMRxPermissions(
      EnrollStudentDetailsActivity instance, RxPermissions mRxPermissions) {
    instance.mRxPermissions = mRxPermissions;
  }
}
