/*
 * Supplies the presenter dependency for ClockInSuccessActivity. create wraps a presenter provider,
 * and injectMembers takes one presenter from it and passes it to the base toolbar activity's
 * injector, which sets mPresenter.
 */
package com.torremex.app.modules.teacher.ui.activity;

import com.torremex.app.modules.teacher.presenter.ClockInHistoryPresenter;
import com.torremex.core.base.BaseToolbarActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClockInSuccessActivity_MembersInjector implements MembersInjector<ClockInSuccessActivity> {
  private final Provider<ClockInHistoryPresenter> mPresenterProvider;

  public ClockInSuccessActivity_MembersInjector(Provider<ClockInHistoryPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ClockInSuccessActivity> create(
      Provider<ClockInHistoryPresenter> mPresenterProvider) {
    return new ClockInSuccessActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ClockInSuccessActivity instance) {
    // get is called on each injection, so whether activities share one presenter depends on how
    // the provider is scoped.
    BaseToolbarActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
