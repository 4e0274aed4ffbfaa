/*
 * A Dagger factory for PrivateEducationReservationPresenter that holds one provider for the model
 * and one for the view. Each get() call takes a value from both providers and constructs a new
 * presenter, so this factory caches nothing itself. create is a static shortcut for the
 * constructor.
 */
package com.torremex.app.modules.studio.presenter;

import com.torremex.app.modules.studio.contract.PrivateEducationReservationContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrivateEducationReservationPresenter_Factory implements Factory<PrivateEducationReservationPresenter> {
  private final Provider<PrivateEducationReservationContract.Model> modelProvider;

  private final Provider<PrivateEducationReservationContract.View> rootViewProvider;

  public PrivateEducationReservationPresenter_Factory(Provider<PrivateEducationReservationContract.Model> modelProvider, Provider<PrivateEducationReservationContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public PrivateEducationReservationPresenter get() {
    // The model provider is queried first, then the view provider, on every call.
    return new PrivateEducationReservationPresenter(modelProvider.get(), rootViewProvider.get());}
  public static PrivateEducationReservationPresenter_Factory create(Provider<PrivateEducationReservationContract.Model> modelProvider, Provider<PrivateEducationReservationContract.View> rootViewProvider) {
    return new PrivateEducationReservationPresenter_Factory(modelProvider, rootViewProvider);
  }
}
