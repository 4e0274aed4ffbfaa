/*
 * Supplies LeaveApplyActivity with its presenter. The provider is held from construction, and each
 * injectMembers call takes one instance from it and stores it through the base toolbar activity's
 * injector, which owns the mPresenter field.
 */
package com.torremex.app.modules.add.ui.activity;

import com.torremex.app.modules.add.presenter.LeaveApplyPresenter;
import com.torremex.core.base.BaseToolbarActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LeaveApplyActivity_MembersInjector implements MembersInjector<LeaveApplyActivity> {
  private final Provider<LeaveApplyPresenter> mPresenterProvider;

  public LeaveApplyActivity_MembersInjector(Provider<LeaveApplyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LeaveApplyActivity> create(
      Provider<LeaveApplyPresenter> mPresenterProvider) {
    return new LeaveApplyActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LeaveApplyActivity instance) {
    // This runs from the component's inject(this) in setupActivityComponent, so mPresenter is
    // usable only after that step.
    BaseToolbarActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
