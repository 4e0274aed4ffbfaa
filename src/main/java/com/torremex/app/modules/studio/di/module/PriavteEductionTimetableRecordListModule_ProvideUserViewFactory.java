/*
 * Exposes PriavteEductionTimetableRecordListModule.provideUserView() as a Provider of
 * PriavteEductionTimetableRecordListContract.View, and throws a NullPointerException with the
 * message below when the module's view is null.
 */
package com.torremex.app.modules.studio.di.module;

import com.torremex.app.modules.studio.contract.PriavteEductionTimetableRecordListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns what PriavteEductionTimetableRecordListModule.provideUserView() gives on every get().
 * Nothing is cached here.
 */
public final class PriavteEductionTimetableRecordListModule_ProvideUserViewFactory implements Factory<PriavteEductionTimetableRecordListContract.View> {
  private final PriavteEductionTimetableRecordListModule module;

  /**
   * The module reference is not checked; a null module fails only when get() dereferences it.
   */
  public PriavteEductionTimetableRecordListModule_ProvideUserViewFactory(PriavteEductionTimetableRecordListModule module) {
    this.module = module;
  }

  @Override
  public PriavteEductionTimetableRecordListContract.View get() {
    // The module returns the one view it was constructed with, so repeated calls on one factory
    // give the same object.
    return Preconditions.checkNotNull(
        module.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PriavteEductionTimetableRecordListModule_ProvideUserViewFactory create(PriavteEductionTimetableRecordListModule module) {
    return new PriavteEductionTimetableRecordListModule_ProvideUserViewFactory(module);
  }

  /**
   * Makes the same call and check as get() against any module instance, without creating a
   * factory.
   */
  public static PriavteEductionTimetableRecordListContract.View proxyProvideUserView(PriavteEductionTimetableRecordListModule instance) {
    return Preconditions.checkNotNull(
        instance.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
