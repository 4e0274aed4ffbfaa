/*
 * Dagger factory that builds a StudentUpdatePresenter from a provider for its model and one for
 * its view. Each get call builds a new presenter from values taken from both providers at that
 * moment.
 */
package com.torremex.app.modules.user.presenter;

import com.torremex.app.modules.user.contract.StudentUpdateContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StudentUpdatePresenter_Factory implements Factory<StudentUpdatePresenter> {
  /**
   * Source of the Model passed to the presenter constructor.
   */
  private final Provider<StudentUpdateContract.Model> modelProvider;

  /**
   * Source of the View passed to the presenter constructor.
   */
  private final Provider<StudentUpdateContract.View> rootViewProvider;

  public StudentUpdatePresenter_Factory(Provider<StudentUpdateContract.Model> modelProvider,
      Provider<StudentUpdateContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public StudentUpdatePresenter get() {
    // The providers are asked only here, once for each presenter built.
    return new StudentUpdatePresenter(modelProvider.get(), rootViewProvider.get());
  }

  /**
   * Static entry point that wraps the two providers in a new factory.
   */
  public static StudentUpdatePresenter_Factory create(
      Provider<StudentUpdateContract.Model> modelProvider,
      Provider<StudentUpdateContract.View> rootViewProvider) {
    return new StudentUpdatePresenter_Factory(modelProvider, rootViewProvider);
  }
}
