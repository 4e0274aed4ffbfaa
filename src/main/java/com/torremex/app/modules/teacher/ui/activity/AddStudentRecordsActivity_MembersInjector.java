/*
 * Fills an AddStudentRecordsActivity's injected fields from two providers: the presenter goes
 * through the base toolbar activity's injector, and the RxPermissions instance is written straight
 * into the activity's field. Each injectMembers call takes a fresh value from both providers.
 */
package com.torremex.app.modules.teacher.ui.activity;

import com.torremex.app.modules.teacher.presenter.AddStudentRecordsPresenter;
import com.torremex.core.base.BaseToolbarActivity_MembersInjector;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddStudentRecordsActivity_MembersInjector implements MembersInjector<AddStudentRecordsActivity> {
  private final Provider<AddStudentRecordsPresenter> mPresenterProvider;

  private final Provider<RxPermissions> mRxPermissionsProvider;

  public AddStudentRecordsActivity_MembersInjector(
      Provider<AddStudentRecordsPresenter> mPresenterProvider,
      Provider<RxPermissions> mRxPermissionsProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mRxPermissionsProvider = mRxPermissionsProvider;
  }

  public static MembersInjector<AddStudentRecordsActivity> create(
      Provider<AddStudentRecordsPresenter> mPresenterProvider,
      Provider<RxPermissions> mRxPermissionsProvider) {
    return new AddStudentRecordsActivity_MembersInjector(
        mPresenterProvider, mRxPermissionsProvider);
  }

  @Override
  public void injectMembers(AddStudentRecordsActivity instance) {
    BaseToolbarActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    // A direct field write, possible because mRxPermissions is package-private and this class
    // shares the activity's package.
    injectMRxPermissions(instance, mRxPermissionsProvider.get());
  }

  public static void injectMRxPermissions(
      AddStudentRecordsActivity instance, RxPermissions mRxPermissions) {
    instance.mRxPermissions = mRxPermissions;
  }
}
