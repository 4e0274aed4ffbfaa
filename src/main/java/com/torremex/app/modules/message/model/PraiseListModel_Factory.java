/*
 * Dagger factory for PraiseListModel: get asks the stored provider for a repository manager and
 * builds a new model with it each time, while create is the static way to make the factory.
 */
package com.torremex.app.modules.message.model;

import com.torremex.core.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PraiseListModel_Factory implements Factory<PraiseListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  public PraiseListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider){
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public PraiseListModel get() {
    return new PraiseListModel(repositoryManagerProvider.get());
  }

  public static PraiseListModel_Factory create( Provider<IRepositoryManager> repositoryManagerProvider) {
    return new PraiseListModel_Factory(repositoryManagerProvider);
  }
}
