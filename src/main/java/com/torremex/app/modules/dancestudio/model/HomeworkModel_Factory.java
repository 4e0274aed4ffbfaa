/*
 * Lets Dagger build HomeworkModel: each get() takes an IRepositoryManager from the stored provider
 * and passes it to the @Inject constructor, so every call returns a new HomeworkModel.
 */
package com.torremex.app.modules.dancestudio.model;

import com.torremex.core.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeworkModel_Factory implements Factory<HomeworkModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public HomeworkModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public HomeworkModel get() {
    return new HomeworkModel(repositoryManagerProvider.get());
  }

  public static HomeworkModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new HomeworkModel_Factory(repositoryManagerProvider);
  }
}
