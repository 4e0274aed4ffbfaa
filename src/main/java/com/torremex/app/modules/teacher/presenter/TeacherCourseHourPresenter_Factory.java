/*
 * Builds TeacherCourseHourPresenter instances for dependency injection by taking a model and a
 * view from their providers, so each get call constructs a new presenter.
 */
package com.torremex.app.modules.teacher.presenter;

import com.torremex.app.modules.teacher.contract.TeacherCourseHourContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TeacherCourseHourPresenter_Factory implements Factory<TeacherCourseHourPresenter> {
  /**
   * Supplies the model argument; it is read again on every get.
   */
  private final Provider<TeacherCourseHourContract.Model> modelProvider;

  private final Provider<TeacherCourseHourContract.View> rootViewProvider;

  public TeacherCourseHourPresenter_Factory(
      Provider<TeacherCourseHourContract.Model> modelProvider,
      Provider<TeacherCourseHourContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public TeacherCourseHourPresenter get() {
    // Each call asks both providers again and constructs a new presenter; this class keeps no
    // instance.
    return new TeacherCourseHourPresenter(modelProvider.get(), rootViewProvider.get());
  }

  /**
   * Static entry point that wraps the two providers, the same as calling the constructor.
   */
  public static TeacherCourseHourPresenter_Factory create(
      Provider<TeacherCourseHourContract.Model> modelProvider,
      Provider<TeacherCourseHourContract.View> rootViewProvider) {
    return new TeacherCourseHourPresenter_Factory(modelProvider, rootViewProvider);
  }
}
