/*
 * Injects CourseActivity's presenter. Each injectMembers call draws one presenter from the
 * provider and stores it through the base toolbar activity's injector. The activity needs this
 * step before mPresenter is used.
 */
package com.torremex.app.modules.dancestudio.ui.activity;

import com.torremex.app.modules.dancestudio.presenter.CoursePresenter;
import com.torremex.core.base.BaseToolbarActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseActivity_MembersInjector implements MembersInjector<CourseActivity> {
  private final Provider<CoursePresenter> mPresenterProvider;

  public CourseActivity_MembersInjector(Provider<CoursePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CourseActivity> create(
      Provider<CoursePresenter> mPresenterProvider) {
    return new CourseActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CourseActivity instance) {
    // The presenter is drawn from the provider at injection time.
    BaseToolbarActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
