/*
 * Builds CommentDetailsPresenter instances for Dagger from two providers, one for the
 * comment-details model and one for its view. Each get() call asks both providers for a value and
 * passes them to the presenter constructor.
 */
package com.torremex.app.modules.studio.presenter;

import com.torremex.app.modules.studio.contract.CommentDetailsContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommentDetailsPresenter_Factory implements Factory<CommentDetailsPresenter> {
  private final Provider<CommentDetailsContract.Model> modelProvider;

  private final Provider<CommentDetailsContract.View> rootViewProvider;

  public CommentDetailsPresenter_Factory(
      Provider<CommentDetailsContract.Model> modelProvider,
      Provider<CommentDetailsContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public CommentDetailsPresenter get() {
    return new CommentDetailsPresenter(modelProvider.get(), rootViewProvider.get());
  }

  /**
   * Static counterpart to the constructor that only wraps the two providers; nothing is resolved
   * until get() is called.
   */
  public static CommentDetailsPresenter_Factory create(
      Provider<CommentDetailsContract.Model> modelProvider,
      Provider<CommentDetailsContract.View> rootViewProvider) {
    return new CommentDetailsPresenter_Factory(modelProvider, rootViewProvider);
  }
}
