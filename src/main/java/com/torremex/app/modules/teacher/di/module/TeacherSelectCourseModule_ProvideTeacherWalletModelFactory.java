/*
 * Dagger Factory for the course-selection Model. get() obtains a TeacherSelectCourseModel from
 * modelProvider on each call, hands it to TeacherSelectCourseModule.provideTeacherWalletModel and
 * rejects a null return. The static proxy does the same with a model supplied by the caller
 * instead of the provider.
 */
package com.torremex.app.modules.teacher.di.module;

import com.torremex.app.modules.teacher.contract.TeacherSelectCourseContract;
import com.torremex.app.modules.teacher.model.TeacherSelectCourseModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TeacherSelectCourseModule_ProvideTeacherWalletModelFactory implements Factory<TeacherSelectCourseContract.Model> {
  private final TeacherSelectCourseModule module;

  /**
   * Queried once per get(), so whether calls reuse a model depends on this provider.
   */
  private final Provider<TeacherSelectCourseModel> modelProvider;

  public TeacherSelectCourseModule_ProvideTeacherWalletModelFactory(
      TeacherSelectCourseModule module, Provider<TeacherSelectCourseModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TeacherSelectCourseContract.Model get() {
    return Preconditions.checkNotNull(module.provideTeacherWalletModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TeacherSelectCourseModule_ProvideTeacherWalletModelFactory create(
      TeacherSelectCourseModule module, Provider<TeacherSelectCourseModel> modelProvider) {
    return new TeacherSelectCourseModule_ProvideTeacherWalletModelFactory(module, modelProvider);
  }

  /**
   * Skips modelProvider entirely, so the caller is responsible for the model instance passed in.
   */
  public static TeacherSelectCourseContract.Model proxyProvideTeacherWalletModel(
      TeacherSelectCourseModule instance, TeacherSelectCourseModel model) {
    return Preconditions.checkNotNull(instance.provideTeacherWalletModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
