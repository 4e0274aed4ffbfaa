/*
 * Dagger factory holding a provider of the repository manager; get builds a fresh FansListModel
 * from whatever manager the provider returns, and create returns a new factory for a given
 * provider.
 */
package com.torremex.app.modules.message.model;

import com.torremex.core.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FansListModel_Factory implements Factory<FansListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  public FansListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider){
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public FansListModel get() {
    return new FansListModel(repositoryManagerProvider.get());
  }

  public static FansListModel_Factory create( Provider<IRepositoryManager> repositoryManagerProvider) {
    return new FansListModel_Factory(repositoryManagerProvider);
  }
}
