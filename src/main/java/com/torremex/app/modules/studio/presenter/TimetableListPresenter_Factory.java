/*
 * Dagger factory for TimetableListPresenter. It keeps a model provider and a view provider, and
 * each get() builds a new presenter from the values they return at that moment. Scoping to a
 * single instance is left to whatever code calls the factory.
 */
package com.torremex.app.modules.studio.presenter;

import com.torremex.app.modules.studio.contract.TimetableListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TimetableListPresenter_Factory implements Factory<TimetableListPresenter> {
  private final Provider<TimetableListContract.Model> modelProvider;

  private final Provider<TimetableListContract.View> rootViewProvider;

  public TimetableListPresenter_Factory(
      Provider<TimetableListContract.Model> modelProvider,
      Provider<TimetableListContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public TimetableListPresenter get() {
    // A new presenter is made on every call; this class caches nothing.
    return new TimetableListPresenter(modelProvider.get(), rootViewProvider.get());
  }

  public static TimetableListPresenter_Factory create(
      Provider<TimetableListContract.Model> modelProvider,
      Provider<TimetableListContract.View> rootViewProvider) {
    return new TimetableListPresenter_Factory(modelProvider, rootViewProvider);
  }
}
