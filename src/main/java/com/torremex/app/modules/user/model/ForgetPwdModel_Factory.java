/*
 * Dagger Factory that builds ForgetPwdModel from a Provider of IRepositoryManager. get constructs
 * a new model on every call, reading the manager from the provider at that moment, and create is a
 * static shorthand for the constructor. The class caches nothing, so any scoping is applied
 * elsewhere.
 */
package com.torremex.app.modules.user.model;

import com.torremex.core.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgetPwdModel_Factory implements Factory<ForgetPwdModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public ForgetPwdModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public ForgetPwdModel get() {
    return new ForgetPwdModel(repositoryManagerProvider.get());
  }

  public static ForgetPwdModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ForgetPwdModel_Factory(repositoryManagerProvider);
  }
}
