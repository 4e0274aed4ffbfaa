/*
 * Injects a TeacherWalletActivity. Each injectMembers call asks the provider for a presenter and
 * stores it through the base toolbar activity's injector into mPresenter. create is a static
 * factory that does the same as the constructor.
 */
package com.torremex.app.modules.teacher.ui.activity;

import com.torremex.app.modules.teacher.presenter.TeacherWalletPresenter;
import com.torremex.core.base.BaseToolbarActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TeacherWalletActivity_MembersInjector implements MembersInjector<TeacherWalletActivity> {
  private final Provider<TeacherWalletPresenter> mPresenterProvider;

  public TeacherWalletActivity_MembersInjector(
      Provider<TeacherWalletPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TeacherWalletActivity> create(
      Provider<TeacherWalletPresenter> mPresenterProvider) {
    return new TeacherWalletActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TeacherWalletActivity instance) {
    BaseToolbarActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
