/*
 * Dagger factory that constructs LeaveApplyListModel with a repository manager drawn from its
 * provider.
 */
package com.torremex.app.modules.add.model;

import com.torremex.core.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LeaveApplyListModel_Factory implements Factory<LeaveApplyListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public LeaveApplyListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public LeaveApplyListModel get() {
    // Each get returns a new model and reads the provider again.
    return new LeaveApplyListModel(repositoryManagerProvider.get());
  }

  /**
   * Only wraps the provider in a new factory; no model is built at this point.
   */
  public static LeaveApplyListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new LeaveApplyListModel_Factory(repositoryManagerProvider);
  }
}
