/*
 * Supplies the presenter to a TeacherDetailsActivity through Dagger's MembersInjector interface.
 * Each injectMembers call takes a value from the provider and writes it into the activity's
 * mPresenter through the base toolbar activity's injector, so injection must finish before
 * initData uses mPresenter.
 */
package com.torremex.app.modules.studio.ui.activity;

import com.torremex.app.modules.studio.presenter.TeacherDetailsPresenter;
import com.torremex.core.base.BaseToolbarActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TeacherDetailsActivity_MembersInjector implements MembersInjector<TeacherDetailsActivity> {
  private final Provider<TeacherDetailsPresenter> mPresenterProvider;

  public TeacherDetailsActivity_MembersInjector(
      Provider<TeacherDetailsPresenter> mPresenterProvider
  ) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TeacherDetailsActivity> create(
      Provider<TeacherDetailsPresenter> mPresenterProvider) {
    return new TeacherDetailsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TeacherDetailsActivity instance) {
    BaseToolbarActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
