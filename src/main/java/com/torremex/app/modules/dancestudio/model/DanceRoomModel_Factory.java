/*
 * Lets Dagger build DanceRoomModel: each get() takes an IRepositoryManager from the stored
 * provider and passes it to the @Inject constructor, so every call returns a new instance.
 */
package com.torremex.app.modules.dancestudio.model;

import com.torremex.core.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DanceRoomModel_Factory implements Factory<DanceRoomModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public DanceRoomModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public DanceRoomModel get() {
    return new DanceRoomModel(repositoryManagerProvider.get());
  }

  public static DanceRoomModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new DanceRoomModel_Factory(repositoryManagerProvider);
  }
}
