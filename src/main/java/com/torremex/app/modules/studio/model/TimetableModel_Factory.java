/*
 * Creates TimetableModel objects for injection from a repository-manager Provider.
 */
package com.torremex.app.modules.studio.model;

import com.torremex.core.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TimetableModel_Factory implements Factory<TimetableModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public TimetableModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public TimetableModel get() {
    // A new model and a new provider lookup on every call, with no instance kept.
    return new TimetableModel(repositoryManagerProvider.get());
  }

  /**
   * Static form of the constructor.
   */
  public static TimetableModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new TimetableModel_Factory(repositoryManagerProvider);
  }
}
