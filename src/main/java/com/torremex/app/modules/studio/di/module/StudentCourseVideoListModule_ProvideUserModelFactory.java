/*
 * Adapts StudentCourseVideoListModule.provideUserModel() to a Provider of
 * StudentCourseVideoListContract.Model. Each get() pulls a StudentCourseVideoListModel from
 * modelProvider and hands it to the module. A null return is turned into a NullPointerException.
 */
package com.torremex.app.modules.studio.di.module;

import com.torremex.app.modules.studio.contract.StudentCourseVideoListContract;
import com.torremex.app.modules.studio.model.StudentCourseVideoListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Hands the StudentCourseVideoListModel from modelProvider to StudentCourseVideoListModule.provideUserModel() on every get().
 * Nothing is cached here.
 */
public final class StudentCourseVideoListModule_ProvideUserModelFactory implements Factory<StudentCourseVideoListContract.Model> {
  private final StudentCourseVideoListModule module;

  private final Provider<StudentCourseVideoListModel> modelProvider;

  /**
   * Neither argument is null-checked, so a null module or provider fails only on the first get();
   * create() below is the same as calling this constructor.
   */
  public StudentCourseVideoListModule_ProvideUserModelFactory(StudentCourseVideoListModule module, Provider<StudentCourseVideoListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public StudentCourseVideoListContract.Model get() {
    // modelProvider.get() runs before the module method, so an exception while building the model
    // stops the call before the module is reached.
    return Preconditions.checkNotNull(
        module.provideUserModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static StudentCourseVideoListModule_ProvideUserModelFactory create(StudentCourseVideoListModule module, Provider<StudentCourseVideoListModel> modelProvider) {
    return new StudentCourseVideoListModule_ProvideUserModelFactory(module, modelProvider);
  }

  /**
   * Makes the same module call and null check for a caller-supplied model, bypassing any provider
   * or factory instance.
   */
  public static StudentCourseVideoListContract.Model proxyProvideUserModel(StudentCourseVideoListModule instance, StudentCourseVideoListModel model) {
    return Preconditions.checkNotNull(
        instance.provideUserModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
