/*
 * Dagger member injector that sets the presenter on LeaveApplyListActivity from a provider.
 */
package com.torremex.app.modules.add.ui.activity;

import com.torremex.app.modules.add.presenter.LeaveApplyListPresenter;
import com.torremex.core.base.BaseToolbarActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LeaveApplyListActivity_MembersInjector implements MembersInjector<LeaveApplyListActivity> {
  private final Provider<LeaveApplyListPresenter> mPresenterProvider;

  public LeaveApplyListActivity_MembersInjector(Provider<LeaveApplyListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LeaveApplyListActivity> create(
      Provider<LeaveApplyListPresenter> mPresenterProvider) {
    return new LeaveApplyListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LeaveApplyListActivity instance) {
    // Asks the provider for a presenter on each call and stores it through the base class's
    // injector, because the presenter field belongs to BaseToolbarActivity.
    BaseToolbarActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
