/*
 * Adapts OnlineCourseVideoModule.provideOnlineCourseVideoView to the Factory interface, returning
 * the view stored in the module and rejecting null. The static proxy does the same for a module
 * instance passed in directly.
 */
package com.torremex.app.modules.home.di.module;

import com.torremex.app.modules.home.contract.OnlineCourseVideoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OnlineCourseVideoModule_ProvideOnlineCourseVideoViewFactory implements Factory<OnlineCourseVideoContract.View> {
  private final OnlineCourseVideoModule module;

  public OnlineCourseVideoModule_ProvideOnlineCourseVideoViewFactory(
      OnlineCourseVideoModule module) {
    this.module = module;
  }

  @Override
  public OnlineCourseVideoContract.View get() {
    // The module returns the view it was constructed with, so a module built with null makes this
    // throw NullPointerException instead of injecting null.
    return Preconditions.checkNotNull(module.provideOnlineCourseVideoView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OnlineCourseVideoModule_ProvideOnlineCourseVideoViewFactory create(
      OnlineCourseVideoModule module) {
    return new OnlineCourseVideoModule_ProvideOnlineCourseVideoViewFactory(module);
  }

  /**
   * Same null rule as get, but for any module instance passed in rather than the one held by this
   * factory.
   */
  public static OnlineCourseVideoContract.View proxyProvideOnlineCourseVideoView(
      OnlineCourseVideoModule instance) {
    return Preconditions.checkNotNull(instance.provideOnlineCourseVideoView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
