/*
 * Supplies UserHomeModel to the dependency graph, building a new instance from the provider's
 * current IRepositoryManager each time get is called.
 */
package com.torremex.app.modules.user.model;

import com.torremex.core.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserHomeModel_Factory implements Factory<UserHomeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public UserHomeModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public UserHomeModel get() {
    return new UserHomeModel(repositoryManagerProvider.get());
  }

  public static UserHomeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    // Only wraps the constructor, so wiring code can use either one.
    return new UserHomeModel_Factory(repositoryManagerProvider);
  }
}
