/*
 * Builds AddStudentModel instances for Dagger from a stored Provider of IRepositoryManager,
 * passing a freshly obtained manager to the model's constructor on every get.
 */
package com.torremex.app.modules.teacher.model;

import com.torremex.core.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddStudentModel_Factory implements Factory<AddStudentModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public AddStudentModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public AddStudentModel get() {
    // No instance is kept, so two calls give two separate models.
    return new AddStudentModel(repositoryManagerProvider.get());
  }

  public static AddStudentModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new AddStudentModel_Factory(repositoryManagerProvider);
  }
}
