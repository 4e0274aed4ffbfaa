/*
 * Dagger factory that exposes StudioDetailsModule.provideUserView() as a Provider for the studio
 * details contract's View. The component wraps it in DoubleCheck, so the view is fetched from the
 * module once.
 */
package com.torremex.app.modules.find.di.module;

import com.torremex.app.modules.find.contract.StudioDetailsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class StudioDetailsModule_ProvideUserViewFactory implements Factory<StudioDetailsContract.View> {
  private final StudioDetailsModule module;

  public StudioDetailsModule_ProvideUserViewFactory(StudioDetailsModule module) {
    this.module = module;
  }

  @Override
  public StudioDetailsContract.View get() {
    // The module returns the view it was built with; a null view fails here.
    return Preconditions.checkNotNull(module.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  // Called once by DaggerStudioDetailsComponent.initialize.
  public static StudioDetailsModule_ProvideUserViewFactory create(StudioDetailsModule module) {
    return new StudioDetailsModule_ProvideUserViewFactory(module);
  }

  // Static path for direct calls without a factory object, with the same null rule as get().
  public static StudioDetailsContract.View proxyProvideUserView(StudioDetailsModule instance) {
    return Preconditions.checkNotNull(instance.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
