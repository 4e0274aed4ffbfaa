/*
 * Builds TeacherPresenter instances for Dagger. It holds a model provider and a view provider.
 * Each get() call takes one value from each and passes them to the presenter constructor.
 */
package com.torremex.app.modules.dancestudio.presenter;

import com.torremex.app.modules.dancestudio.contract.TeacherContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TeacherPresenter_Factory implements Factory<TeacherPresenter> {
  private final Provider<TeacherContract.Model> modelProvider;

  private final Provider<TeacherContract.View> rootViewProvider;

  public TeacherPresenter_Factory(
      Provider<TeacherContract.Model> modelProvider,
      Provider<TeacherContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public TeacherPresenter get() {
    // The model is fetched before the view. No instance is cached here, so each call constructs a
    // new presenter.
    return new TeacherPresenter(modelProvider.get(), rootViewProvider.get());
  }

  public static TeacherPresenter_Factory create(
      Provider<TeacherContract.Model> modelProvider,
      Provider<TeacherContract.View> rootViewProvider) {
    return new TeacherPresenter_Factory(modelProvider, rootViewProvider);
  }
}
