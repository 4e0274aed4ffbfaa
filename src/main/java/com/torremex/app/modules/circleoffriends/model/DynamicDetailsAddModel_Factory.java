/*
 * Builds DynamicDetailsAddModel for Dagger from a repository manager supplied by the stored
 * provider.
 */
package com.torremex.app.modules.circleoffriends.model;

import com.torremex.core.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DynamicDetailsAddModel_Factory implements Factory<DynamicDetailsAddModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public DynamicDetailsAddModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public DynamicDetailsAddModel get() {
    // Every get creates a new model with a freshly requested repository manager. This factory does
    // not apply the class's @ActivityScope itself.
    return new DynamicDetailsAddModel(repositoryManagerProvider.get());
  }

  public static DynamicDetailsAddModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new DynamicDetailsAddModel_Factory(repositoryManagerProvider);
  }
}
