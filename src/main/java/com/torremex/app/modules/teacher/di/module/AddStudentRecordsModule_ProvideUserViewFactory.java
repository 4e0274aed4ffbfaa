/*
 * Presents AddStudentRecordsModule's AddStuduentRecordsContract.View binding as a Dagger Factory,
 * with a static create() and a static proxy that calls the module directly.
 */
package com.torremex.app.modules.teacher.di.module;

import com.torremex.app.modules.teacher.contract.AddStuduentRecordsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns what AddStudentRecordsModule.provideUserView() gives on every get().
 * Nothing is cached here.
 */
public final class AddStudentRecordsModule_ProvideUserViewFactory implements Factory<AddStuduentRecordsContract.View> {
  /**
   * Stored unchecked; a null module would fail only once get() dereferences it.
   */
  private final AddStudentRecordsModule module;

  public AddStudentRecordsModule_ProvideUserViewFactory(AddStudentRecordsModule module) {
    this.module = module;
  }

  @Override
  public AddStuduentRecordsContract.View get() {
    // Asks the module on every call and turns a null answer into a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AddStudentRecordsModule_ProvideUserViewFactory create(AddStudentRecordsModule module) {
    return new AddStudentRecordsModule_ProvideUserViewFactory(module);
  }

  /**
   * Same call and null check as get(), on a module handed in by the caller.
   */
  public static AddStuduentRecordsContract.View proxyProvideUserView(AddStudentRecordsModule instance) {
    return Preconditions.checkNotNull(
        instance.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
