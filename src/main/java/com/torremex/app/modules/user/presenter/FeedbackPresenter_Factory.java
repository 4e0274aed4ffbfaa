/*
 * Dagger factory that builds a FeedbackPresenter from a model provider and a view provider. get
 * asks both providers for a value on every call and constructs a new presenter from them, so any
 * scoping is left to the component that uses the factory. create is a static shortcut for the
 * constructor.
 */
package com.torremex.app.modules.user.presenter;

import com.torremex.app.modules.user.contract.FeedbackContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedbackPresenter_Factory implements Factory<FeedbackPresenter> {
  private final Provider<FeedbackContract.Model> modelProvider;

  private final Provider<FeedbackContract.View> rootViewProvider;

  public FeedbackPresenter_Factory(
      Provider<FeedbackContract.Model> modelProvider,
      Provider<FeedbackContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public FeedbackPresenter get() {
    return new FeedbackPresenter(modelProvider.get(), rootViewProvider.get());
  }

  public static FeedbackPresenter_Factory create(
      Provider<FeedbackContract.Model> modelProvider,
      Provider<FeedbackContract.View> rootViewProvider) {
    return new FeedbackPresenter_Factory(modelProvider, rootViewProvider);
  }
}
