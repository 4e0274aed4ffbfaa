/*
 * Makes PriavteEductionTimetableRecordListModel instances for Dagger, taking the repository
 * manager from a provider.
 */
package com.torremex.app.modules.studio.model;

import com.torremex.core.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PriavteEductionTimetableRecordListModel_Factory implements Factory<PriavteEductionTimetableRecordListModel> {
  // The provider is held rather than resolved, so the manager is requested anew each time a model
  // is built.
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public PriavteEductionTimetableRecordListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  // Returns a new model on each call; the class stores no model and so keeps none alive between
  // calls.
  @Override
  public PriavteEductionTimetableRecordListModel get() {
    return new PriavteEductionTimetableRecordListModel(repositoryManagerProvider.get());
  }

  public static PriavteEductionTimetableRecordListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new PriavteEductionTimetableRecordListModel_Factory(repositoryManagerProvider);
  }
}
