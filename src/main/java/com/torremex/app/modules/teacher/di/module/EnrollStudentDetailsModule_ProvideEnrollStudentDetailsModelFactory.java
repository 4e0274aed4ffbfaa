/*
 * Supplies EnrollStudentDetailsContract.Model by passing an EnrollStudentDetailsModel from
 * modelProvider through the module's provideEnrollStudentDetailsModel. get() consults the provider
 * on every call, while proxyProvideEnrollStudentDetailsModel takes a ready model from the caller.
 * Both throw NullPointerException instead of returning null.
 */
package com.torremex.app.modules.teacher.di.module;

import com.torremex.app.modules.teacher.contract.EnrollStudentDetailsContract;
import com.torremex.app.modules.teacher.model.EnrollStudentDetailsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EnrollStudentDetailsModule_ProvideEnrollStudentDetailsModelFactory implements Factory<EnrollStudentDetailsContract.Model> {
  private final EnrollStudentDetailsModule module;

  private final Provider<EnrollStudentDetailsModel> modelProvider;

  /**
   * Keeps both collaborators unchecked, so a null module or provider fails only once get() runs.
   */
  public EnrollStudentDetailsModule_ProvideEnrollStudentDetailsModelFactory(
      EnrollStudentDetailsModule module, Provider<EnrollStudentDetailsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public EnrollStudentDetailsContract.Model get() {
    // The module method returns its argument, so a null here can only come from modelProvider.
    return Preconditions.checkNotNull(module.provideEnrollStudentDetailsModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static EnrollStudentDetailsModule_ProvideEnrollStudentDetailsModelFactory create(EnrollStudentDetailsModule module, Provider<EnrollStudentDetailsModel> modelProvider) {
    return new EnrollStudentDetailsModule_ProvideEnrollStudentDetailsModelFactory(module, modelProvider);
  }

  public static EnrollStudentDetailsContract.Model proxyProvideEnrollStudentDetailsModel(EnrollStudentDetailsModule instance, EnrollStudentDetailsModel model) {
    return Preconditions.checkNotNull(instance.provideEnrollStudentDetailsModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
