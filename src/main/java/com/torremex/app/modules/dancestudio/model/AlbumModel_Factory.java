/*
 * Lets Dagger build AlbumModel: each get() takes an IRepositoryManager from the stored provider
 * and passes it to the @Inject constructor, so every call yields a new instance.
 */
package com.torremex.app.modules.dancestudio.model;

import com.torremex.core.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlbumModel_Factory implements Factory<AlbumModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public AlbumModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public AlbumModel get() {
    return new AlbumModel(repositoryManagerProvider.get());
  }

  public static AlbumModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new AlbumModel_Factory(repositoryManagerProvider);
  }
}
