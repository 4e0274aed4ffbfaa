/*
 * Factory that asks CircleOfFriendsModule for its view on every get and rejects a null result.
 * create wraps a module in a new factory. proxyProvideUserView makes the same call once for a
 * given module instance, without a factory.
 */
package com.torremex.app.modules.circleoffriends.di.module;

import com.torremex.app.modules.circleoffriends.contract.CircleOfFriendsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns the view held by CircleOfFriendsModule. Nothing is cached in this class.
 */
public final class CircleOfFriendsModule_ProvideUserViewFactory implements Factory<CircleOfFriendsContract.View> {
  private final CircleOfFriendsModule module;

  public CircleOfFriendsModule_ProvideUserViewFactory(CircleOfFriendsModule module) {
    this.module = module;
  }

  @Override
  public CircleOfFriendsContract.View get() {
    // A null from provideUserView throws NullPointerException with this message instead of being
    // returned.
    return Preconditions.checkNotNull(module.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CircleOfFriendsModule_ProvideUserViewFactory create(CircleOfFriendsModule module) {
    return new CircleOfFriendsModule_ProvideUserViewFactory(module);
  }

  public static CircleOfFriendsContract.View proxyProvideUserView(CircleOfFriendsModule instance) {
    // Same null check as get, for a caller that holds the module but no factory.
    return Preconditions.checkNotNull(instance.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
