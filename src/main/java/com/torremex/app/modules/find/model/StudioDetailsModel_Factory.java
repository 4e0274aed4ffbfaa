/*
 * Builds StudioDetailsModel instances for dependency injection, taking the repository manager from
 * a provider each time a model is made.
 */
package com.torremex.app.modules.find.model;

import com.torremex.core.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StudioDetailsModel_Factory implements Factory<StudioDetailsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public StudioDetailsModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public StudioDetailsModel get() {
    return new StudioDetailsModel(repositoryManagerProvider.get());
  }

  public static StudioDetailsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new StudioDetailsModel_Factory(repositoryManagerProvider);
  }
}
