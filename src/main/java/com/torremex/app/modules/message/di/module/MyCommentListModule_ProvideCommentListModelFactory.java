/*
 * Supplies the comment list Model to the dependency graph. get() takes a MyCommentListModel from
 * modelProvider, passes it through the module's provideCommentListModel and rejects a null result.
 * The static create builds the factory, and the static proxy runs the same null-checked provision
 * on a module and model passed in directly.
 */
package com.torremex.app.modules.message.di.module;

import com.torremex.app.modules.message.contract.MyCommentListContract;
import com.torremex.app.modules.message.model.MyCommentListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyCommentListModule_ProvideCommentListModelFactory
    implements Factory<MyCommentListContract.Model> {
  private final MyCommentListModule module;

  /**
   * Asked again on every get(), so whether the model is shared depends on how this provider itself
   * is bound.
   */
  private final Provider<MyCommentListModel> modelProvider;

  public MyCommentListModule_ProvideCommentListModelFactory(
      MyCommentListModule module, Provider<MyCommentListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MyCommentListContract.Model get() {
    // If provideCommentListModel returns null, checkNotNull throws a NullPointerException with
    // this message, so callers never receive null.
    return Preconditions.checkNotNull(
        module.provideCommentListModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MyCommentListModule_ProvideCommentListModelFactory create(
      MyCommentListModule module, Provider<MyCommentListModel> modelProvider) {
    return new MyCommentListModule_ProvideCommentListModelFactory(module, modelProvider);
  }

  public static MyCommentListContract.Model proxyProvideCommentListModel(
      MyCommentListModule instance, MyCommentListModel model) {
    return Preconditions.checkNotNull(
        instance.provideCommentListModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
