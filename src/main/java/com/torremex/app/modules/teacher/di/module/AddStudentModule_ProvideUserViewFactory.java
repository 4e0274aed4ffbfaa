/*
 * Wraps AddStudentModule's AddStuduentContract.View binding in a Dagger Factory, with create() and
 * a static proxy that calls the module directly.
 */
package com.torremex.app.modules.teacher.di.module;

import com.torremex.app.modules.teacher.contract.AddStuduentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns what AddStudentModule.provideUserView() gives on every get().
 * Nothing is cached here.
 */
public final class AddStudentModule_ProvideUserViewFactory implements Factory<AddStuduentContract.View> {
  /**
   * Kept without a null check; every get() dereferences it.
   */
  private final AddStudentModule module;

  public AddStudentModule_ProvideUserViewFactory(AddStudentModule module) {
    this.module = module;
  }

  @Override
  public AddStuduentContract.View get() {
    // Calls the module on each get(); a null return throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AddStudentModule_ProvideUserViewFactory create(AddStudentModule module) {
    return new AddStudentModule_ProvideUserViewFactory(module);
  }

  /**
   * Same call and check as get(), taking the module as an argument instead.
   */
  public static AddStuduentContract.View proxyProvideUserView(AddStudentModule instance) {
    return Preconditions.checkNotNull(
        instance.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
