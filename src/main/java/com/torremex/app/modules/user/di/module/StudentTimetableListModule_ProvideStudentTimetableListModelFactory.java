/*
 * Supplies the StudentTimetableListContract.Model binding. Each get call pulls a
 * StudentTimetableListModel from the held provider, passes it through the module's provide method,
 * and rejects a null result. The static create method builds the factory. The static proxy method
 * gives the same result from a model the caller already has, with no provider.
 */
package com.torremex.app.modules.user.di.module;

import com.torremex.app.modules.user.contract.StudentTimetableListContract;
import com.torremex.app.modules.user.model.StudentTimetableListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StudentTimetableListModule_ProvideStudentTimetableListModelFactory implements Factory<StudentTimetableListContract.Model> {
  private final StudentTimetableListModule module;

  /**
   * Queried on every get call, so whether each call yields a new model depends on this provider.
   */
  private final Provider<StudentTimetableListModel> modelProvider;

  public StudentTimetableListModule_ProvideStudentTimetableListModelFactory(
      StudentTimetableListModule module, Provider<StudentTimetableListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public StudentTimetableListContract.Model get() {
    // Throws NullPointerException with this message when the module returns null, because the
    // binding is not marked nullable.
    return Preconditions.checkNotNull(
        module.provideStudentTimetableListModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static StudentTimetableListModule_ProvideStudentTimetableListModelFactory create(
      StudentTimetableListModule module, Provider<StudentTimetableListModel> modelProvider) {
    return new StudentTimetableListModule_ProvideStudentTimetableListModelFactory(
        module, modelProvider);
  }

  public static StudentTimetableListContract.Model proxyProvideStudentTimetableListModel(
      StudentTimetableListModule instance, StudentTimetableListModel model) {
    return Preconditions.checkNotNull(
        instance.provideStudentTimetableListModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
