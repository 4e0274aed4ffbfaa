/*
 * Dagger factory that builds FaceClockInModel, fetching the repository manager from a Provider
 * each time.
 */
package com.torremex.app.modules.teacher.model;

import com.torremex.core.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FaceClockInModel_Factory implements Factory<FaceClockInModel> {
  /**
   * Resolved only when get() is called.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public FaceClockInModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public FaceClockInModel get() {
    return new FaceClockInModel(repositoryManagerProvider.get());
  }

  public static FaceClockInModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new FaceClockInModel_Factory(repositoryManagerProvider);
  }
}
