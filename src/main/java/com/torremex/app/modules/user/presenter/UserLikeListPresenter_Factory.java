/*
 * Supplies UserLikeListPresenter instances by combining a model provider and a view provider,
 * which the constructor and the static create method only store. Nothing is resolved until get is
 * called.
 */
package com.torremex.app.modules.user.presenter;

import com.torremex.app.modules.user.contract.UserLikeListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserLikeListPresenter_Factory implements Factory<UserLikeListPresenter> {
  private final Provider<UserLikeListContract.Model> modelProvider;

  private final Provider<UserLikeListContract.View> rootViewProvider;

  public UserLikeListPresenter_Factory(
      Provider<UserLikeListContract.Model> modelProvider,
      Provider<UserLikeListContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public UserLikeListPresenter get() {
    // Each call asks both providers again and builds a new presenter; any reuse of the presenter
    // depends on how the caller scopes this factory.
    return new UserLikeListPresenter(modelProvider.get(), rootViewProvider.get());
  }

  public static UserLikeListPresenter_Factory create(
      Provider<UserLikeListContract.Model> modelProvider,
      Provider<UserLikeListContract.View> rootViewProvider) {
    return new UserLikeListPresenter_Factory(modelProvider, rootViewProvider);
  }
}
