/*
 * Hands out the FaceClockInContract.View stored in the module, either through get() or through the
 * static proxyProvideFaceClockInView. create() is the shortcut for the constructor.
 */
package com.torremex.app.modules.teacher.di.module;

import com.torremex.app.modules.teacher.contract.FaceClockInContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FaceClockInModule_ProvideFaceClockInViewFactory implements Factory<FaceClockInContract.View> {
  private final FaceClockInModule module;

  public FaceClockInModule_ProvideFaceClockInViewFactory(FaceClockInModule module) {
    this.module = module;
  }

  @Override
  public FaceClockInContract.View get() {
    // Returns the same view object the module was constructed with on each call. If that view was
    // null, this throws a NullPointerException with the given message.
    return Preconditions.checkNotNull(module.provideFaceClockInView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FaceClockInModule_ProvideFaceClockInViewFactory create(FaceClockInModule module) {
    return new FaceClockInModule_ProvideFaceClockInViewFactory(module);
  }

  public static FaceClockInContract.View proxyProvideFaceClockInView(FaceClockInModule instance) {
    return Preconditions.checkNotNull(instance.provideFaceClockInView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
