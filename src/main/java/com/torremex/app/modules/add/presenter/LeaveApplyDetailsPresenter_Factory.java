/*
 * Dagger factory for LeaveApplyDetailsPresenter that keeps one provider for the contract's Model
 * and one for its View.
 */
package com.torremex.app.modules.add.presenter;

import com.torremex.app.modules.add.contract.LeaveApplyDetailsContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LeaveApplyDetailsPresenter_Factory
    implements Factory<LeaveApplyDetailsPresenter> {
  private final Provider<LeaveApplyDetailsContract.Model> modelProvider;

  private final Provider<LeaveApplyDetailsContract.View> rootViewProvider;

  public LeaveApplyDetailsPresenter_Factory(
      Provider<LeaveApplyDetailsContract.Model> modelProvider,
      Provider<LeaveApplyDetailsContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public LeaveApplyDetailsPresenter get() {
    // Every get builds a separate presenter and asks both providers again, so whether the model or
    // view is shared depends on how those providers were bound.
    return new LeaveApplyDetailsPresenter(modelProvider.get(), rootViewProvider.get());
  }

  /**
   * Just wraps the two providers; no presenter exists until get is called.
   */
  public static LeaveApplyDetailsPresenter_Factory create(
      Provider<LeaveApplyDetailsContract.Model> modelProvider,
      Provider<LeaveApplyDetailsContract.View> rootViewProvider) {
    return new LeaveApplyDetailsPresenter_Factory(modelProvider, rootViewProvider);
  }
}
