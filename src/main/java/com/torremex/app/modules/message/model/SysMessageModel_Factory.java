/*
 * Dagger Factory that builds a SysMessageModel from a Provider of the repository manager.
 */
package com.torremex.app.modules.message.model;

import com.torremex.core.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A provider factory for creating a {@link SysMessageModel} with an {@link
 * javax.inject.Inject} constructor.
 *
 */
@SuppressWarnings("unchecked")
public final class SysMessageModel_Factory implements Factory<SysMessageModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public SysMessageModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public SysMessageModel get() {
    // Queries the provider on every call and constructs a new SysMessageModel each time, so this
    // class itself caches nothing.
    return new SysMessageModel(repositoryManagerProvider.get());
  }

  /**
   * Static shortcut with the same effect as calling the constructor.
   */
  public static SysMessageModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new SysMessageModel_Factory(repositoryManagerProvider);
  }
}
