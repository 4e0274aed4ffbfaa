/*
 * Builds StudentHomeworkVideoListModel objects for dependency injection, drawing the repository
 * manager from a Provider each time one is requested.
 */
package com.torremex.app.modules.studio.model;

import com.torremex.core.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StudentHomeworkVideoListModel_Factory implements Factory<StudentHomeworkVideoListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public StudentHomeworkVideoListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public StudentHomeworkVideoListModel get() {
    // Each call asks the provider again and returns a brand-new model; this class caches nothing,
    // so any reuse under the model's scope has to come from whatever wraps this factory.
    return new StudentHomeworkVideoListModel(repositoryManagerProvider.get());
  }

  /**
   * Static shortcut with the same effect as the constructor.
   */
  public static StudentHomeworkVideoListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new StudentHomeworkVideoListModel_Factory(repositoryManagerProvider);
  }
}
