/*
 * Exposes CommentListModule.provideUserView() as a Provider of CommentListContract.View, and
 * rejects a null view with a NullPointerException carrying the message below.
 */
package com.torremex.app.modules.studio.di.module;

import com.torremex.app.modules.studio.contract.CommentListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns what CommentListModule.provideUserView() gives on every get().
 * Nothing is cached here.
 */
public final class CommentListModule_ProvideUserViewFactory implements Factory<CommentListContract.View> {
  private final CommentListModule module;

  public CommentListModule_ProvideUserViewFactory(CommentListModule module) {
    this.module = module;
  }

  @Override
  public CommentListContract.View get() {
    // The module hands back the view it stores, so every call on one factory returns that same
    // object.
    return Preconditions.checkNotNull(
        module.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CommentListModule_ProvideUserViewFactory create(CommentListModule module) {
    return new CommentListModule_ProvideUserViewFactory(module);
  }

  /**
   * Makes the same call and check as get() for any module instance, with no factory created.
   */
  public static CommentListContract.View proxyProvideUserView(CommentListModule instance) {
    return Preconditions.checkNotNull(
        instance.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
