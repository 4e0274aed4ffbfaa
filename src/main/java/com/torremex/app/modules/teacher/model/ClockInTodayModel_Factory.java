/*
 * Dagger factory that builds ClockInTodayModel from a Provider of the repository manager.
 */
package com.torremex.app.modules.teacher.model;

import com.torremex.core.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClockInTodayModel_Factory implements Factory<ClockInTodayModel> {
  /**
   * Consulted once per get() call, not when the factory is created.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public ClockInTodayModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public ClockInTodayModel get() {
    return new ClockInTodayModel(repositoryManagerProvider.get());
  }

  /**
   * Static shortcut for the constructor.
   */
  public static ClockInTodayModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ClockInTodayModel_Factory(repositoryManagerProvider);
  }
}
