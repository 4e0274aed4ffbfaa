/*
 * Dagger Factory for MyPraiseListModel. get calls the constructor anew each time with the
 * provider's current IRepositoryManager, and the static create builds the factory from that
 * provider. No instance is cached here, so any reuse comes from outside.
 */
package com.torremex.app.modules.user.model;

import com.torremex.core.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyPraiseListModel_Factory implements Factory<MyPraiseListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public MyPraiseListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public MyPraiseListModel get() {
    return new MyPraiseListModel(repositoryManagerProvider.get());
  }

  public static MyPraiseListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new MyPraiseListModel_Factory(repositoryManagerProvider);
  }
}
