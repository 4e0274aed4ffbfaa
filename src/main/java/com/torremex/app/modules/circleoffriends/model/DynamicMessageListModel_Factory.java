/*
 * Dagger factory for DynamicMessageListModel. It keeps a Provider of the repository manager, and
 * on every get() it asks that provider for a manager and builds a new model with it.
 */
package com.torremex.app.modules.circleoffriends.model;

import com.torremex.core.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DynamicMessageListModel_Factory implements Factory<DynamicMessageListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public DynamicMessageListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public DynamicMessageListModel get() {
    return new DynamicMessageListModel(repositoryManagerProvider.get());
  }

  /**
   * Static entry point that only wraps the provider; no model is built until get() is called.
   */
  public static DynamicMessageListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new DynamicMessageListModel_Factory(repositoryManagerProvider);
  }
}
