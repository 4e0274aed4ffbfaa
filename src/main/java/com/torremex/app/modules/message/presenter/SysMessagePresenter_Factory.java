/*
 * Dagger factory that builds a new SysMessagePresenter on every get call. It asks the model and
 * view providers for their instances at that moment, not when the factory itself is created.
 */
package com.torremex.app.modules.message.presenter;

import com.torremex.app.modules.message.contract.SysMessageContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SysMessagePresenter_Factory implements Factory<SysMessagePresenter> {
  private final Provider<SysMessageContract.Model> modelProvider;

  private final Provider<SysMessageContract.View> rootViewProvider;

  public SysMessagePresenter_Factory(
      Provider<SysMessageContract.Model> modelProvider,
      Provider<SysMessageContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public SysMessagePresenter get() {
    return new SysMessagePresenter(modelProvider.get(), rootViewProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor, keeping both providers for later get
   * calls.
   */
  public static SysMessagePresenter_Factory create(
      Provider<SysMessageContract.Model> modelProvider,
      Provider<SysMessageContract.View> rootViewProvider) {
    return new SysMessagePresenter_Factory(modelProvider, rootViewProvider);
  }
}
