/*
 * Dagger factory that builds a ForgetPwdPresenter from a model provider and a view provider. get
 * reads both providers on each call and returns a fresh presenter, so any sharing of one instance
 * depends on the component using it. create is a static equivalent of the constructor.
 */
package com.torremex.app.modules.user.presenter;

import com.torremex.app.modules.user.contract.ForgetPwdContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgetPwdPresenter_Factory implements Factory<ForgetPwdPresenter> {
  private final Provider<ForgetPwdContract.Model> modelProvider;

  private final Provider<ForgetPwdContract.View> rootViewProvider;

  public ForgetPwdPresenter_Factory(
      Provider<ForgetPwdContract.Model> modelProvider,
      Provider<ForgetPwdContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public ForgetPwdPresenter get() {
    return new ForgetPwdPresenter(modelProvider.get(), rootViewProvider.get());
  }

  public static ForgetPwdPresenter_Factory create(
      Provider<ForgetPwdContract.Model> modelProvider,
      Provider<ForgetPwdContract.View> rootViewProvider) {
    return new ForgetPwdPresenter_Factory(modelProvider, rootViewProvider);
  }
}
