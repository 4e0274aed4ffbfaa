/*
 * Dagger Factory for StudentUpdateModel. get returns a newly constructed model built from the
 * provider's current IRepositoryManager, and create builds the factory statically. The class
 * caches nothing, so any single-instance behaviour comes from the injecting component.
 */
package com.torremex.app.modules.user.model;

import com.torremex.core.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StudentUpdateModel_Factory implements Factory<StudentUpdateModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public StudentUpdateModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public StudentUpdateModel get() {
    return new StudentUpdateModel(repositoryManagerProvider.get());
  }

  public static StudentUpdateModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new StudentUpdateModel_Factory(repositoryManagerProvider);
  }
}
