/*
 * Builds CommentAddPresenter instances through Dagger's Factory interface. The model and view
 * providers are held in final fields, and every get call reads both providers afresh and
 * constructs a new presenter. Whether the same model or view is reused therefore depends on how
 * the providers themselves are scoped.
 */
package com.torremex.app.modules.studio.presenter;

import com.torremex.app.modules.studio.contract.CommentAddContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommentAddPresenter_Factory implements Factory<CommentAddPresenter> {
  private final Provider<CommentAddContract.Model> modelProvider;

  private final Provider<CommentAddContract.View> rootViewProvider;

  public CommentAddPresenter_Factory(Provider<CommentAddContract.Model> modelProvider,
      Provider<CommentAddContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public CommentAddPresenter get() {
    return new CommentAddPresenter(modelProvider.get(), rootViewProvider.get());
  }

  public static CommentAddPresenter_Factory create(
      Provider<CommentAddContract.Model> modelProvider,
      Provider<CommentAddContract.View> rootViewProvider) {
    return new CommentAddPresenter_Factory(modelProvider, rootViewProvider);
  }
}
