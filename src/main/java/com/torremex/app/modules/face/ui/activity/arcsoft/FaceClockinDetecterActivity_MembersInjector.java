/*
 * Fills the activity's injected fields: injectMembers takes a presenter and an RxPermissions
 * instance from the two providers given at construction and assigns them, the presenter through
 * the base activity's injector and mRxPermissions directly.
 */
package com.torremex.app.modules.face.ui.activity.arcsoft;

import com.torremex.app.modules.face.presenter.FaceRecognitionPresenter;
import com.torremex.core.base.BaseToolbarActivity_MembersInjector;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FaceClockinDetecterActivity_MembersInjector implements MembersInjector<FaceClockinDetecterActivity> {
  private final Provider<FaceRecognitionPresenter> mPresenterProvider;

  private final Provider<RxPermissions> mRxPermissionsProvider;

  public FaceClockinDetecterActivity_MembersInjector(
      Provider<FaceRecognitionPresenter> mPresenterProvider,
      Provider<RxPermissions> mRxPermissionsProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mRxPermissionsProvider = mRxPermissionsProvider;
  }

  public static MembersInjector<FaceClockinDetecterActivity> create(
      Provider<FaceRecognitionPresenter> mPresenterProvider,
      Provider<RxPermissions> mRxPermissionsProvider) {
    return new FaceClockinDetecterActivity_MembersInjector(mPresenterProvider, mRxPermissionsProvider);
  }

  @Override
  public void injectMembers(FaceClockinDetecterActivity instance) {
    // Each call asks the providers again, so whether instances are shared depends on how the
    // providers are scoped.
    BaseToolbarActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMRxPermissions(instance, mRxPermissionsProvider.get());
  }

  /**
   * Assigns the field directly, which requires mRxPermissions in the activity to stay non-private.
   */
  public static void injectMRxPermissions(FaceClockinDetecterActivity instance,
      RxPermissions mRxPermissions) {
    instance.mRxPermissions = mRxPermissions;
  }
}
