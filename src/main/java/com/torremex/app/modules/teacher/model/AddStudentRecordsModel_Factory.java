/*
 * Builds AddStudentRecordsModel instances for Dagger. It keeps a Provider of IRepositoryManager
 * and, on each get, passes a manager from that provider to the model's constructor.
 */
package com.torremex.app.modules.teacher.model;

import com.torremex.core.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddStudentRecordsModel_Factory implements Factory<AddStudentRecordsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public AddStudentRecordsModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public AddStudentRecordsModel get() {
    // Nothing is cached here: each call creates a new model and asks the provider for a manager
    // again.
    return new AddStudentRecordsModel(repositoryManagerProvider.get());
  }

  public static AddStudentRecordsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new AddStudentRecordsModel_Factory(repositoryManagerProvider);
  }
}
