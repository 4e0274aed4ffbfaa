/*
 * Builds LeaveApplyListPresenter instances for dependency injection: each get call pulls a model
 * and a view from the two held providers, and create is a static shorthand for the constructor.
 */
package com.torremex.app.modules.add.presenter;

import com.torremex.app.modules.add.contract.LeaveApplyListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LeaveApplyListPresenter_Factory implements Factory<LeaveApplyListPresenter> {
  private final Provider<LeaveApplyListContract.Model> modelProvider;
  private final Provider<LeaveApplyListContract.View> rootViewProvider;

  public LeaveApplyListPresenter_Factory(
      Provider<LeaveApplyListContract.Model> modelProvider,
      Provider<LeaveApplyListContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public LeaveApplyListPresenter get() {
    // Both providers are asked again on every call, so whether presenters share a model or view
    // depends on how those providers are scoped.
    return new LeaveApplyListPresenter(modelProvider.get(), rootViewProvider.get());
  }

  public static LeaveApplyListPresenter_Factory create(
      Provider<LeaveApplyListContract.Model> modelProvider,
      Provider<LeaveApplyListContract.View> rootViewProvider) {
    return new LeaveApplyListPresenter_Factory(modelProvider, rootViewProvider);
  }
}
