/*
 * Builds CommentAddModel instances for Dagger from a provider of the repository manager.
 */
package com.torremex.app.modules.studio.model;

import com.torremex.core.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommentAddModel_Factory implements Factory<CommentAddModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public CommentAddModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  // Asks the provider for a repository manager and constructs a fresh model on every call; this
  // class holds no model instance of its own.
  @Override
  public CommentAddModel get() {
    return new CommentAddModel(repositoryManagerProvider.get());
  }

  public static CommentAddModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new CommentAddModel_Factory(repositoryManagerProvider);
  }
}
