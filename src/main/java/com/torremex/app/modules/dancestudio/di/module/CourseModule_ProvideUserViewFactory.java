/*
 * Presents CourseModule.provideUserView as a Factory of CourseContract.View, so a component can
 * request the module's stored view through a provider.
 */
package com.torremex.app.modules.dancestudio.di.module;

import com.torremex.app.modules.dancestudio.contract.CourseContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CourseModule_ProvideUserViewFactory implements Factory<CourseContract.View> {
  private final CourseModule module;

  public CourseModule_ProvideUserViewFactory(CourseModule module) {
    this.module = module;
  }

  @Override
  public CourseContract.View get() {
    // The module's constructor never null-checks its view field, so a null view fails here, as a
    // NullPointerException.
    return Preconditions.checkNotNull(module.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CourseModule_ProvideUserViewFactory create(CourseModule module) {
    return new CourseModule_ProvideUserViewFactory(module);
  }

  public static CourseContract.View proxyProvideUserView(CourseModule instance) {
    return Preconditions.checkNotNull(instance.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
