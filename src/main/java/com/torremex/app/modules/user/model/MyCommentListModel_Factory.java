/*
 * Dagger Factory for MyCommentListModel. Each get call builds a fresh model around the
 * IRepositoryManager the provider yields at that moment, and create only wraps the constructor.
 * Since no instance is kept, reuse depends on the component that calls it.
 */
package com.torremex.app.modules.user.model;

import com.torremex.core.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyCommentListModel_Factory implements Factory<MyCommentListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public MyCommentListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public MyCommentListModel get() {
    return new MyCommentListModel(repositoryManagerProvider.get());
  }

  public static MyCommentListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new MyCommentListModel_Factory(repositoryManagerProvider);
  }
}
