/*
 * Exposes CommentAddModule.provideUserView() as a Provider of CommentAddContract.View, and rejects
 * a null view with a NullPointerException carrying the message below.
 */
package com.torremex.app.modules.studio.di.module;

import com.torremex.app.modules.studio.contract.CommentAddContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns what CommentAddModule.provideUserView() gives on every get().
 * Nothing is cached here.
 */
public final class CommentAddModule_ProvideUserViewFactory implements Factory<CommentAddContract.View> {
  private final CommentAddModule module;

  public CommentAddModule_ProvideUserViewFactory(CommentAddModule module) {
    this.module = module;
  }

  @Override
  public CommentAddContract.View get() {
    // The module returns the view it was constructed with, so repeated calls on one factory give
    // the same object.
    return Preconditions.checkNotNull(
        module.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CommentAddModule_ProvideUserViewFactory create(CommentAddModule module) {
    return new CommentAddModule_ProvideUserViewFactory(module);
  }

  /**
   * Makes the same call and check as get() for any module instance, with no factory created.
   */
  public static CommentAddContract.View proxyProvideUserView(CommentAddModule instance) {
    return Preconditions.checkNotNull(
        instance.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
