/*
 * Exposes PrivateEducationReservationModule.provideUserView() as a Provider of
 * PrivateEducationReservationContract.View, and turns a null view into a NullPointerException with
 * the message below.
 */
package com.torremex.app.modules.studio.di.module;

import com.torremex.app.modules.studio.contract.PrivateEducationReservationContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns what PrivateEducationReservationModule.provideUserView() gives on every get().
 * Nothing is cached here.
 */
public final class PrivateEducationReservationModule_ProvideUserViewFactory implements Factory<PrivateEducationReservationContract.View> {
  private final PrivateEducationReservationModule module;

  /**
   * The module is not null-checked here; a null module fails when get() first dereferences it.
   */
  public PrivateEducationReservationModule_ProvideUserViewFactory(PrivateEducationReservationModule module) {
    this.module = module;
  }

  @Override
  public PrivateEducationReservationContract.View get() {
    // The module returns the view it stores, so every call on one factory yields that same object.
    return Preconditions.checkNotNull(
        module.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PrivateEducationReservationModule_ProvideUserViewFactory create(PrivateEducationReservationModule module) {
    return new PrivateEducationReservationModule_ProvideUserViewFactory(module);
  }

  /**
   * Makes the same call and check as get() on any module instance, without building a factory.
   */
  public static PrivateEducationReservationContract.View proxyProvideUserView(PrivateEducationReservationModule instance) {
    return Preconditions.checkNotNull(
        instance.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
