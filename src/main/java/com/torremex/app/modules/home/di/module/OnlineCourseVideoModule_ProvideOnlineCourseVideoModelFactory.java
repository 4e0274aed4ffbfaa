/*
 * Adapts OnlineCourseVideoModule.provideOnlineCourseVideoModel to the Factory interface. get
 * obtains an OnlineCourseVideoModel from the supplied provider, hands it to the module and returns
 * the result, throwing NullPointerException if that result is null. The static proxy applies the
 * same steps to a model the caller already holds.
 */
package com.torremex.app.modules.home.di.module;

import com.torremex.app.modules.home.contract.OnlineCourseVideoContract;
import com.torremex.app.modules.home.model.OnlineCourseVideoModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OnlineCourseVideoModule_ProvideOnlineCourseVideoModelFactory implements Factory<OnlineCourseVideoContract.Model> {
  private final OnlineCourseVideoModule module;

  private final Provider<OnlineCourseVideoModel> modelProvider;

  /**
   * Neither argument is checked here, so a null module or provider fails only when get is first
   * called.
   */
  public OnlineCourseVideoModule_ProvideOnlineCourseVideoModelFactory(
      OnlineCourseVideoModule module, Provider<OnlineCourseVideoModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public OnlineCourseVideoContract.Model get() {
    // Asks the provider for a model on every call; this class caches nothing, so repeated calls
    // return the same object only if the provider or the module does.
    return Preconditions.checkNotNull(module.provideOnlineCourseVideoModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OnlineCourseVideoModule_ProvideOnlineCourseVideoModelFactory create(
      OnlineCourseVideoModule module, Provider<OnlineCourseVideoModel> modelProvider) {
    return new OnlineCourseVideoModule_ProvideOnlineCourseVideoModelFactory(module, modelProvider);
  }

  /**
   * Takes the model directly instead of through a provider, with the same null check on what the
   * module returns.
   */
  public static OnlineCourseVideoContract.Model proxyProvideOnlineCourseVideoModel(
      OnlineCourseVideoModule instance, OnlineCourseVideoModel model) {
    return Preconditions.checkNotNull(instance.provideOnlineCourseVideoModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
