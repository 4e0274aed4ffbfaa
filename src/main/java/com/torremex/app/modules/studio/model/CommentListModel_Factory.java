/*
 * Produces CommentListModel instances for Dagger from a repository manager provider.
 */
package com.torremex.app.modules.studio.model;

import com.torremex.core.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommentListModel_Factory implements Factory<CommentListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public CommentListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  // Each call pulls a manager from the provider and returns a new model, with no caching in this
  // class.
  @Override
  public CommentListModel get() {
    return new CommentListModel(repositoryManagerProvider.get());
  }

  // A static helper that only wraps the constructor.
  public static CommentListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new CommentListModel_Factory(repositoryManagerProvider);
  }
}
