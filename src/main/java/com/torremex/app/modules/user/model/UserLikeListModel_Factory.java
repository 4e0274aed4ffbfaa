/*
 * Supplies UserLikeListModel to the dependency graph, building a new instance from the provider's
 * current IRepositoryManager on every get call.
 */
package com.torremex.app.modules.user.model;

import com.torremex.core.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserLikeListModel_Factory implements Factory<UserLikeListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public UserLikeListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public UserLikeListModel get() {
    return new UserLikeListModel(repositoryManagerProvider.get());
  }

  public static UserLikeListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    // A static shortcut for the constructor, so either one can be used for wiring.
    return new UserLikeListModel_Factory(repositoryManagerProvider);
  }
}
