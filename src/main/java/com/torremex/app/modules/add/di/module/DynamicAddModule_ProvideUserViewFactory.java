/*
 * Gives Dagger the DynamicAddContract.View that DynamicAddModule holds, by calling provideUserView
 * on every get, with a null check.
 */
package com.torremex.app.modules.add.di.module;

import com.torremex.app.modules.add.contract.DynamicAddContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns the view held by DynamicAddModule. Nothing is cached in this class.
 */
public final class DynamicAddModule_ProvideUserViewFactory implements Factory<DynamicAddContract.View> {
  private final DynamicAddModule module;

  public DynamicAddModule_ProvideUserViewFactory(DynamicAddModule module) {
    this.module = module;
  }

  /**
   * A null from the module throws NullPointerException here. Only the component's DoubleCheck
   * wrapper makes later calls return the same view.
   */
  @Override
  public DynamicAddContract.View get() {
    return Preconditions.checkNotNull(module.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DynamicAddModule_ProvideUserViewFactory create(DynamicAddModule module) {
    return new DynamicAddModule_ProvideUserViewFactory(module);
  }

  /**
   * Performs the same null-checked call as get for callers that have a module instance but no
   * factory.
   */
  public static DynamicAddContract.View proxyProvideUserView(DynamicAddModule instance) {
    return Preconditions.checkNotNull(instance.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
