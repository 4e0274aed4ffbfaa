/*
 * Supplies AlbumModel instances to Dagger, pulling the repository manager from its provider each
 * time one is built.
 */
package com.torremex.app.modules.studio.model;

import com.torremex.core.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AlbumModel_Factory implements Factory<AlbumModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public AlbumModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  // Calls the provider on every get and builds a new AlbumModel each time; nothing is cached in
  // this class.
  @Override
  public AlbumModel get() {
    return new AlbumModel(repositoryManagerProvider.get());
  }

  public static AlbumModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new AlbumModel_Factory(repositoryManagerProvider);
  }
}
