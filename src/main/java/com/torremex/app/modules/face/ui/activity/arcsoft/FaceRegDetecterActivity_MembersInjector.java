/*
 * Dagger members injector for the registration screen. It fills the presenter and RxPermissions
 * fields by asking each provider once per injection, in a fixed order.
 */
package com.torremex.app.modules.face.ui.activity.arcsoft;

import com.torremex.app.modules.face.presenter.RegDetectPresenter;
import com.torremex.core.base.BaseToolbarActivity_MembersInjector;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the presenter through the base-class injector, then RxPermissions. mRxPermissions must
 * stay non-private so it can be assigned directly. The providers are queried on every
 * injectMembers call.
 */
public final class FaceRegDetecterActivity_MembersInjector implements MembersInjector<FaceRegDetecterActivity> {
  /**
   * Only the presenter provider and the permissions provider are held; both are passed in by the
   * component.
   */
  private final Provider<RegDetectPresenter> mPresenterProvider;

  private final Provider<RxPermissions> mRxPermissionsProvider;

  public FaceRegDetecterActivity_MembersInjector(
      Provider<RegDetectPresenter> mPresenterProvider,
      Provider<RxPermissions> mRxPermissionsProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mRxPermissionsProvider = mRxPermissionsProvider;
  }

  public static MembersInjector<FaceRegDetecterActivity> create(
      Provider<RegDetectPresenter> mPresenterProvider,
      Provider<RxPermissions> mRxPermissionsProvider) {
    return new FaceRegDetecterActivity_MembersInjector(mPresenterProvider, mRxPermissionsProvider);
  }

  @Override
  public void injectMembers(FaceRegDetecterActivity instance) {
    // The presenter field belongs to BaseToolbarActivity, so it is set through that class's own
    // static injector before the subclass field.
    BaseToolbarActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMRxPermissions(instance, mRxPermissionsProvider.get());
  }

  /**
   * A static entry point so a component can inject this field without building the injector
   * object.
   */
  public static void injectMRxPermissions(FaceRegDetecterActivity instance,
      RxPermissions mRxPermissions) {
    instance.mRxPermissions = mRxPermissions;
  }
}
