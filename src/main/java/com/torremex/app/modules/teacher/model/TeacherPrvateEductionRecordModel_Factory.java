/*
 * Dagger factory for the reservation-record model; create and the constructor both just store the
 * repository manager provider.
 */
package com.torremex.app.modules.teacher.model;

import com.torremex.core.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TeacherPrvateEductionRecordModel_Factory
    implements Factory<TeacherPrvateEductionRecordModel> {
  /**
   * The provider is stored instead of the manager itself, so looking up the manager waits until
   * get is called.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public TeacherPrvateEductionRecordModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public TeacherPrvateEductionRecordModel get() {
    // Each get call asks the provider again and builds a separate model instance.
    return new TeacherPrvateEductionRecordModel(repositoryManagerProvider.get());
  }

  public static TeacherPrvateEductionRecordModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new TeacherPrvateEductionRecordModel_Factory(repositoryManagerProvider);
  }
}
