/*
 * Builds AddStudentDetailsModel instances for Dagger. It keeps a Provider of IRepositoryManager
 * and, on each get, asks that provider for a manager and passes it to the model's constructor.
 */
package com.torremex.app.modules.teacher.model;

import com.torremex.core.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddStudentDetailsModel_Factory implements Factory<AddStudentDetailsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public AddStudentDetailsModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public AddStudentDetailsModel get() {
    // Nothing is cached here: every call builds a new model and fetches the manager from the
    // provider again.
    return new AddStudentDetailsModel(repositoryManagerProvider.get());
  }

  public static AddStudentDetailsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new AddStudentDetailsModel_Factory(repositoryManagerProvider);
  }
}
