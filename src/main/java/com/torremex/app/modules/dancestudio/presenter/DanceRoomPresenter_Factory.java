/*
 * Supplies DanceRoomPresenter instances for dependency injection from a provider for the dance
 * model and a provider for its view.
 */
package com.torremex.app.modules.dancestudio.presenter;

import com.torremex.app.modules.dancestudio.contract.DanceContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DanceRoomPresenter_Factory implements Factory<DanceRoomPresenter> {
  private final Provider<DanceContract.Model> modelProvider;

  private final Provider<DanceContract.View> rootViewProvider;

  public DanceRoomPresenter_Factory(
      Provider<DanceContract.Model> modelProvider,
      Provider<DanceContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public DanceRoomPresenter get() {
    // Every get() queries both providers and returns a newly built presenter, so this factory
    // caches no instance itself.
    return new DanceRoomPresenter(modelProvider.get(), rootViewProvider.get());
  }

  /**
   * Static shorthand for the constructor, accepting the model provider first and the view provider
   * second.
   */
  public static DanceRoomPresenter_Factory create(
      Provider<DanceContract.Model> modelProvider,
      Provider<DanceContract.View> rootViewProvider) {
    return new DanceRoomPresenter_Factory(modelProvider, rootViewProvider);
  }
}
