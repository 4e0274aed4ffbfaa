/*
 * Turns CourseModule.provideUserModel into a Factory: each get obtains a CourseModel from
 * modelProvider, lets the module return it as CourseContract.Model, and rejects null.
 */
package com.torremex.app.modules.dancestudio.di.module;

import com.torremex.app.modules.dancestudio.contract.CourseContract;
import com.torremex.app.modules.dancestudio.model.CourseModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CourseModule_ProvideUserModelFactory implements Factory<CourseContract.Model> {
  private final CourseModule module;

  private final Provider<CourseModel> modelProvider;

  public CourseModule_ProvideUserModelFactory(CourseModule module,
      Provider<CourseModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  // No caching happens here; two get calls ask modelProvider twice. A component that needs one
  // model per scope wraps this in DoubleCheck, as the Teacher and Timetable components do with
  // their equivalents.
  @Override
  public CourseContract.Model get() {
    return Preconditions.checkNotNull(module.provideUserModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CourseModule_ProvideUserModelFactory create(CourseModule module,
      Provider<CourseModel> modelProvider) {
    return new CourseModule_ProvideUserModelFactory(module, modelProvider);
  }

  // For callers already holding a module and a model; same binding, same null check.
  public static CourseContract.Model proxyProvideUserModel(CourseModule instance,
      CourseModel model) {
    return Preconditions.checkNotNull(instance.provideUserModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
