/*
 * Dagger factory for MyCommentContract.Model. get takes a MyCommentListModel from modelProvider
 * and runs it through MyCommentModule.provideUserModel. The static proxy takes an existing model
 * instead, and create just calls the constructor. Both paths reject null with a
 * NullPointerException.
 */
package com.torremex.app.modules.user.di.module;

import com.torremex.app.modules.user.contract.MyCommentContract;
import com.torremex.app.modules.user.model.MyCommentListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class MyCommentModule_ProvideUserModelFactory implements Factory<MyCommentContract.Model> {
  private final MyCommentModule module;

  private final Provider<MyCommentListModel> modelProvider;

  public MyCommentModule_ProvideUserModelFactory(MyCommentModule module,
      Provider<MyCommentListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MyCommentContract.Model get() {
    // Calls the provider and the module method anew on each get; any reuse of the result must come
    // from a scoped wrapper around this factory.
    return Preconditions.checkNotNull(module.provideUserModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MyCommentModule_ProvideUserModelFactory create(MyCommentModule module,
      Provider<MyCommentListModel> modelProvider) {
    return new MyCommentModule_ProvideUserModelFactory(module, modelProvider);
  }

  public static MyCommentContract.Model proxyProvideUserModel(MyCommentModule instance,
      MyCommentListModel model) {
    // The check turns a null from provideUserModel into a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(instance.provideUserModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
