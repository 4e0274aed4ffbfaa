/*
 * Supplies PraiseListPresenter instances for dependency injection. get takes a model and a view
 * from the two providers and constructs a new presenter on every call, and the static create wraps
 * the providers in a factory. No instance is cached here, so scoping belongs to the component.
 */
package com.torremex.app.modules.message.presenter;

import com.torremex.app.modules.message.contract.PraiseListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PraiseListPresenter_Factory implements Factory<PraiseListPresenter> {
  private final Provider<PraiseListContract.Model> modelProvider;

  private final Provider<PraiseListContract.View> rootViewProvider;

  public PraiseListPresenter_Factory(Provider<PraiseListContract.Model> modelProvider, Provider<PraiseListContract.View> rootViewProvider) {  
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public PraiseListPresenter get() {  
    return new PraiseListPresenter(modelProvider.get(), rootViewProvider.get());
  }

  public static PraiseListPresenter_Factory create(Provider<PraiseListContract.Model> modelProvider, Provider<PraiseListContract.View> rootViewProvider) {  
    return new PraiseListPresenter_Factory(modelProvider, rootViewProvider);
  }
}
