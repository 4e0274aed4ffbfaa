/*
 * Supplies EnrollStudentListPresenter to Dagger. It keeps the model provider and view provider
 * passed to the constructor or to the static create. On every get call it reads one value from
 * each provider and returns a newly constructed presenter, holding no instance of its own between
 * calls.
 */
package com.torremex.app.modules.teacher.presenter;

import com.torremex.app.modules.teacher.contract.EnrollStudentListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnrollStudentListPresenter_Factory implements Factory<EnrollStudentListPresenter> {
  private final Provider<EnrollStudentListContract.Model> modelProvider;

  private final Provider<EnrollStudentListContract.View> rootViewProvider;

  public EnrollStudentListPresenter_Factory(Provider<EnrollStudentListContract.Model> modelProvider,
      Provider<EnrollStudentListContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public EnrollStudentListPresenter get() {
    return new EnrollStudentListPresenter(modelProvider.get(), rootViewProvider.get());
  }

  public static EnrollStudentListPresenter_Factory create(
      Provider<EnrollStudentListContract.Model> modelProvider,
      Provider<EnrollStudentListContract.View> rootViewProvider) {
    return new EnrollStudentListPresenter_Factory(modelProvider, rootViewProvider);
  }
}
