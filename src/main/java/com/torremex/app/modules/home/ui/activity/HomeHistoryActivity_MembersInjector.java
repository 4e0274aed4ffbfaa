/*
 * Injects HomeHistoryActivity by taking a presenter from the provider and handing it to the base
 * toolbar activity's injector, which stores it as mPresenter.
 */
package com.torremex.app.modules.home.ui.activity;

import com.torremex.app.modules.home.presenter.HistoryPresenter;
import com.torremex.core.base.BaseToolbarActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeHistoryActivity_MembersInjector
    implements MembersInjector<HomeHistoryActivity> {
  private final Provider<HistoryPresenter> mPresenterProvider;

  public HomeHistoryActivity_MembersInjector(Provider<HistoryPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HomeHistoryActivity> create(
      Provider<HistoryPresenter> mPresenterProvider) {
    return new HomeHistoryActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HomeHistoryActivity instance) {
    // Each injection draws a value from the provider, so repeated calls may set different
    // presenters.
    BaseToolbarActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
