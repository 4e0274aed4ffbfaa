/*
 * Supplies StudentModel objects for injection from a repository-manager Provider.
 */
package com.torremex.app.modules.studio.model;

import com.torremex.core.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StudentModel_Factory implements Factory<StudentModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public StudentModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public StudentModel get() {
    // A fresh StudentModel and a fresh provider lookup on every call, with no caching here.
    return new StudentModel(repositoryManagerProvider.get());
  }

  /**
   * Static form of the constructor.
   */
  public static StudentModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new StudentModel_Factory(repositoryManagerProvider);
  }
}
