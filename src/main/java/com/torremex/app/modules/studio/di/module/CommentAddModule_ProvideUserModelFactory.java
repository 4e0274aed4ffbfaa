/*
 * Turns CommentAddModule.provideUserModel() into a Provider of CommentAddContract.Model. It
 * fetches a CommentAddModel from modelProvider on each get(), passes it through the module, and
 * rejects a null result with a NullPointerException.
 */
package com.torremex.app.modules.studio.di.module;

import com.torremex.app.modules.studio.contract.CommentAddContract;
import com.torremex.app.modules.studio.model.CommentAddModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Hands the CommentAddModel from modelProvider to CommentAddModule.provideUserModel() on every get().
 * Nothing is cached here.
 */
public final class CommentAddModule_ProvideUserModelFactory implements Factory<CommentAddContract.Model> {
  private final CommentAddModule module;

  private final Provider<CommentAddModel> modelProvider;

  public CommentAddModule_ProvideUserModelFactory(CommentAddModule module, Provider<CommentAddModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CommentAddContract.Model get() {
    // modelProvider.get() runs first, so a failure while building the model surfaces before the
    // module method is called.
    return Preconditions.checkNotNull(
        module.provideUserModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CommentAddModule_ProvideUserModelFactory create(CommentAddModule module, Provider<CommentAddModel> modelProvider) {
    return new CommentAddModule_ProvideUserModelFactory(module, modelProvider);
  }

  /**
   * A static path to the same call and check for a model already in hand; no factory instance is
   * needed.
   */
  public static CommentAddContract.Model proxyProvideUserModel(CommentAddModule instance, CommentAddModel model) {
    return Preconditions.checkNotNull(
        instance.provideUserModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
