/*
 * Creates StudioModel objects for dependency injection from a provider of the repository manager.
 */
package com.torremex.app.modules.find.model;

import com.torremex.core.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StudioModel_Factory implements Factory<StudioModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public StudioModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public StudioModel get() {
    return new StudioModel(repositoryManagerProvider.get());
  }

  public static StudioModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new StudioModel_Factory(repositoryManagerProvider);
  }
}
