/*
 * Supplies the TimetableContract.View binding by calling TimetableModule.provideUserView, so the
 * view the module returns reaches Dagger through get(). A null from the module fails there with a
 * NullPointerException from Preconditions.checkNotNull. create wraps a module in a new factory,
 * and the static proxy makes the same checked call on an instance passed in.
 */
package com.torremex.app.modules.dancestudio.di.module;

import com.torremex.app.modules.dancestudio.contract.TimetableContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TimetableModule_ProvideUserViewFactory implements Factory<TimetableContract.View> {
  private final TimetableModule module;

  public TimetableModule_ProvideUserViewFactory(TimetableModule module) {
    this.module = module;
  }

  @Override
  public TimetableContract.View get() {
    return Preconditions.checkNotNull(module.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TimetableModule_ProvideUserViewFactory create(TimetableModule module) {
    return new TimetableModule_ProvideUserViewFactory(module);
  }

  public static TimetableContract.View proxyProvideUserView(TimetableModule instance) {
    return Preconditions.checkNotNull(instance.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
