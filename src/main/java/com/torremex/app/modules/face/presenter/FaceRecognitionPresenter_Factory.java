/*
 * Dagger factory that builds a FaceRecognitionPresenter from a model and a view taken from its two
 * providers. get() queries both providers and constructs a new presenter on every call, and the
 * static create is a shortcut for the constructor.
 */
package com.torremex.app.modules.face.presenter;

import com.torremex.app.modules.face.contract.FaceRecognitionContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FaceRecognitionPresenter_Factory
    implements Factory<FaceRecognitionPresenter> {
  private final Provider<FaceRecognitionContract.Model> modelProvider;

  private final Provider<FaceRecognitionContract.View> rootViewProvider;

  public FaceRecognitionPresenter_Factory(
      Provider<FaceRecognitionContract.Model> modelProvider,
      Provider<FaceRecognitionContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public FaceRecognitionPresenter get() {
    // Nothing is cached here, so two calls to get() return two distinct presenters.
    return new FaceRecognitionPresenter(modelProvider.get(), rootViewProvider.get());
  }

  public static FaceRecognitionPresenter_Factory create(
      Provider<FaceRecognitionContract.Model> modelProvider,
      Provider<FaceRecognitionContract.View> rootViewProvider) {
    return new FaceRecognitionPresenter_Factory(modelProvider, rootViewProvider);
  }
}
