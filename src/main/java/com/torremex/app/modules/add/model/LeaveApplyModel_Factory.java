/*
 * Dagger factory that produces LeaveApplyModel from a provider of IRepositoryManager.
 */
package com.torremex.app.modules.add.model;

import com.torremex.core.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LeaveApplyModel_Factory implements Factory<LeaveApplyModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public LeaveApplyModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public LeaveApplyModel get() {
    // Nothing is cached: each call builds a separate model and asks the provider for a repository
    // manager again.
    return new LeaveApplyModel(repositoryManagerProvider.get());
  }

  /**
   * Only wraps the provider; no model is created until get is called.
   */
  public static LeaveApplyModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new LeaveApplyModel_Factory(repositoryManagerProvider);
  }
}
