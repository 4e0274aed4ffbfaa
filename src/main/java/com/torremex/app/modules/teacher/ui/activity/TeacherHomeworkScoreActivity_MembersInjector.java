/*
 * Sets the activity's presenter field from a Provider: injectMembers asks the provider for a
 * presenter and passes it to the static injectMPresenter, which writes the field directly. create
 * and the constructor only store the provider, so whether each call yields a new or a shared
 * presenter depends on how the provider is bound.
 */
package com.torremex.app.modules.teacher.ui.activity;

import com.torremex.app.modules.teacher.presenter.TeacherHomeworkScorePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TeacherHomeworkScoreActivity_MembersInjector implements MembersInjector<TeacherHomeworkScoreActivity> {
  private final Provider<TeacherHomeworkScorePresenter> mPresenterProvider;

  public TeacherHomeworkScoreActivity_MembersInjector(
      Provider<TeacherHomeworkScorePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TeacherHomeworkScoreActivity> create(
      Provider<TeacherHomeworkScorePresenter> mPresenterProvider) {
    return new TeacherHomeworkScoreActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TeacherHomeworkScoreActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(TeacherHomeworkScoreActivity instance,
      TeacherHomeworkScorePresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
