/*
 * Builds TeacherCourseHourContract.Model by fetching a TeacherCourseHourModel from modelProvider
 * and routing it through the module's provideUserModel. get() performs this on each call. create()
 * packages the module and provider, and proxyProvideUserModel makes the same null-checked call
 * when the caller already holds a model.
 */
package com.torremex.app.modules.teacher.di.module;

import com.torremex.app.modules.teacher.contract.TeacherCourseHourContract;
import com.torremex.app.modules.teacher.model.TeacherCourseHourModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TeacherCouresHourModule_ProvideUserModelFactory implements Factory<TeacherCourseHourContract.Model> {
  private final TeacherCouresHourModule module;

  private final Provider<TeacherCourseHourModel> modelProvider;

  public TeacherCouresHourModule_ProvideUserModelFactory(TeacherCouresHourModule module,
      Provider<TeacherCourseHourModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TeacherCourseHourContract.Model get() {
    // The provider is read before the module method runs. A null result aborts with a
    // NullPointerException and this message instead of passing null onward.
    return Preconditions.checkNotNull(module.provideUserModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TeacherCouresHourModule_ProvideUserModelFactory create(
      TeacherCouresHourModule module,
      Provider<TeacherCourseHourModel> modelProvider) {
    return new TeacherCouresHourModule_ProvideUserModelFactory(module, modelProvider);
  }

  public static TeacherCourseHourContract.Model proxyProvideUserModel(TeacherCouresHourModule instance,
      TeacherCourseHourModel model) {
    return Preconditions.checkNotNull(instance.provideUserModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
