/*
 * Dagger members injector for StudentDetailsActivity. It holds a StudentHomeworkVideoListPresenter
 * provider; on each injection it takes a presenter from the provider and sets it as mPresenter
 * through the base toolbar activity's injector. The static create method wraps a provider in a new
 * injector.
 */
package com.torremex.app.modules.studio.ui.activity;

import com.torremex.app.modules.studio.presenter.StudentHomeworkVideoListPresenter;
import com.torremex.core.base.BaseToolbarActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StudentDetailsActivity_MembersInjector implements MembersInjector<StudentDetailsActivity> {
  private final Provider<StudentHomeworkVideoListPresenter> mPresenterProvider;

  public StudentDetailsActivity_MembersInjector(
      Provider<StudentHomeworkVideoListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StudentDetailsActivity> create(
      Provider<StudentHomeworkVideoListPresenter> mPresenterProvider) {
    return new StudentDetailsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StudentDetailsActivity instance) {
    // The provider is asked for a presenter each time this runs.
    BaseToolbarActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
