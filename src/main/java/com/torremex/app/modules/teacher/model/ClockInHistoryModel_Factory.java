/*
 * Builds ClockInHistoryModel instances for Dagger. It keeps a Provider of IRepositoryManager and
 * hands a manager from it to the model's constructor on every get.
 */
package com.torremex.app.modules.teacher.model;

import com.torremex.core.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClockInHistoryModel_Factory implements Factory<ClockInHistoryModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public ClockInHistoryModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public ClockInHistoryModel get() {
    // Nothing is cached here: each call creates a new model with a manager freshly taken from the
    // provider.
    return new ClockInHistoryModel(repositoryManagerProvider.get());
  }

  public static ClockInHistoryModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ClockInHistoryModel_Factory(repositoryManagerProvider);
  }
}
