/*
 * Builds the confirm model for Dagger, pulling the repository manager from its provider on every
 * get call, so each get returns a new model instance.
 */
package com.torremex.app.modules.teacher.model;

import com.torremex.core.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TeacherPrvateEductionConfirmModel_Factory
    implements Factory<TeacherPrvateEductionConfirmModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public TeacherPrvateEductionConfirmModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public TeacherPrvateEductionConfirmModel get() {
    // The provider is resolved here rather than in the constructor, so the repository manager is
    // fetched only when a model is requested.
    return new TeacherPrvateEductionConfirmModel(repositoryManagerProvider.get());
  }

  public static TeacherPrvateEductionConfirmModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new TeacherPrvateEductionConfirmModel_Factory(repositoryManagerProvider);
  }
}
