/*
 * Supplies UserLikeListContract.View from the view stored in a UserLikeListModule, throwing
 * NullPointerException if the module was built with null. create needs only the module, and the
 * static proxy performs the same lookup.
 */
package com.torremex.app.modules.user.di.module;

import com.torremex.app.modules.user.contract.UserLikeListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserLikeListModule_ProvideUserLikeListViewFactory implements Factory<UserLikeListContract.View> {
  private final UserLikeListModule module;

  public UserLikeListModule_ProvideUserLikeListViewFactory(UserLikeListModule module) {
    this.module = module;
  }

  @Override
  public UserLikeListContract.View get() {
    // Every call returns the same stored view object.
    return Preconditions.checkNotNull(
        module.provideUserLikeListView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UserLikeListModule_ProvideUserLikeListViewFactory create(
      UserLikeListModule module) {
    return new UserLikeListModule_ProvideUserLikeListViewFactory(module);
  }

  /**
   * Static form of get that takes the module instance directly.
   */
  public static UserLikeListContract.View proxyProvideUserLikeListView(UserLikeListModule instance) {
    return Preconditions.checkNotNull(
        instance.provideUserLikeListView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
