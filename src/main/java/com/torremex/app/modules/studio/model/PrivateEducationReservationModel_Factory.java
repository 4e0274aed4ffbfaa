/*
 * Supplies PrivateEducationReservationModel objects to Dagger using a provider of the repository
 * manager.
 */
package com.torremex.app.modules.studio.model;

import com.torremex.core.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PrivateEducationReservationModel_Factory implements Factory<PrivateEducationReservationModel> {
  // The provider is kept so that each build asks for the manager at that moment.
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public PrivateEducationReservationModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  // Constructs a brand-new model on every call and caches nothing itself.
  @Override
  public PrivateEducationReservationModel get() {
    return new PrivateEducationReservationModel(repositoryManagerProvider.get());
  }

  // Equivalent to calling the constructor directly.
  public static PrivateEducationReservationModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new PrivateEducationReservationModel_Factory(repositoryManagerProvider);
  }
}
