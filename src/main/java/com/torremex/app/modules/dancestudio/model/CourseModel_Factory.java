/*
 * Lets Dagger build CourseModel: each get() takes an IRepositoryManager from the stored provider
 * and hands it to the @Inject constructor, so every call yields a new CourseModel.
 */
package com.torremex.app.modules.dancestudio.model;

import com.torremex.core.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CourseModel_Factory implements Factory<CourseModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public CourseModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public CourseModel get() {
    return new CourseModel(repositoryManagerProvider.get());
  }

  public static CourseModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new CourseModel_Factory(repositoryManagerProvider);
  }
}
