/*
 * A Dagger factory for StudentCourseVideoListPresenter built from a model provider and a view
 * provider. Every get() call draws a value from each provider and returns a new presenter, with
 * nothing cached here. The static create method does the same as the constructor.
 */
package com.torremex.app.modules.studio.presenter;

import com.torremex.app.modules.studio.contract.StudentCourseVideoListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StudentCourseVideoListPresenter_Factory implements Factory<StudentCourseVideoListPresenter> {
  private final Provider<StudentCourseVideoListContract.Model> modelProvider;

  private final Provider<StudentCourseVideoListContract.View> rootViewProvider;

  public StudentCourseVideoListPresenter_Factory(Provider<StudentCourseVideoListContract.Model> modelProvider, Provider<StudentCourseVideoListContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public StudentCourseVideoListPresenter get() {
    // Each call builds a separate presenter, so each one has its own page counter starting at 1.
    return new StudentCourseVideoListPresenter(modelProvider.get(), rootViewProvider.get());}
  public static StudentCourseVideoListPresenter_Factory create(Provider<StudentCourseVideoListContract.Model> modelProvider, Provider<StudentCourseVideoListContract.View> rootViewProvider) {
    return new StudentCourseVideoListPresenter_Factory(modelProvider, rootViewProvider);
  }
}
