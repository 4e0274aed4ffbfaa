/*
 * Supplies DynamicSubmitActivity's presenter: create wraps a provider, and injectMembers asks that
 * provider for a DynamicAddPresenter and passes it to the base class's injectMPresenter.
 */
package com.torremex.app.modules.add.ui.activity;

import com.torremex.app.modules.add.presenter.DynamicAddPresenter;
import com.torremex.core.base.BaseToolbarActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DynamicSubmitActivity_MembersInjector implements MembersInjector<DynamicSubmitActivity> {
  private final Provider<DynamicAddPresenter> mPresenterProvider;

  public DynamicSubmitActivity_MembersInjector(Provider<DynamicAddPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DynamicSubmitActivity> create(
      Provider<DynamicAddPresenter> mPresenterProvider) {
    return new DynamicSubmitActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DynamicSubmitActivity instance) {
    // A fresh get() is called on each injection, so the presenter's scope depends on the provider
    // passed in.
    BaseToolbarActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
