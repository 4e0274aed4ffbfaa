/*
 * Exposes AddStudentDetailsModule's AddStuduentDetailsContract.View binding as a Dagger Factory,
 * with a static create() and a static proxy that bypasses the factory object.
 */
package com.torremex.app.modules.teacher.di.module;

import com.torremex.app.modules.teacher.contract.AddStuduentDetailsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns what AddStudentDetailsModule.provideUserView() gives on every get().
 * Nothing is cached here.
 */
public final class AddStudentDetailsModule_ProvideUserViewFactory implements Factory<AddStuduentDetailsContract.View> {
  /**
   * Stored as given; get() dereferences it each time, so it must be non-null.
   */
  private final AddStudentDetailsModule module;

  public AddStudentDetailsModule_ProvideUserViewFactory(AddStudentDetailsModule module) {
    this.module = module;
  }

  @Override
  public AddStuduentDetailsContract.View get() {
    // The module is asked anew on each call, and a null it returns raises NullPointerException.
    return Preconditions.checkNotNull(
        module.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AddStudentDetailsModule_ProvideUserViewFactory create(AddStudentDetailsModule module) {
    return new AddStudentDetailsModule_ProvideUserViewFactory(module);
  }

  /**
   * Repeats get()'s call and check against the module passed in, without a factory object.
   */
  public static AddStuduentDetailsContract.View proxyProvideUserView(AddStudentDetailsModule instance) {
    return Preconditions.checkNotNull(
        instance.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
