/*
 * Supplies the praise list View by calling the module's providePraiseListView on each get() and
 * rejecting null. create wraps a module in a factory, and the static proxy makes the same checked
 * call on a module given directly.
 */
package com.torremex.app.modules.message.di.module;

import com.torremex.app.modules.message.contract.PraiseListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PraiseListModule_ProvidePraiseListViewFactory
    implements Factory<PraiseListContract.View> {
  private final PraiseListModule module;

  public PraiseListModule_ProvidePraiseListViewFactory(PraiseListModule module) {
    this.module = module;
  }

  @Override
  public PraiseListContract.View get() {
    // A module built with a null view makes this throw a NullPointerException rather than return
    // null.
    return Preconditions.checkNotNull(
        module.providePraiseListView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PraiseListModule_ProvidePraiseListViewFactory create(PraiseListModule module) {
    return new PraiseListModule_ProvidePraiseListViewFactory(module);
  }

  public static PraiseListContract.View proxyProvidePraiseListView(PraiseListModule instance) {
    return Preconditions.checkNotNull(
        instance.providePraiseListView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
