/*
 * Supplies TeacherPriavteEductionRecordListFragment with its presenter: each injectMembers call
 * takes one instance from the provider and stores it through BaseFragment_MembersInjector into the
 * fragment's mPresenter field, which initData and the refresh and load-more handlers use.
 */
package com.torremex.app.modules.teacher.ui.fragment;

import com.torremex.app.modules.teacher.presenter.TeacherPrvateEductionRecordPresenter;
import com.torremex.core.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TeacherPriavteEductionRecordListFragment_MembersInjector implements MembersInjector<TeacherPriavteEductionRecordListFragment> {
  private final Provider<TeacherPrvateEductionRecordPresenter> mPresenterProvider;

  public TeacherPriavteEductionRecordListFragment_MembersInjector(
      Provider<TeacherPrvateEductionRecordPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TeacherPriavteEductionRecordListFragment> create(
      Provider<TeacherPrvateEductionRecordPresenter> mPresenterProvider) {
    return new TeacherPriavteEductionRecordListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TeacherPriavteEductionRecordListFragment instance) {
    // Calls get() once per injection, so whether fragments share a presenter depends on the
    // provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
