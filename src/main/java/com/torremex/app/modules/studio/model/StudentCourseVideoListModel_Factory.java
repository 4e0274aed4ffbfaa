/*
 * Builds StudentCourseVideoListModel instances for Dagger from a repository manager provider.
 */
package com.torremex.app.modules.studio.model;

import com.torremex.core.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StudentCourseVideoListModel_Factory implements Factory<StudentCourseVideoListModel> {
  // Stored as a provider so the manager is fetched when a model is built, not when the factory is
  // made.
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public StudentCourseVideoListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  // Every call returns a new model; no instance is cached in this class.
  @Override
  public StudentCourseVideoListModel get() {
    return new StudentCourseVideoListModel(repositoryManagerProvider.get());
  }

  public static StudentCourseVideoListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new StudentCourseVideoListModel_Factory(repositoryManagerProvider);
  }
}
