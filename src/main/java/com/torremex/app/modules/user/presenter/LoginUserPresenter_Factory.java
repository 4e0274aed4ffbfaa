/*
 * Dagger factory that builds a LoginUserPresenter from a model provider and a view provider. get
 * pulls a value from each provider every time it is called and constructs a new presenter, leaving
 * instance reuse to the component. create is a static shortcut for the constructor.
 */
package com.torremex.app.modules.user.presenter;

import com.torremex.app.modules.user.contract.UserLoginContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginUserPresenter_Factory implements Factory<LoginUserPresenter> {
  private final Provider<UserLoginContract.Model> modelProvider;

  private final Provider<UserLoginContract.View> rootViewProvider;

  public LoginUserPresenter_Factory(
      Provider<UserLoginContract.Model> modelProvider,
      Provider<UserLoginContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public LoginUserPresenter get() {
    return new LoginUserPresenter(modelProvider.get(), rootViewProvider.get());
  }

  public static LoginUserPresenter_Factory create(
      Provider<UserLoginContract.Model> modelProvider,
      Provider<UserLoginContract.View> rootViewProvider) {
    return new LoginUserPresenter_Factory(modelProvider, rootViewProvider);
  }
}
