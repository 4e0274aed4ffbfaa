/*
 * Supplies NoticeListPresenter instances for dependency injection. get pulls a model and a view
 * from the two providers and builds a new presenter on every call, and the static create wraps the
 * providers in a factory. Nothing is cached, so scoping is left to the component.
 */
package com.torremex.app.modules.message.presenter;

import com.torremex.app.modules.message.contract.NoticeListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NoticeListPresenter_Factory implements Factory<NoticeListPresenter> {
  private final Provider<NoticeListContract.Model> modelProvider;

  private final Provider<NoticeListContract.View> rootViewProvider;

  public NoticeListPresenter_Factory(Provider<NoticeListContract.Model> modelProvider, Provider<NoticeListContract.View> rootViewProvider) {  
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public NoticeListPresenter get() {  
    return new NoticeListPresenter(modelProvider.get(), rootViewProvider.get());
  }

  public static NoticeListPresenter_Factory create(Provider<NoticeListContract.Model> modelProvider, Provider<NoticeListContract.View> rootViewProvider) {  
    return new NoticeListPresenter_Factory(modelProvider, rootViewProvider);
  }
}
