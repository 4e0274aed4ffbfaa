/*
 * Injects TeacherCourseHourActivity by taking a presenter from the provider each time
 * injectMembers runs and passing it to BaseToolbarActivity's injector, which stores it as
 * mPresenter. create is a static factory that only wraps the constructor, so both build identical
 * injectors.
 */
package com.torremex.app.modules.teacher.ui.activity;

import com.torremex.app.modules.teacher.presenter.TeacherCourseHourPresenter;
import com.torremex.core.base.BaseToolbarActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TeacherCourseHourActivity_MembersInjector
    implements MembersInjector<TeacherCourseHourActivity> {
  private final Provider<TeacherCourseHourPresenter> mPresenterProvider;

  public TeacherCourseHourActivity_MembersInjector(
      Provider<TeacherCourseHourPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TeacherCourseHourActivity> create(
      Provider<TeacherCourseHourPresenter> mPresenterProvider) {
    return new TeacherCourseHourActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TeacherCourseHourActivity instance) {
    BaseToolbarActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
