/*
 * Creates CommentDetailsModel objects on request, fed by a provider of the repository manager.
 */
package com.torremex.app.modules.studio.model;

import com.torremex.core.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommentDetailsModel_Factory implements Factory<CommentDetailsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public CommentDetailsModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  // Each get fetches the manager from the provider and builds a new model; this class does not
  // keep one model alive across calls.
  @Override
  public CommentDetailsModel get() {
    return new CommentDetailsModel(repositoryManagerProvider.get());
  }

  // A static shortcut that does nothing beyond calling the constructor.
  public static CommentDetailsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new CommentDetailsModel_Factory(repositoryManagerProvider);
  }
}
