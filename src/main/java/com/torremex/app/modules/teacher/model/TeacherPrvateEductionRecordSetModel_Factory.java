/*
 * Dagger factory that builds the schedule-setting model, reading the repository manager from the
 * stored provider at each get.
 */
package com.torremex.app.modules.teacher.model;

import com.torremex.core.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TeacherPrvateEductionRecordSetModel_Factory
    implements Factory<TeacherPrvateEductionRecordSetModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public TeacherPrvateEductionRecordSetModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public TeacherPrvateEductionRecordSetModel get() {
    return new TeacherPrvateEductionRecordSetModel(repositoryManagerProvider.get());
  }

  /**
   * Static shortcut equal to calling the constructor; it neither caches nor checks the provider,
   * so a null provider fails only later, inside get.
   */
  public static TeacherPrvateEductionRecordSetModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new TeacherPrvateEductionRecordSetModel_Factory(repositoryManagerProvider);
  }
}
