/*
 * Builds OnlineCourseVideoModel. The static create method stores a provider of IRepositoryManager,
 * and every get call pulls a manager from that provider and returns a newly constructed model. Any
 * reuse of one instance must come from the caller.
 */
package com.torremex.app.modules.home.model;

import com.torremex.core.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnlineCourseVideoModel_Factory implements Factory<OnlineCourseVideoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public OnlineCourseVideoModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public OnlineCourseVideoModel get() {
    return new OnlineCourseVideoModel(repositoryManagerProvider.get());
  }

  public static OnlineCourseVideoModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new OnlineCourseVideoModel_Factory(repositoryManagerProvider);
  }
}
