/*
 * Dagger factory that exposes StudioModule.provideUserView() as a Provider of StudioContract.View
 * for the studio list's component. Each get() asks the module again.
 */
package com.torremex.app.modules.find.di.module;

import com.torremex.app.modules.find.contract.StudioContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class StudioModule_ProvideUserViewFactory implements Factory<StudioContract.View> {
  private final StudioModule module;

  public StudioModule_ProvideUserViewFactory(StudioModule module) {
    this.module = module;
  }

  @Override
  public StudioContract.View get() {
    // The module returns the view it was built with; a null view fails here.
    return Preconditions.checkNotNull(module.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  // The component builds this once and may wrap it in a caching provider.
  public static StudioModule_ProvideUserViewFactory create(StudioModule module) {
    return new StudioModule_ProvideUserViewFactory(module);
  }

  // Lets generated code call the module directly; a null view throws as it does in get().
  public static StudioContract.View proxyProvideUserView(StudioModule instance) {
    return Preconditions.checkNotNull(instance.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
