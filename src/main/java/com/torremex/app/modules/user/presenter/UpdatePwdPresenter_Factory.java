/*
 * Dagger factory for UpdatePwdPresenter. It keeps a model provider and a view provider, and each
 * get call builds a new presenter from values taken from both.
 */
package com.torremex.app.modules.user.presenter;

import com.torremex.app.modules.user.contract.UpdatePwdContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdatePwdPresenter_Factory implements Factory<UpdatePwdPresenter> {
  /**
   * Provider read for the model on every get.
   */
  private final Provider<UpdatePwdContract.Model> modelProvider;

  /**
   * Provider read for the view on every get.
   */
  private final Provider<UpdatePwdContract.View> rootViewProvider;

  public UpdatePwdPresenter_Factory(Provider<UpdatePwdContract.Model> modelProvider,
      Provider<UpdatePwdContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public UpdatePwdPresenter get() {
    // Each call builds a separate presenter instance.
    return new UpdatePwdPresenter(modelProvider.get(), rootViewProvider.get());
  }

  /**
   * Static wrapper around the constructor.
   */
  public static UpdatePwdPresenter_Factory create(Provider<UpdatePwdContract.Model> modelProvider,
      Provider<UpdatePwdContract.View> rootViewProvider) {
    return new UpdatePwdPresenter_Factory(modelProvider, rootViewProvider);
  }
}
