/*
 * Supplies DynamicMessageListActivity with its presenter. create wraps a provider, and each
 * injectMembers call takes a presenter from it and passes it with the activity to the
 * BaseToolbarActivity injection helper.
 */
package com.torremex.app.modules.circleoffriends.ui.activity;

import com.torremex.app.modules.circleoffriends.presenter.DynamicMessageListPresenter;
import com.torremex.core.base.BaseToolbarActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DynamicMessageListActivity_MembersInjector implements MembersInjector<DynamicMessageListActivity> {
  private final Provider<DynamicMessageListPresenter> mPresenterProvider;

  public DynamicMessageListActivity_MembersInjector(
      Provider<DynamicMessageListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DynamicMessageListActivity> create(
      Provider<DynamicMessageListPresenter> mPresenterProvider) {
    return new DynamicMessageListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DynamicMessageListActivity instance) {
    // The presenter must be in place before initData calls it, so injection has to happen before
    // the activity loads data.
    BaseToolbarActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
