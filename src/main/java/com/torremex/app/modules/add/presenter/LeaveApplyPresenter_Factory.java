/*
 * Supplies LeaveApplyPresenter instances to dependency injection: each get call takes a model and
 * a view from the providers given to the constructor or to the static create method.
 */
package com.torremex.app.modules.add.presenter;

import com.torremex.app.modules.add.contract.LeaveApplyContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LeaveApplyPresenter_Factory implements Factory<LeaveApplyPresenter> {
  private final Provider<LeaveApplyContract.Model> modelProvider;
  private final Provider<LeaveApplyContract.View> rootViewProvider;

  public LeaveApplyPresenter_Factory(
      Provider<LeaveApplyContract.Model> modelProvider,
      Provider<LeaveApplyContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public LeaveApplyPresenter get() {
    // Whether successive presenters share a model or view depends on the scoping of the providers,
    // not on this factory.
    return new LeaveApplyPresenter(modelProvider.get(), rootViewProvider.get());
  }

  public static LeaveApplyPresenter_Factory create(
      Provider<LeaveApplyContract.Model> modelProvider,
      Provider<LeaveApplyContract.View> rootViewProvider) {
    return new LeaveApplyPresenter_Factory(modelProvider, rootViewProvider);
  }
}
