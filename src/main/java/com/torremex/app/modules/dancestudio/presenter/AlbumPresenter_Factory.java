/*
 * Supplies AlbumPresenter instances for dependency injection by combining a model and a view drawn
 * from two separate providers.
 */
package com.torremex.app.modules.dancestudio.presenter;

import com.torremex.app.modules.dancestudio.contract.AlbumContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlbumPresenter_Factory implements Factory<AlbumPresenter> {
  private final Provider<AlbumContract.Model> modelProvider;

  private final Provider<AlbumContract.View> rootViewProvider;

  public AlbumPresenter_Factory(
      Provider<AlbumContract.Model> modelProvider,
      Provider<AlbumContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public AlbumPresenter get() {
    // Both providers are queried on every get(), and each call builds a fresh presenter, so this
    // factory holds no instance between calls.
    return new AlbumPresenter(modelProvider.get(), rootViewProvider.get());
  }

  /**
   * Static shorthand for the constructor, taking the same two providers in the same order.
   */
  public static AlbumPresenter_Factory create(
      Provider<AlbumContract.Model> modelProvider,
      Provider<AlbumContract.View> rootViewProvider) {
    return new AlbumPresenter_Factory(modelProvider, rootViewProvider);
  }
}
