/*
 * Builds TimetableModel instances for dependency injection from an IRepositoryManager provider.
 */
package com.torremex.app.modules.dancestudio.model;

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
    // Each get() asks the provider again and returns a new model, so this factory keeps no
    // instance between calls.
    return new TimetableModel(repositoryManagerProvider.get());
  }

  /**
   * Static shorthand for the constructor, taking the same provider.
   */
  public static TimetableModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new TimetableModel_Factory(repositoryManagerProvider);
  }
}
