/*
 * Builds a UserHomePresenter on request by taking a model and a view from two injected providers
 * and passing them to the presenter's constructor. The constructor and the static create method
 * only store the providers; nothing is resolved until get is called.
 */
package com.torremex.app.modules.user.presenter;

import com.torremex.app.modules.user.contract.UserHomeContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserHomePresenter_Factory implements Factory<UserHomePresenter> {
  private final Provider<UserHomeContract.Model> modelProvider;

  private final Provider<UserHomeContract.View> rootViewProvider;

  public UserHomePresenter_Factory(
      Provider<UserHomeContract.Model> modelProvider,
      Provider<UserHomeContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public UserHomePresenter get() {
    // Each call asks both providers again and constructs a new presenter; this factory keeps no
    // instance of its own.
    return new UserHomePresenter(modelProvider.get(), rootViewProvider.get());
  }

  public static UserHomePresenter_Factory create(
      Provider<UserHomeContract.Model> modelProvider,
      Provider<UserHomeContract.View> rootViewProvider) {
    return new UserHomePresenter_Factory(modelProvider, rootViewProvider);
  }
}
