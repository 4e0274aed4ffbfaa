/*
 * Supplies MyCommentListPresenter instances for dependency injection. get asks both providers for
 * a model and a view and builds a new presenter each time, and the static create wraps the
 * providers in a factory. No instance is cached, so any scoping comes from the component that
 * holds this factory.
 */
package com.torremex.app.modules.message.presenter;

import com.torremex.app.modules.message.contract.MyCommentListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyCommentListPresenter_Factory implements Factory<MyCommentListPresenter> {
  private final Provider<MyCommentListContract.Model> modelProvider;

  private final Provider<MyCommentListContract.View> rootViewProvider;

  public MyCommentListPresenter_Factory(Provider<MyCommentListContract.Model> modelProvider, Provider<MyCommentListContract.View> rootViewProvider) {  
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public MyCommentListPresenter get() {  
    return new MyCommentListPresenter(modelProvider.get(), rootViewProvider.get());
  }

  public static MyCommentListPresenter_Factory create(Provider<MyCommentListContract.Model> modelProvider, Provider<MyCommentListContract.View> rootViewProvider) {  
    return new MyCommentListPresenter_Factory(modelProvider, rootViewProvider);
  }
}
