/*
 * A Dagger factory that creates StudentHomeworkVideoListPresenter from a model provider and a view
 * provider. get() fetches a value from both providers and constructs a new presenter on every
 * call, keeping no instance. create is a static alternative to calling the constructor.
 */
package com.torremex.app.modules.studio.presenter;

import com.torremex.app.modules.studio.contract.StudentHomeworkVideoListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StudentHomeworkVideoListPresenter_Factory implements Factory<StudentHomeworkVideoListPresenter> {
  private final Provider<StudentHomeworkVideoListContract.Model> modelProvider;

  private final Provider<StudentHomeworkVideoListContract.View> rootViewProvider;

  public StudentHomeworkVideoListPresenter_Factory(Provider<StudentHomeworkVideoListContract.Model> modelProvider, Provider<StudentHomeworkVideoListContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public StudentHomeworkVideoListPresenter get() {
    // Each presenter built here starts with its own page counter at 1.
    return new StudentHomeworkVideoListPresenter(modelProvider.get(), rootViewProvider.get());}
  public static StudentHomeworkVideoListPresenter_Factory create(Provider<StudentHomeworkVideoListContract.Model> modelProvider, Provider<StudentHomeworkVideoListContract.View> rootViewProvider) {
    return new StudentHomeworkVideoListPresenter_Factory(modelProvider, rootViewProvider);
  }
}
