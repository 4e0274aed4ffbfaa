/*
 * Builds TeacherHomeworkListPresenter instances for dependency injection, constructing a new
 * presenter from the model and view providers on each get call.
 */
package com.torremex.app.modules.teacher.presenter;

import com.torremex.app.modules.teacher.contract.TeacherHomeworkListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TeacherHomeworkListPresenter_Factory
    implements Factory<TeacherHomeworkListPresenter> {
  /**
   * Supplies the model argument; it is read again on every get.
   */
  private final Provider<TeacherHomeworkListContract.Model> modelProvider;

  private final Provider<TeacherHomeworkListContract.View> rootViewProvider;

  public TeacherHomeworkListPresenter_Factory(
      Provider<TeacherHomeworkListContract.Model> modelProvider,
      Provider<TeacherHomeworkListContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public TeacherHomeworkListPresenter get() {
    // Asks both providers again on each call and constructs a new presenter; this class holds no
    // cached instance.
    return new TeacherHomeworkListPresenter(modelProvider.get(), rootViewProvider.get());
  }

  /**
   * Static entry point that wraps the two providers, the same as calling the constructor.
   */
  public static TeacherHomeworkListPresenter_Factory create(
      Provider<TeacherHomeworkListContract.Model> modelProvider,
      Provider<TeacherHomeworkListContract.View> rootViewProvider) {
    return new TeacherHomeworkListPresenter_Factory(modelProvider, rootViewProvider);
  }
}
