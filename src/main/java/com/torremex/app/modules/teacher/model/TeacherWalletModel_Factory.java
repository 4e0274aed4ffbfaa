/*
 * Dagger factory for the wallet model; it holds a repository manager provider and calls it each
 * time get builds a new model.
 */
package com.torremex.app.modules.teacher.model;

import com.torremex.core.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TeacherWalletModel_Factory implements Factory<TeacherWalletModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public TeacherWalletModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public TeacherWalletModel get() {
    return new TeacherWalletModel(repositoryManagerProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same provider.
   */
  public static TeacherWalletModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new TeacherWalletModel_Factory(repositoryManagerProvider);
  }
}
