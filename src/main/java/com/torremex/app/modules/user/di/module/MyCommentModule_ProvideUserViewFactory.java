/*
 * Adapts MyCommentModule.provideUserView into a Factory for MyCommentContract.View. Holding just
 * the module, it forwards each get() and keeps nothing between calls, so every result comes
 * straight from the module.
 */
package com.torremex.app.modules.user.di.module;

import com.torremex.app.modules.user.contract.MyCommentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class MyCommentModule_ProvideUserViewFactory implements Factory<MyCommentContract.View> {
  private final MyCommentModule module;

  public MyCommentModule_ProvideUserViewFactory(MyCommentModule module) {
    // Accepted as is; a null module surfaces as NullPointerException on the first get().
    this.module = module;
  }

  @Override
  public MyCommentContract.View get() {
    // The module returns the view it was built with; a null view fails here.
    return Preconditions.checkNotNull(module.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MyCommentModule_ProvideUserViewFactory create(MyCommentModule module) {
    return new MyCommentModule_ProvideUserViewFactory(module);
  }

  // Direct static call for a given module instance, sharing the null check but skipping factory
  // creation.
  public static MyCommentContract.View proxyProvideUserView(MyCommentModule instance) {
    return Preconditions.checkNotNull(instance.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
