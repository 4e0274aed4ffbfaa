/*
 * Resolves TeacherHomeworkListContract.Model for the student homework list graph by requesting a
 * TeacherHomeworkListModel from modelProvider and passing it to provideStudentHomeworkListModel.
 * Each get() call repeats the lookup, so any caching comes from the provider or the surrounding
 * component, not from this class. create() wraps the two inputs, while the static proxy method
 * applies the module method to a model that is already built.
 */
package com.torremex.app.modules.teacher.di.module;

import com.torremex.app.modules.teacher.contract.TeacherHomeworkListContract;
import com.torremex.app.modules.teacher.model.TeacherHomeworkListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StudentHomeworkListModule_ProvideStudentHomeworkListModelFactory implements Factory<TeacherHomeworkListContract.Model> {
  private final StudentHomeworkListModule module;

  private final Provider<TeacherHomeworkListModel> modelProvider;

  public StudentHomeworkListModule_ProvideStudentHomeworkListModelFactory(
      StudentHomeworkListModule module, Provider<TeacherHomeworkListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TeacherHomeworkListContract.Model get() {
    // A null from the module is turned into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(module.provideStudentHomeworkListModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static StudentHomeworkListModule_ProvideStudentHomeworkListModelFactory create(
      StudentHomeworkListModule module, Provider<TeacherHomeworkListModel> modelProvider) {
    return new StudentHomeworkListModule_ProvideStudentHomeworkListModelFactory(module, modelProvider);
  }

  public static TeacherHomeworkListContract.Model proxyProvideStudentHomeworkListModel(
      StudentHomeworkListModule instance, TeacherHomeworkListModel model) {
    return Preconditions.checkNotNull(instance.provideStudentHomeworkListModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
