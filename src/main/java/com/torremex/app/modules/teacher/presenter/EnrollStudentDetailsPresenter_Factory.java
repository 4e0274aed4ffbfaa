/*
 * Supplies EnrollStudentDetailsPresenter to Dagger by holding a model provider and a view provider
 * and combining them on demand. create is a static shortcut for the constructor. Each get call
 * pulls a fresh value from both providers and builds a new presenter.
 */
package com.torremex.app.modules.teacher.presenter;

import com.torremex.app.modules.teacher.contract.EnrollStudentDetailsContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnrollStudentDetailsPresenter_Factory implements Factory<EnrollStudentDetailsPresenter> {
  private final Provider<EnrollStudentDetailsContract.Model> modelProvider;

  private final Provider<EnrollStudentDetailsContract.View> rootViewProvider;

  public EnrollStudentDetailsPresenter_Factory(
      Provider<EnrollStudentDetailsContract.Model> modelProvider,
      Provider<EnrollStudentDetailsContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public EnrollStudentDetailsPresenter get() {
    // The factory keeps no instance, so two get calls return two separate presenters.
    return new EnrollStudentDetailsPresenter(modelProvider.get(), rootViewProvider.get());
  }

  public static EnrollStudentDetailsPresenter_Factory create(
      Provider<EnrollStudentDetailsContract.Model> modelProvider,
      Provider<EnrollStudentDetailsContract.View> rootViewProvider) {
    return new EnrollStudentDetailsPresenter_Factory(modelProvider, rootViewProvider);
  }
}
