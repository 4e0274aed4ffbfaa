/*
 * Supplies UpdatePwdModel to the dependency graph, building a new instance from the provider's
 * current IRepositoryManager on every get call.
 */
package com.torremex.app.modules.user.model;

import com.torremex.core.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdatePwdModel_Factory implements Factory<UpdatePwdModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public UpdatePwdModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public UpdatePwdModel get() {
    return new UpdatePwdModel(repositoryManagerProvider.get());
  }

  public static UpdatePwdModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    // The static create only wraps the constructor, so either one can be used for wiring.
    return new UpdatePwdModel_Factory(repositoryManagerProvider);
  }
}
