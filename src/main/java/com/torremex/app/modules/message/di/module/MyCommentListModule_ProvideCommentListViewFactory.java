/*
 * Supplies the comment list View by calling the module's provideCommentListView on each get() and
 * refusing a null result. create wraps a module in a factory, and the static proxy makes the same
 * checked call on a module passed in directly.
 */
package com.torremex.app.modules.message.di.module;

import com.torremex.app.modules.message.contract.MyCommentListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyCommentListModule_ProvideCommentListViewFactory implements Factory<MyCommentListContract.View> {
  private final MyCommentListModule module;

  public MyCommentListModule_ProvideCommentListViewFactory(MyCommentListModule module) {
    this.module = module;
  }

  @Override
  public MyCommentListContract.View get() {
    // A null from the module throws a NullPointerException here rather than passing null on.
    return Preconditions.checkNotNull(module.provideCommentListView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MyCommentListModule_ProvideCommentListViewFactory create(MyCommentListModule module) {
    return new MyCommentListModule_ProvideCommentListViewFactory(module);
  }

  public static MyCommentListContract.View proxyProvideCommentListView(MyCommentListModule instance) {
    return Preconditions.checkNotNull(instance.provideCommentListView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
