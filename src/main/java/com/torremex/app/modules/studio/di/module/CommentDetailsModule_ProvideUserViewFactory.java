/*
 * Exposes CommentDetailsModule.provideUserView() as a Provider of CommentDetailsContract.View, and
 * turns a null view into a NullPointerException with the message below.
 */
package com.torremex.app.modules.studio.di.module;

import com.torremex.app.modules.studio.contract.CommentDetailsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns what CommentDetailsModule.provideUserView() gives on every get().
 * Nothing is cached here.
 */
public final class CommentDetailsModule_ProvideUserViewFactory implements Factory<CommentDetailsContract.View> {
  private final CommentDetailsModule module;

  public CommentDetailsModule_ProvideUserViewFactory(CommentDetailsModule module) {
    this.module = module;
  }

  @Override
  public CommentDetailsContract.View get() {
    // Each call asks the module again, but the module returns its one stored view, so the result
    // never changes for a given module.
    return Preconditions.checkNotNull(
        module.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CommentDetailsModule_ProvideUserViewFactory create(CommentDetailsModule module) {
    return new CommentDetailsModule_ProvideUserViewFactory(module);
  }

  /**
   * Makes the same call and check as get() on any module instance, without constructing a factory.
   */
  public static CommentDetailsContract.View proxyProvideUserView(CommentDetailsModule instance) {
    return Preconditions.checkNotNull(
        instance.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
