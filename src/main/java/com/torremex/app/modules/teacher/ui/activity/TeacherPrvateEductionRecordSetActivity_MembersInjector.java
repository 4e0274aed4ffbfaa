/*
 * Gives the record-set activity its presenter: create wraps a provider, and injectMembers takes a
 * presenter from it and stores it through the base toolbar activity's injector.
 */
package com.torremex.app.modules.teacher.ui.activity;

import com.torremex.app.modules.teacher.presenter.TeacherPrvateEductionRecordSetPresenter;
import com.torremex.core.base.BaseToolbarActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TeacherPrvateEductionRecordSetActivity_MembersInjector implements MembersInjector<TeacherPrvateEductionRecordSetActivity> {
  /**
   * Kept so a presenter is obtained only when injection runs, not when this object is built.
   */
  private final Provider<TeacherPrvateEductionRecordSetPresenter> mPresenterProvider;

  public TeacherPrvateEductionRecordSetActivity_MembersInjector(Provider<TeacherPrvateEductionRecordSetPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TeacherPrvateEductionRecordSetActivity> create(Provider<TeacherPrvateEductionRecordSetPresenter> mPresenterProvider) {
    return new TeacherPrvateEductionRecordSetActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TeacherPrvateEductionRecordSetActivity instance) {
    // Each call asks the provider again; whether the instance is new or shared depends on how the
    // provider was built.
    BaseToolbarActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
