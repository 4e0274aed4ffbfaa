/*
 * Builds TeacherUserModel instances for the dependency graph by taking an IRepositoryManager from
 * the held provider whenever one is requested, and keeps no instance of its own.
 */
package com.torremex.app.modules.user.model;

import com.torremex.core.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TeacherUserModel_Factory implements Factory<TeacherUserModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public TeacherUserModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public TeacherUserModel get() {
    // Each call constructs a new model, so any sharing of one instance has to come from an outer
    // scope rather than from this factory.
    return new TeacherUserModel(repositoryManagerProvider.get());
  }

  public static TeacherUserModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new TeacherUserModel_Factory(repositoryManagerProvider);
  }
}
