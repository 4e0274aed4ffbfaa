/*
 * Creates TeacherModel objects for injection from a repository-manager Provider.
 */
package com.torremex.app.modules.studio.model;

import com.torremex.core.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TeacherModel_Factory implements Factory<TeacherModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public TeacherModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public TeacherModel get() {
    // Returns a new TeacherModel per call and queries the provider each time; nothing is cached.
    return new TeacherModel(repositoryManagerProvider.get());
  }

  /**
   * Static form of the constructor.
   */
  public static TeacherModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new TeacherModel_Factory(repositoryManagerProvider);
  }
}
