/*
 * Creates DynamicMessageListPresenter objects on request. The factory keeps a model provider and a
 * view provider, and each get() asks both for an instance and hands them to a new presenter.
 * Nothing is cached here, so any reuse of the model or view depends on the providers passed in.
 */
package com.torremex.app.modules.circleoffriends.presenter;

import com.torremex.app.modules.circleoffriends.contract.DynamicMessageListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory: each get() pulls a model and a view from their providers and builds a new
 * DynamicMessageListPresenter.
 */
public final class DynamicMessageListPresenter_Factory implements Factory<DynamicMessageListPresenter> {
  private final Provider<DynamicMessageListContract.Model> modelProvider;

  private final Provider<DynamicMessageListContract.View> rootViewProvider;

  public DynamicMessageListPresenter_Factory(
      Provider<DynamicMessageListContract.Model> modelProvider,
      Provider<DynamicMessageListContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public DynamicMessageListPresenter get() {
    // The model is fetched before the view, and every call returns a distinct presenter even when
    // both providers hand back the same objects.
    return new DynamicMessageListPresenter(modelProvider.get(), rootViewProvider.get());
  }

  /**
   * Takes the same arguments as the constructor and only forwards them.
   */
  public static DynamicMessageListPresenter_Factory create(
      Provider<DynamicMessageListContract.Model> modelProvider,
      Provider<DynamicMessageListContract.View> rootViewProvider) {
    return new DynamicMessageListPresenter_Factory(modelProvider, rootViewProvider);
  }
}
