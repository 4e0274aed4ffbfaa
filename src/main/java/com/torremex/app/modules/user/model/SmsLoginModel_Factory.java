/*
 * Dagger Factory for SmsLoginModel. Every get builds a new model with whatever IRepositoryManager
 * the provider returns, and create is a static way to build the factory. No instance is held, so
 * reuse is decided by the component.
 */
package com.torremex.app.modules.user.model;

import com.torremex.core.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SmsLoginModel_Factory implements Factory<SmsLoginModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public SmsLoginModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public SmsLoginModel get() {
    return new SmsLoginModel(repositoryManagerProvider.get());
  }

  public static SmsLoginModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new SmsLoginModel_Factory(repositoryManagerProvider);
  }
}
