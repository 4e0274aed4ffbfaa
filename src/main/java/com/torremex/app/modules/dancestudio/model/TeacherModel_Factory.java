/*
 * Lets Dagger build TeacherModel: each get() takes an IRepositoryManager from the stored provider
 * and passes it to the @Inject constructor, so every call returns a new TeacherModel.
 */
package com.torremex.app.modules.dancestudio.model;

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
    return new TeacherModel(repositoryManagerProvider.get());
  }

  public static TeacherModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new TeacherModel_Factory(repositoryManagerProvider);
  }
}
