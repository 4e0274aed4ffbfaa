/*
 * Injects a FansListActivity's presenter. create wraps a Provider, and injectMembers takes one
 * FansListPresenter from it per call and passes it to
 * BaseToolbarActivity_MembersInjector.injectMPresenter along with the activity.
 */
package com.torremex.app.modules.message.ui.activity;

import com.torremex.app.modules.message.presenter.FansListPresenter;
import com.torremex.core.base.BaseToolbarActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FansListActivity_MembersInjector implements MembersInjector<FansListActivity> {
  private final Provider<FansListPresenter> mPresenterProvider;

  public FansListActivity_MembersInjector(Provider<FansListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FansListActivity> create(
      Provider<FansListPresenter> mPresenterProvider) {
    return new FansListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FansListActivity instance) {
    // get() is called on every injection, so the provider's scoping decides whether activities
    // share a presenter.
    BaseToolbarActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
