/*
 * Supplies FansListPresenter instances for dependency injection. get takes a fresh model and view
 * from the two providers and constructs a new presenter on each call, and the static create wraps
 * the providers in a factory. No instance is kept here, so scoping is handled by the component.
 */
package com.torremex.app.modules.message.presenter;

import com.torremex.app.modules.message.contract.FansListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FansListPresenter_Factory implements Factory<FansListPresenter> {
  private final Provider<FansListContract.Model> modelProvider;

  private final Provider<FansListContract.View> rootViewProvider;

  public FansListPresenter_Factory(Provider<FansListContract.Model> modelProvider, Provider<FansListContract.View> rootViewProvider) {  
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public FansListPresenter get() {  
    return new FansListPresenter(modelProvider.get(), rootViewProvider.get());
  }

  public static FansListPresenter_Factory create(Provider<FansListContract.Model> modelProvider, Provider<FansListContract.View> rootViewProvider) {  
    return new FansListPresenter_Factory(modelProvider, rootViewProvider);
  }
}
