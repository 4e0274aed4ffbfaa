/*
 * Supplies AlbumPresenter instances through Dagger's Factory interface. The model and view
 * providers are kept in final fields, and each get call asks both providers again and builds a new
 * presenter; nothing is cached here.
 */
package com.torremex.app.modules.studio.presenter;

import com.torremex.app.modules.studio.contract.AlbumContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlbumPresenter_Factory implements Factory<AlbumPresenter> {
  private final Provider<AlbumContract.Model> modelProvider;

  private final Provider<AlbumContract.View> rootViewProvider;

  public AlbumPresenter_Factory(Provider<AlbumContract.Model> modelProvider,
      Provider<AlbumContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public AlbumPresenter get() {
    return new AlbumPresenter(modelProvider.get(), rootViewProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor.
   */
  public static AlbumPresenter_Factory create(Provider<AlbumContract.Model> modelProvider,
      Provider<AlbumContract.View> rootViewProvider) {
    return new AlbumPresenter_Factory(modelProvider, rootViewProvider);
  }
}
