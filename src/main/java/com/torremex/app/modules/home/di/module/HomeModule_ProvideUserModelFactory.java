/*
 * Adapts HomeModule.provideUserModel to the Factory interface. get pulls a HomeModel from its
 * provider, passes it through the module and rejects null. DaggerHomeComponent wraps this factory
 * in DoubleCheck, so there get runs only once per component.
 */
package com.torremex.app.modules.home.di.module;

import com.torremex.app.modules.home.contract.HomeContract;
import com.torremex.app.modules.home.model.HomeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModule_ProvideUserModelFactory implements Factory<HomeContract.Model> {
  private final HomeModule module;

  private final Provider<HomeModel> modelProvider;

  public HomeModule_ProvideUserModelFactory(HomeModule module,
      Provider<HomeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public HomeContract.Model get() {
    // Asks modelProvider on each call; in DaggerHomeComponent that provider is itself
    // DoubleCheck-cached, so the same HomeModel comes back.
    return Preconditions.checkNotNull(module.provideUserModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static HomeModule_ProvideUserModelFactory create(HomeModule module,
      Provider<HomeModel> modelProvider) {
    return new HomeModule_ProvideUserModelFactory(module, modelProvider);
  }

  /**
   * Direct call with a ready HomeModel, applying the same non-null rule without going through a
   * provider.
   */
  public static HomeContract.Model proxyProvideUserModel(HomeModule instance, HomeModel model) {
    return Preconditions.checkNotNull(instance.provideUserModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
