/*
 * Supplies MyPraiseListPresenter instances to Dagger. It holds one provider for the model and one
 * for the view. On each get() call, it reads a value from both and builds a new presenter from
 * them. create is a static shortcut for the constructor that takes the same two providers.
 */
package com.torremex.app.modules.user.presenter;

import com.torremex.app.modules.user.contract.MyPraiseContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyPraiseListPresenter_Factory implements Factory<MyPraiseListPresenter> {
  private final Provider<MyPraiseContract.Model> modelProvider;

  private final Provider<MyPraiseContract.View> rootViewProvider;

  public MyPraiseListPresenter_Factory(Provider<MyPraiseContract.Model> modelProvider,
      Provider<MyPraiseContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public MyPraiseListPresenter get() {
    return new MyPraiseListPresenter(modelProvider.get(), rootViewProvider.get());
  }

  public static MyPraiseListPresenter_Factory create(
      Provider<MyPraiseContract.Model> modelProvider,
      Provider<MyPraiseContract.View> rootViewProvider) {
    return new MyPraiseListPresenter_Factory(modelProvider, rootViewProvider);
  }
}
