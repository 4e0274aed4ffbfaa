/*
 * Injects a SmsLoginActivity by taking a presenter from the given provider and storing it through
 * the base toolbar activity's injector, which owns the presenter field.
 */
package com.torremex.app.modules.user.ui.activity;

import com.torremex.app.modules.user.presenter.SmsLoginPresenter;
import com.torremex.core.base.BaseToolbarActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SmsLoginActivity_MembersInjector implements MembersInjector<SmsLoginActivity> {
  private final Provider<SmsLoginPresenter> mPresenterProvider;

  public SmsLoginActivity_MembersInjector(Provider<SmsLoginPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SmsLoginActivity> create(
      Provider<SmsLoginPresenter> mPresenterProvider) {
    return new SmsLoginActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SmsLoginActivity instance) {
    // get() runs on each injection, so the provider's scope decides whether a fresh presenter is
    // made.
    BaseToolbarActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
