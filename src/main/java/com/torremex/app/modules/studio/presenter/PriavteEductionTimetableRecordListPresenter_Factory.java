/*
 * Provides PriavteEductionTimetableRecordListPresenter instances to Dagger. The factory keeps one
 * provider for the screen's model and one for its view. get() asks each provider for a value at
 * the moment it is called and builds a new presenter from them, so the presenter receives whatever
 * the providers return at that time.
 */
package com.torremex.app.modules.studio.presenter;

import com.torremex.app.modules.studio.contract.PriavteEductionTimetableRecordListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PriavteEductionTimetableRecordListPresenter_Factory
    implements Factory<PriavteEductionTimetableRecordListPresenter> {
  private final Provider<PriavteEductionTimetableRecordListContract.Model> modelProvider;

  private final Provider<PriavteEductionTimetableRecordListContract.View> rootViewProvider;

  public PriavteEductionTimetableRecordListPresenter_Factory(
      Provider<PriavteEductionTimetableRecordListContract.Model> modelProvider,
      Provider<PriavteEductionTimetableRecordListContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public PriavteEductionTimetableRecordListPresenter get() {
    return new PriavteEductionTimetableRecordListPresenter(modelProvider.get(), rootViewProvider.get());
  }

  /**
   * Static counterpart to the constructor; it only stores the providers and leaves every lookup to
   * get().
   */
  public static PriavteEductionTimetableRecordListPresenter_Factory create(
      Provider<PriavteEductionTimetableRecordListContract.Model> modelProvider,
      Provider<PriavteEductionTimetableRecordListContract.View> rootViewProvider) {
    return new PriavteEductionTimetableRecordListPresenter_Factory(modelProvider, rootViewProvider);
  }
}
