/*
 * Supplies DynamicDetailsActivity with its presenter. create wraps a provider, and each
 * injectMembers call takes a fresh value from it and passes it with the activity to the
 * BaseToolbarActivity injection helper.
 */
package com.torremex.app.modules.circleoffriends.ui.activity;

import com.torremex.app.modules.circleoffriends.presenter.DynamicDetailsPresenter;
import com.torremex.core.base.BaseToolbarActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DynamicDetailsActivity_MembersInjector implements MembersInjector<DynamicDetailsActivity> {
  private final Provider<DynamicDetailsPresenter> mPresenterProvider;

  public DynamicDetailsActivity_MembersInjector(
      Provider<DynamicDetailsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DynamicDetailsActivity> create(
      Provider<DynamicDetailsPresenter> mPresenterProvider) {
    return new DynamicDetailsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DynamicDetailsActivity instance) {
    // The provider is queried once per injection, so its scope decides whether the presenter is
    // shared.
    BaseToolbarActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
