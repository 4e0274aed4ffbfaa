/*
 * Dagger factory that builds TimetablePresenter from two providers, one for the contract model and
 * one for the view.
 */
package com.torremex.app.modules.studio.presenter;

import com.torremex.app.modules.studio.contract.TimetableContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TimetablePresenter_Factory implements Factory<TimetablePresenter> {
  private final Provider<TimetableContract.Model> modelProvider;

  private final Provider<TimetableContract.View> rootViewProvider;

  public TimetablePresenter_Factory(
      Provider<TimetableContract.Model> modelProvider,
      Provider<TimetableContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public TimetablePresenter get() {
    // Each call queries both providers and returns a new presenter, so nothing is cached here.
    return new TimetablePresenter(modelProvider.get(), rootViewProvider.get());
  }

  /**
   * Static counterpart to the constructor, taking the same two providers.
   */
  public static TimetablePresenter_Factory create(
      Provider<TimetableContract.Model> modelProvider,
      Provider<TimetableContract.View> rootViewProvider) {
    return new TimetablePresenter_Factory(modelProvider, rootViewProvider);
  }
}
