/*
 * Builds a UserPresenter on request from a model provider and a view provider, which the
 * constructor and the static create method only store until get is called.
 */
package com.torremex.app.modules.user.presenter;

import com.torremex.app.modules.user.contract.UserContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserPresenter_Factory implements Factory<UserPresenter> {
  private final Provider<UserContract.Model> modelProvider;

  private final Provider<UserContract.View> rootViewProvider;

  public UserPresenter_Factory(
      Provider<UserContract.Model> modelProvider,
      Provider<UserContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public UserPresenter get() {
    // A new presenter is constructed on every call from fresh lookups on both providers; this
    // factory holds no instance itself.
    return new UserPresenter(modelProvider.get(), rootViewProvider.get());
  }

  public static UserPresenter_Factory create(
      Provider<UserContract.Model> modelProvider,
      Provider<UserContract.View> rootViewProvider) {
    return new UserPresenter_Factory(modelProvider, rootViewProvider);
  }
}
