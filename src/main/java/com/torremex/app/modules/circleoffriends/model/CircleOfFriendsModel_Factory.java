/*
 * Builds CircleOfFriendsModel for Dagger, taking a repository manager from the stored provider
 * each time get is called.
 */
package com.torremex.app.modules.circleoffriends.model;

import com.torremex.core.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CircleOfFriendsModel_Factory implements Factory<CircleOfFriendsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public CircleOfFriendsModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public CircleOfFriendsModel get() {
    // Each call creates a new model and asks the provider again; this factory itself caches
    // nothing.
    return new CircleOfFriendsModel(repositoryManagerProvider.get());
  }

  public static CircleOfFriendsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new CircleOfFriendsModel_Factory(repositoryManagerProvider);
  }
}
