/*
 * Builds EnrollPresenter instances for Dagger from a model provider and a view provider. The
 * constructor and create only store the two providers, and each get call asks both providers for a
 * value and constructs a new presenter from them.
 */
package com.torremex.app.modules.teacher.presenter;

import com.torremex.app.modules.teacher.contract.EnrollContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnrollPresenter_Factory implements Factory<EnrollPresenter> {
  private final Provider<EnrollContract.Model> modelProvider;

  private final Provider<EnrollContract.View> rootViewProvider;

  public EnrollPresenter_Factory(Provider<EnrollContract.Model> modelProvider,
      Provider<EnrollContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public EnrollPresenter get() {
    return new EnrollPresenter(modelProvider.get(), rootViewProvider.get());
  }

  public static EnrollPresenter_Factory create(Provider<EnrollContract.Model> modelProvider,
      Provider<EnrollContract.View> rootViewProvider) {
    return new EnrollPresenter_Factory(modelProvider, rootViewProvider);
  }
}
