/*
 * Dagger members injector that fills the presenter field of the booking-record fragment. The
 * provider is stored at construction and queried on each injectMembers call, so the fragment
 * receives whatever instance that provider yields at injection time.
 */
package com.torremex.app.modules.studio.ui.fragment;

import com.torremex.app.modules.studio.presenter.PriavteEductionTimetableRecordListPresenter;
import com.torremex.core.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PriavteEductionTimetableRecordListFragment_MembersInjector implements MembersInjector<PriavteEductionTimetableRecordListFragment> {
  private final Provider<PriavteEductionTimetableRecordListPresenter> mPresenterProvider;

  public PriavteEductionTimetableRecordListFragment_MembersInjector(Provider<PriavteEductionTimetableRecordListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PriavteEductionTimetableRecordListFragment> create(Provider<PriavteEductionTimetableRecordListPresenter> mPresenterProvider) {
    return new PriavteEductionTimetableRecordListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PriavteEductionTimetableRecordListFragment instance) {
    // The field lives in BaseFragment, so the base injector's static helper sets it.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
