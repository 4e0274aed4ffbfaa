/*
 * Creates TeacherDetailsModel objects for injection, reading the repository manager from a
 * Provider.
 */
package com.torremex.app.modules.studio.model;

import com.torremex.core.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TeacherDetailsModel_Factory implements Factory<TeacherDetailsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public TeacherDetailsModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public TeacherDetailsModel get() {
    // Every call builds a new model after a new provider lookup; no instance is kept in this
    // class.
    return new TeacherDetailsModel(repositoryManagerProvider.get());
  }

  /**
   * Static form of the constructor.
   */
  public static TeacherDetailsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new TeacherDetailsModel_Factory(repositoryManagerProvider);
  }
}
