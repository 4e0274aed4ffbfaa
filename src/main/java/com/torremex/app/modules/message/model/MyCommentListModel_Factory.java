/*
 * Dagger factory for MyCommentListModel that stores the repository manager provider and builds a
 * new model from a freshly obtained manager whenever get is called; create is its static
 * constructor.
 */
package com.torremex.app.modules.message.model;

import com.torremex.core.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyCommentListModel_Factory implements Factory<MyCommentListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  public MyCommentListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider){
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public MyCommentListModel get() {
    return new MyCommentListModel(repositoryManagerProvider.get());
  }

  public static MyCommentListModel_Factory create( Provider<IRepositoryManager> repositoryManagerProvider) {
    return new MyCommentListModel_Factory(repositoryManagerProvider);
  }
}
