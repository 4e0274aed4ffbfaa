/*
 * Supplies UserLikeListContract.Model. get asks the held provider for a UserLikeListModel, passes
 * it to provideUserLikeListModel, which returns it as the contract type, and throws
 * NullPointerException if that yields null. create pairs a module with a provider, and the static
 * proxy does the same provide step for a model supplied directly.
 */
package com.torremex.app.modules.user.di.module;

import com.torremex.app.modules.user.contract.UserLikeListContract;
import com.torremex.app.modules.user.model.UserLikeListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserLikeListModule_ProvideUserLikeListModelFactory implements Factory<UserLikeListContract.Model> {
  private final UserLikeListModule module;

  /**
   * Called once per get; the factory adds no caching of its own.
   */
  private final Provider<UserLikeListModel> modelProvider;

  public UserLikeListModule_ProvideUserLikeListModelFactory(
      UserLikeListModule module, Provider<UserLikeListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public UserLikeListContract.Model get() {
    // A null from the module fails here with the message below instead of reaching the caller.
    return Preconditions.checkNotNull(
        module.provideUserLikeListModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UserLikeListModule_ProvideUserLikeListModelFactory create(
      UserLikeListModule module, Provider<UserLikeListModel> modelProvider) {
    return new UserLikeListModule_ProvideUserLikeListModelFactory(module, modelProvider);
  }

  public static UserLikeListContract.Model proxyProvideUserLikeListModel(
      UserLikeListModule instance, UserLikeListModel model) {
    return Preconditions.checkNotNull(
        instance.provideUserLikeListModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
