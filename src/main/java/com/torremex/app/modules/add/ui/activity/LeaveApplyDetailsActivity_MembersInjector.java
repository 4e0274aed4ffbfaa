/*
 * Supplies LeaveApplyDetailsActivity with its presenter. The provider is kept from construction,
 * and each injectMembers call obtains one instance and stores it through the base toolbar
 * activity's injector, which owns the mPresenter field used by initData and onClickCancel.
 */
package com.torremex.app.modules.add.ui.activity;

import com.torremex.app.modules.add.presenter.LeaveApplyDetailsPresenter;
import com.torremex.core.base.BaseToolbarActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LeaveApplyDetailsActivity_MembersInjector implements MembersInjector<LeaveApplyDetailsActivity> {
  private final Provider<LeaveApplyDetailsPresenter> mPresenterProvider;

  public LeaveApplyDetailsActivity_MembersInjector(
      Provider<LeaveApplyDetailsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LeaveApplyDetailsActivity> create(
      Provider<LeaveApplyDetailsPresenter> mPresenterProvider) {
    return new LeaveApplyDetailsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LeaveApplyDetailsActivity instance) {
    // Runs from inject(this) in setupActivityComponent, so initData can call mPresenter only after
    // component setup.
    BaseToolbarActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
