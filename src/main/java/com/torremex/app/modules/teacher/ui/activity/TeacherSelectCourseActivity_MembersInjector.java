/*
 * Gives the course-selection activity its presenter: create wraps a provider, and injectMembers
 * takes a presenter from it and stores it through the base toolbar activity's injector.
 */
package com.torremex.app.modules.teacher.ui.activity;

import com.torremex.app.modules.teacher.presenter.TeacherSelectCoursePresenter;
import com.torremex.core.base.BaseToolbarActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TeacherSelectCourseActivity_MembersInjector implements MembersInjector<TeacherSelectCourseActivity> {
  private final Provider<TeacherSelectCoursePresenter> mPresenterProvider;

  public TeacherSelectCourseActivity_MembersInjector(Provider<TeacherSelectCoursePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TeacherSelectCourseActivity> create(Provider<TeacherSelectCoursePresenter> mPresenterProvider) {
    return new TeacherSelectCourseActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TeacherSelectCourseActivity instance) {
    // Each call asks the provider again, and the presenter is stored on the base activity's field,
    // not on a field of this class.
    BaseToolbarActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
