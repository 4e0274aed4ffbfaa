/*
 * Builds TeacherHomeworkScorePresenter instances for dependency injection, constructing a new
 * presenter from the model and view providers each time get is called.
 */
package com.torremex.app.modules.teacher.presenter;

import com.torremex.app.modules.teacher.contract.TeacherHomeworkScoreContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TeacherHomeworkScorePresenter_Factory
    implements Factory<TeacherHomeworkScorePresenter> {
  /**
   * Supplies the model argument; it is read again on every get.
   */
  private final Provider<TeacherHomeworkScoreContract.Model> modelProvider;

  private final Provider<TeacherHomeworkScoreContract.View> rootViewProvider;

  public TeacherHomeworkScorePresenter_Factory(
      Provider<TeacherHomeworkScoreContract.Model> modelProvider,
      Provider<TeacherHomeworkScoreContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public TeacherHomeworkScorePresenter get() {
    // Asks both providers again on each call and constructs a new presenter; this class keeps no
    // instance between calls.
    return new TeacherHomeworkScorePresenter(modelProvider.get(), rootViewProvider.get());
  }

  /**
   * Static entry point that wraps the two providers, the same as calling the constructor.
   */
  public static TeacherHomeworkScorePresenter_Factory create(
      Provider<TeacherHomeworkScoreContract.Model> modelProvider,
      Provider<TeacherHomeworkScoreContract.View> rootViewProvider) {
    return new TeacherHomeworkScorePresenter_Factory(modelProvider, rootViewProvider);
  }
}
