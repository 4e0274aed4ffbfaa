/*
 * Injects the password-reset activity's presenter. injectMembers takes an UpdatePwdPresenter from
 * the provider and hands it to the base toolbar activity injector, which sets the activity's
 * mPresenter field.
 */
package com.torremex.app.modules.user.ui.activity;

import com.torremex.app.modules.user.presenter.UpdatePwdPresenter;
import com.torremex.core.base.BaseToolbarActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UpdatePwdActivity_MembersInjector implements MembersInjector<UpdatePwdActivity> {
  private final Provider<UpdatePwdPresenter> mPresenterProvider;

  public UpdatePwdActivity_MembersInjector(Provider<UpdatePwdPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UpdatePwdActivity> create(
      Provider<UpdatePwdPresenter> mPresenterProvider) {
    return new UpdatePwdActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UpdatePwdActivity instance) {
    // The provider is queried once per injection. The presenter must be set before the activity's
    // click handlers use mPresenter.
    BaseToolbarActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
