/*
 * Builds ClockInSelectClassModel instances for Dagger. It keeps a Provider of IRepositoryManager
 * and, on every get, passes a manager from that provider to the model's constructor.
 */
package com.torremex.app.modules.teacher.model;

import com.torremex.core.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClockInSelectClassModel_Factory implements Factory<ClockInSelectClassModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public ClockInSelectClassModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public ClockInSelectClassModel get() {
    // Nothing is cached here: each call builds a new model and takes a manager from the provider
    // again.
    return new ClockInSelectClassModel(repositoryManagerProvider.get());
  }

  public static ClockInSelectClassModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ClockInSelectClassModel_Factory(repositoryManagerProvider);
  }
}
