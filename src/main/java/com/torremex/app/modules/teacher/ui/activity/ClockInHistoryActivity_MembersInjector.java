/*
 * Supplies a ClockInHistoryActivity with its presenter: each injectMembers call takes one instance
 * from the provider and passes it to the base toolbar activity's injector, which sets mPresenter.
 * The activity declares no other injected field, so nothing else is written.
 */
package com.torremex.app.modules.teacher.ui.activity;

import com.torremex.app.modules.teacher.presenter.ClockInHistoryPresenter;
import com.torremex.core.base.BaseToolbarActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClockInHistoryActivity_MembersInjector implements MembersInjector<ClockInHistoryActivity> {
  private final Provider<ClockInHistoryPresenter> mPresenterProvider;

  public ClockInHistoryActivity_MembersInjector(Provider<ClockInHistoryPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ClockInHistoryActivity> create(
      Provider<ClockInHistoryPresenter> mPresenterProvider) {
    return new ClockInHistoryActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ClockInHistoryActivity instance) {
    BaseToolbarActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
