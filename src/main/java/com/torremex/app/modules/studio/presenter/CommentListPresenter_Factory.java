/*
 * Supplies CommentListPresenter instances for Dagger from two providers, one for the comment list
 * model and one for its view; each get() pulls a value from both and passes them to the
 * presenter's injected constructor.
 */
package com.torremex.app.modules.studio.presenter;

import com.torremex.app.modules.studio.contract.CommentListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommentListPresenter_Factory implements Factory<CommentListPresenter> {
  private final Provider<CommentListContract.Model> modelProvider;

  private final Provider<CommentListContract.View> rootViewProvider;

  public CommentListPresenter_Factory(
      Provider<CommentListContract.Model> modelProvider,
      Provider<CommentListContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public CommentListPresenter get() {
    return new CommentListPresenter(modelProvider.get(), rootViewProvider.get());
  }

  /**
   * Static creation path that only stores the providers; no model or view is obtained until get()
   * runs.
   */
  public static CommentListPresenter_Factory create(
      Provider<CommentListContract.Model> modelProvider,
      Provider<CommentListContract.View> rootViewProvider) {
    return new CommentListPresenter_Factory(modelProvider, rootViewProvider);
  }
}
