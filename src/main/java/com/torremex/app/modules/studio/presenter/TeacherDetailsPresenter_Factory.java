/*
 * Dagger factory that builds a TeacherDetailsPresenter from a model provider and a view provider.
 * Each get() asks both providers for a value and creates a new presenter; keeping a single
 * instance for the scope is left to the code that calls this factory.
 */
package com.torremex.app.modules.studio.presenter;

import com.torremex.app.modules.studio.contract.TeacherDetailsContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TeacherDetailsPresenter_Factory implements Factory<TeacherDetailsPresenter> {
  private final Provider<TeacherDetailsContract.Model> modelProvider;

  private final Provider<TeacherDetailsContract.View> rootViewProvider;

  public TeacherDetailsPresenter_Factory(
      Provider<TeacherDetailsContract.Model> modelProvider,
      Provider<TeacherDetailsContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public TeacherDetailsPresenter get() {
    // Both providers are queried again on every call, so each presenter gets whatever they hand
    // out at that moment.
    return new TeacherDetailsPresenter(modelProvider.get(), rootViewProvider.get());
  }

  public static TeacherDetailsPresenter_Factory create(
      Provider<TeacherDetailsContract.Model> modelProvider,
      Provider<TeacherDetailsContract.View> rootViewProvider) {
    return new TeacherDetailsPresenter_Factory(modelProvider, rootViewProvider);
  }
}
