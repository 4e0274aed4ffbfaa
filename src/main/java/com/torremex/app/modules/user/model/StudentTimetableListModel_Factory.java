/*
 * Dagger Factory for StudentTimetableListModel. get builds a new instance on each call, taking the
 * IRepositoryManager from the provider at that moment, and create simply calls the constructor.
 * Because nothing is cached, the component decides whether one model is shared.
 */
package com.torremex.app.modules.user.model;

import com.torremex.core.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StudentTimetableListModel_Factory implements Factory<StudentTimetableListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public StudentTimetableListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public StudentTimetableListModel get() {
    return new StudentTimetableListModel(repositoryManagerProvider.get());
  }

  public static StudentTimetableListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new StudentTimetableListModel_Factory(repositoryManagerProvider);
  }
}
