/*
 * Supplies TeacherSelectCoursePresenter instances to Dagger from a model provider and a view
 * provider. get asks both providers for values and builds a presenter from them. create is a
 * static shortcut for the constructor.
 */
package com.torremex.app.modules.teacher.presenter;

import com.torremex.app.modules.teacher.contract.TeacherSelectCourseContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TeacherSelectCoursePresenter_Factory implements Factory<TeacherSelectCoursePresenter> {
  private final Provider<TeacherSelectCourseContract.Model> modelProvider;

  private final Provider<TeacherSelectCourseContract.View> rootViewProvider;

  public TeacherSelectCoursePresenter_Factory(
      Provider<TeacherSelectCourseContract.Model> modelProvider,
      Provider<TeacherSelectCourseContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public TeacherSelectCoursePresenter get() {
    // A new presenter is built on every call from whatever the two providers return at that
    // moment.
    return new TeacherSelectCoursePresenter(modelProvider.get(), rootViewProvider.get());
  }

  public static TeacherSelectCoursePresenter_Factory create(
      Provider<TeacherSelectCourseContract.Model> modelProvider,
      Provider<TeacherSelectCourseContract.View> rootViewProvider) {
    return new TeacherSelectCoursePresenter_Factory(modelProvider, rootViewProvider);
  }
}
