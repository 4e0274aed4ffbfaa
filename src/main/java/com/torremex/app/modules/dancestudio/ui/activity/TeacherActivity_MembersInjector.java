/*
 * Puts a presenter into a TeacherActivity. create wraps a Provider of TeacherPresenter, and each
 * injectMembers call takes one presenter from that provider and hands it to the base class
 * injector, which sets the activity's mPresenter. The provider is asked once for every call, so
 * each activity gets whatever instance the provider returns at that moment.
 */
package com.torremex.app.modules.dancestudio.ui.activity;

import com.torremex.app.modules.dancestudio.presenter.TeacherPresenter;
import com.torremex.core.base.BaseToolbarActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TeacherActivity_MembersInjector implements MembersInjector<TeacherActivity> {
  private final Provider<TeacherPresenter> mPresenterProvider;

  public TeacherActivity_MembersInjector(Provider<TeacherPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TeacherActivity> create(
      Provider<TeacherPresenter> mPresenterProvider) {
    return new TeacherActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TeacherActivity instance) {
    BaseToolbarActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
