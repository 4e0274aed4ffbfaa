/*
 * Supplies the StudentContract.View binding by calling StudentModule.provideUserView, so the view
 * the module returns reaches Dagger through get(). A null from the module fails right there with a
 * NullPointerException. create wraps a module in a new factory, and the static proxy makes the
 * same checked call on an instance passed in.
 */
package com.torremex.app.modules.dancestudio.di.module;

import com.torremex.app.modules.dancestudio.contract.StudentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StudentModule_ProvideUserViewFactory implements Factory<StudentContract.View> {
  private final StudentModule module;

  public StudentModule_ProvideUserViewFactory(StudentModule module) {
    this.module = module;
  }

  @Override
  public StudentContract.View get() {
    return Preconditions.checkNotNull(module.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static StudentModule_ProvideUserViewFactory create(StudentModule module) {
    return new StudentModule_ProvideUserViewFactory(module);
  }

  public static StudentContract.View proxyProvideUserView(StudentModule instance) {
    return Preconditions.checkNotNull(instance.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
