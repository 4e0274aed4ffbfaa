package com.torremex.app.modules.studio.presenter;

import com.torremex.app.modules.studio.contract.TeacherContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for TeacherPresenter. Every get() constructs a fresh presenter from the current
 * provider values, with no caching here.
 */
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
    return new TeacherPresenter(modelProvider.get(), rootViewProvider.get());
  }

  public static TeacherPresenter_Factory create(Provider<TeacherContract.Model> modelProvider,
      Provider<TeacherContract.View> rootViewProvider) {
    return new TeacherPresenter_Factory(modelProvider, rootViewProvider);
  }
}
