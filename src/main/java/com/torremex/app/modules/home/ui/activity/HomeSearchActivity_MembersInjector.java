/*
 * Supplies HomeSearchActivity with its presenter by taking one from the provider and handing it to
 * the base toolbar activity's presenter injection.
 */
package com.torremex.app.modules.home.ui.activity;

import com.torremex.app.modules.home.presenter.HomePresenter;
import com.torremex.core.base.BaseToolbarActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeSearchActivity_MembersInjector implements MembersInjector<HomeSearchActivity> {
  private final Provider<HomePresenter> mPresenterProvider;

  public HomeSearchActivity_MembersInjector(Provider<HomePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HomeSearchActivity> create(Provider<HomePresenter> mPresenterProvider) {
    return new HomeSearchActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HomeSearchActivity instance) {
    // The provider is asked on every call, so whether activities share a presenter depends on how
    // the provider is scoped.
    BaseToolbarActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
