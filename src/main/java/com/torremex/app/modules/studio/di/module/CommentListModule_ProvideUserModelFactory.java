/*
 * Turns CommentListModule.provideUserModel() into a Provider of CommentListContract.Model. Each
 * get() takes a CommentListModel from modelProvider, passes it through the module, and rejects a
 * null return with a NullPointerException.
 */
package com.torremex.app.modules.studio.di.module;

import com.torremex.app.modules.studio.contract.CommentListContract;
import com.torremex.app.modules.studio.model.CommentListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Hands the CommentListModel from modelProvider to CommentListModule.provideUserModel() on every get().
 * Nothing is cached here.
 */
public final class CommentListModule_ProvideUserModelFactory implements Factory<CommentListContract.Model> {
  private final CommentListModule module;

  private final Provider<CommentListModel> modelProvider;

  public CommentListModule_ProvideUserModelFactory(CommentListModule module, Provider<CommentListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CommentListContract.Model get() {
    // The model is fetched before the module is called, so an exception while building the model
    // stops the call before the module is reached.
    return Preconditions.checkNotNull(
        module.provideUserModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CommentListModule_ProvideUserModelFactory create(CommentListModule module, Provider<CommentListModel> modelProvider) {
    return new CommentListModule_ProvideUserModelFactory(module, modelProvider);
  }

  /**
   * Makes the same module call and null check for a model already built by the caller; no provider
   * or factory is involved.
   */
  public static CommentListContract.Model proxyProvideUserModel(CommentListModule instance, CommentListModel model) {
    return Preconditions.checkNotNull(
        instance.provideUserModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
