/*
 * Supplies StudentTimetableListPresenter instances to Dagger. It keeps one provider for the model
 * and one for the view. On each get() call, it reads a fresh value from each provider and passes
 * both to the presenter's constructor. create is a static shortcut for the constructor, taking the
 * same two providers in the same order.
 */
package com.torremex.app.modules.user.presenter;

import com.torremex.app.modules.user.contract.StudentTimetableListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StudentTimetableListPresenter_Factory implements Factory<StudentTimetableListPresenter> {
  private final Provider<StudentTimetableListContract.Model> modelProvider;

  private final Provider<StudentTimetableListContract.View> rootViewProvider;

  public StudentTimetableListPresenter_Factory(Provider<StudentTimetableListContract.Model> modelProvider,
      Provider<StudentTimetableListContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public StudentTimetableListPresenter get() {
    return new StudentTimetableListPresenter(modelProvider.get(), rootViewProvider.get());
  }

  public static StudentTimetableListPresenter_Factory create(
      Provider<StudentTimetableListContract.Model> modelProvider,
      Provider<StudentTimetableListContract.View> rootViewProvider) {
    return new StudentTimetableListPresenter_Factory(modelProvider, rootViewProvider);
  }
}
