/*
 * Produces CircleOfFriendsContract.Model instances for Dagger. It asks the model provider for a
 * CircleOfFriendsModel and passes it through CircleOfFriendsModule.provideUserModel. Every result
 * is checked against null before it is returned.
 */
package com.torremex.app.modules.circleoffriends.di.module;

import com.torremex.app.modules.circleoffriends.contract.CircleOfFriendsContract;
import com.torremex.app.modules.circleoffriends.model.CircleOfFriendsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CircleOfFriendsModule_ProvideUserModelFactory
    implements Factory<CircleOfFriendsContract.Model> {
  private final CircleOfFriendsModule module;

  private final Provider<CircleOfFriendsModel> modelProvider;

  public CircleOfFriendsModule_ProvideUserModelFactory(
      CircleOfFriendsModule module, Provider<CircleOfFriendsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CircleOfFriendsContract.Model get() {
    // Each call asks the provider for a new model and runs it through the module. If the module
    // returns null, Dagger's checkNotNull throws a NullPointerException with this message instead
    // of passing null along.
    return Preconditions.checkNotNull(
        module.provideUserModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static factory method that just calls the constructor. It stores both arguments and does no
   * work until get is called.
   */
  public static CircleOfFriendsModule_ProvideUserModelFactory create(
      CircleOfFriendsModule module, Provider<CircleOfFriendsModel> modelProvider) {
    return new CircleOfFriendsModule_ProvideUserModelFactory(module, modelProvider);
  }

  public static CircleOfFriendsContract.Model proxyProvideUserModel(
      CircleOfFriendsModule instance, CircleOfFriendsModel model) {
    // Does the same as get, but the caller hands in the module and model directly instead of
    // providers, and the same null check applies.
    return Preconditions.checkNotNull(
        instance.provideUserModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
