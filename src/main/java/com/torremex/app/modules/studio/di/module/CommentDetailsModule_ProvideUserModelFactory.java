/*
 * Exposes CommentDetailsModule.provideUserModel() as a Provider of CommentDetailsContract.Model.
 * Each get() takes a fresh result from modelProvider, hands it to the module, and turns a null
 * return into a NullPointerException.
 */
package com.torremex.app.modules.studio.di.module;

import com.torremex.app.modules.studio.contract.CommentDetailsContract;
import com.torremex.app.modules.studio.model.CommentDetailsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Hands the CommentDetailsModel from modelProvider to CommentDetailsModule.provideUserModel() on every get().
 * Nothing is cached here.
 */
public final class CommentDetailsModule_ProvideUserModelFactory implements Factory<CommentDetailsContract.Model> {
  private final CommentDetailsModule module;

  private final Provider<CommentDetailsModel> modelProvider;

  /**
   * Neither argument is null-checked. A null module or provider shows up as a NullPointerException
   * on the first get(), not here.
   */
  public CommentDetailsModule_ProvideUserModelFactory(CommentDetailsModule module, Provider<CommentDetailsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CommentDetailsContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideUserModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CommentDetailsModule_ProvideUserModelFactory create(CommentDetailsModule module, Provider<CommentDetailsModel> modelProvider) {
    return new CommentDetailsModule_ProvideUserModelFactory(module, modelProvider);
  }

  /**
   * Makes the same module call and null check for a caller-supplied model, skipping the provider
   * and any factory instance.
   */
  public static CommentDetailsContract.Model proxyProvideUserModel(CommentDetailsModule instance, CommentDetailsModel model) {
    return Preconditions.checkNotNull(
        instance.provideUserModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
