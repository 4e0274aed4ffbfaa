/*
 * Dagger members injector for TeacherActivity. It keeps a TeacherPresenter provider; on each
 * injection it takes a presenter from the provider and hands it to the base toolbar activity's
 * injector to set mPresenter. The static create method builds one from the provider.
 */
package com.torremex.app.modules.studio.ui.activity;

import com.torremex.app.modules.studio.presenter.TeacherPresenter;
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
    // Each injection asks the provider for a presenter.
    BaseToolbarActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
