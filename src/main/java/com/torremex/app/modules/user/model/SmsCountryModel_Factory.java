/*
 * Dagger Factory for SmsCountryModel. get creates a new model per call from the provider's
 * IRepositoryManager, and create is a static wrapper around the constructor. Nothing is stored
 * besides the provider itself, so scoping happens elsewhere.
 */
package com.torremex.app.modules.user.model;

import com.torremex.core.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SmsCountryModel_Factory implements Factory<SmsCountryModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public SmsCountryModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public SmsCountryModel get() {
    return new SmsCountryModel(repositoryManagerProvider.get());
  }

  public static SmsCountryModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new SmsCountryModel_Factory(repositoryManagerProvider);
  }
}
