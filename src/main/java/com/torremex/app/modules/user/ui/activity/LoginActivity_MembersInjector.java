/*
 * Dagger members injector for LoginActivity: it holds a provider of LoginUserPresenter and, in
 * injectMembers, takes a presenter from it and passes it with the activity to
 * BaseToolbarActivity_MembersInjector.injectMPresenter.
 */
package com.torremex.app.modules.user.ui.activity;

import com.torremex.app.modules.user.presenter.LoginUserPresenter;
import com.torremex.core.base.BaseToolbarActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<LoginUserPresenter> mPresenterProvider;

  public LoginActivity_MembersInjector(Provider<LoginUserPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<LoginUserPresenter> mPresenterProvider) {
    return new LoginActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // Each injection calls get() once; whether that gives a new presenter depends on the
    // provider's scope.
    BaseToolbarActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
