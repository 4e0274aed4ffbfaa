/*
 * Turns PrivateEducationReservationModule.provideUserModel() into a Provider of
 * PrivateEducationReservationContract.Model. Each get() takes a PrivateEducationReservationModel
 * from modelProvider and passes it through the module. A null result is rejected with a
 * NullPointerException.
 */
package com.torremex.app.modules.studio.di.module;

import com.torremex.app.modules.studio.contract.PrivateEducationReservationContract;
import com.torremex.app.modules.studio.model.PrivateEducationReservationModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Hands the PrivateEducationReservationModel from modelProvider to PrivateEducationReservationModule.provideUserModel() on every get().
 * Nothing is cached here.
 */
public final class PrivateEducationReservationModule_ProvideUserModelFactory implements Factory<PrivateEducationReservationContract.Model> {
  private final PrivateEducationReservationModule module;

  private final Provider<PrivateEducationReservationModel> modelProvider;

  /**
   * Both references are stored unchecked, so a null module or provider fails only on the first
   * get(); create() below is the same as calling this constructor.
   */
  public PrivateEducationReservationModule_ProvideUserModelFactory(PrivateEducationReservationModule module, Provider<PrivateEducationReservationModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PrivateEducationReservationContract.Model get() {
    // The model is fetched first, so an exception while building it surfaces before the module is
    // called.
    return Preconditions.checkNotNull(
        module.provideUserModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PrivateEducationReservationModule_ProvideUserModelFactory create(PrivateEducationReservationModule module, Provider<PrivateEducationReservationModel> modelProvider) {
    return new PrivateEducationReservationModule_ProvideUserModelFactory(module, modelProvider);
  }

  /**
   * Makes the same module call and null check for a model already in hand, with no provider or
   * factory instance involved.
   */
  public static PrivateEducationReservationContract.Model proxyProvideUserModel(PrivateEducationReservationModule instance, PrivateEducationReservationModel model) {
    return Preconditions.checkNotNull(
        instance.provideUserModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
