/*
 * Supplies MyCommentListPresenter instances to Dagger. It holds one provider for the model and one
 * for the view. On each get() call, it reads a value from both providers and passes them to the
 * presenter's constructor. create is a static shortcut for the constructor with the same two
 * providers.
 */
package com.torremex.app.modules.user.presenter;

import com.torremex.app.modules.user.contract.MyCommentContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyCommentListPresenter_Factory implements Factory<MyCommentListPresenter> {
  private final Provider<MyCommentContract.Model> modelProvider;

  private final Provider<MyCommentContract.View> rootViewProvider;

  public MyCommentListPresenter_Factory(Provider<MyCommentContract.Model> modelProvider,
      Provider<MyCommentContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public MyCommentListPresenter get() {
    // The providers are read at each get() call, not when the factory is built.
    return new MyCommentListPresenter(modelProvider.get(), rootViewProvider.get());
  }

  public static MyCommentListPresenter_Factory create(
      Provider<MyCommentContract.Model> modelProvider,
      Provider<MyCommentContract.View> rootViewProvider) {
    return new MyCommentListPresenter_Factory(modelProvider, rootViewProvider);
  }
}
