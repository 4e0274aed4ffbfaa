/*
 * Supplies StudioPresenter instances for dependency injection from a model provider and a view
 * provider, both held as fields.
 */
package com.torremex.app.modules.find.presenter;

import com.torremex.app.modules.find.contract.StudioContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StudioPresenter_Factory implements Factory<StudioPresenter> {
  private final Provider<StudioContract.Model> modelProvider;

  private final Provider<StudioContract.View> rootViewProvider;

  public StudioPresenter_Factory(
      Provider<StudioContract.Model> modelProvider,
      Provider<StudioContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public StudioPresenter get() {
    return new StudioPresenter(modelProvider.get(), rootViewProvider.get());
  }

  /**
   * Does the same as the constructor, as a static way to wrap the two providers.
   */
  public static StudioPresenter_Factory create(
      Provider<StudioContract.Model> modelProvider,
      Provider<StudioContract.View> rootViewProvider) {
    return new StudioPresenter_Factory(modelProvider, rootViewProvider);
  }
}
