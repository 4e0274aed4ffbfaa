/*
 * Dagger injector for ForgetPwdActivity. It holds a Provider of ForgetPwdPresenter, and
 * injectMembers takes a presenter from it and passes it to the base toolbar activity's injector,
 * which stores it as the activity's presenter.
 */
package com.torremex.app.modules.user.ui.activity;

import com.torremex.app.modules.user.presenter.ForgetPwdPresenter;
import com.torremex.core.base.BaseToolbarActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgetPwdActivity_MembersInjector implements MembersInjector<ForgetPwdActivity> {
  /**
   * Final and set once in the constructor. create is a static shortcut to the same constructor.
   */
  private final Provider<ForgetPwdPresenter> mPresenterProvider;

  public ForgetPwdActivity_MembersInjector(Provider<ForgetPwdPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ForgetPwdActivity> create(
      Provider<ForgetPwdPresenter> mPresenterProvider) {
    return new ForgetPwdActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ForgetPwdActivity instance) {
    BaseToolbarActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
