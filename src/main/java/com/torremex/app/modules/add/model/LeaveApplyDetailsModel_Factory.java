/*
 * Dagger factory for LeaveApplyDetailsModel that holds a provider of IRepositoryManager.
 */
package com.torremex.app.modules.add.model;

import com.torremex.core.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LeaveApplyDetailsModel_Factory implements Factory<LeaveApplyDetailsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public LeaveApplyDetailsModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public LeaveApplyDetailsModel get() {
    // Builds a new model on each call and takes the repository manager from the provider at that
    // moment, so this factory keeps no instance.
    return new LeaveApplyDetailsModel(repositoryManagerProvider.get());
  }

  public static LeaveApplyDetailsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new LeaveApplyDetailsModel_Factory(repositoryManagerProvider);
  }
}
