/*
 * Builds TimetableListModel objects for injection, taking the repository manager from a Provider.
 */
package com.torremex.app.modules.studio.model;

import com.torremex.core.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TimetableListModel_Factory implements Factory<TimetableListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public TimetableListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public TimetableListModel get() {
    // Each call produces a new model and queries the provider again; any sharing within the
    // fragment scope must come from outside this class.
    return new TimetableListModel(repositoryManagerProvider.get());
  }

  /**
   * Static form of the constructor.
   */
  public static TimetableListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new TimetableListModel_Factory(repositoryManagerProvider);
  }
}
