/*
 * Offers HomeModule.provideUserView as a Factory of DanceContract.View for the fragment graph,
 * reading the view stored in the module at each get.
 */
package com.torremex.app.modules.dancestudio.di.module;

import com.torremex.app.modules.dancestudio.contract.DanceContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeModule_ProvideUserViewFactory implements Factory<DanceContract.View> {
  private final HomeModule module;

  public HomeModule_ProvideUserViewFactory(HomeModule module) {
    this.module = module;
  }

  @Override
  public DanceContract.View get() {
    return Preconditions.checkNotNull(module.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  // create builds a factory around a module. The proxy calls the binding on a given module and,
  // like get, throws NullPointerException on a null view.
  public static HomeModule_ProvideUserViewFactory create(HomeModule module) {
    return new HomeModule_ProvideUserViewFactory(module);
  }

  public static DanceContract.View proxyProvideUserView(HomeModule instance) {
    return Preconditions.checkNotNull(instance.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
