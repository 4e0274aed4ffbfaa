/*
 * Supplies SettingUpdatePwdActivity with its presenter. The constructor or create keeps a
 * Provider, and each injectMembers call takes one presenter from it and passes it to the base
 * class injector, which stores it as the activity's mPresenter. Whether that presenter is new or
 * shared depends on the provider's binding.
 */
package com.torremex.app.modules.user.ui.activity;

import com.torremex.app.modules.user.presenter.UpdatePwdPresenter;
import com.torremex.core.base.BaseToolbarActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingUpdatePwdActivity_MembersInjector implements MembersInjector<SettingUpdatePwdActivity> {
  private final Provider<UpdatePwdPresenter> mPresenterProvider;

  public SettingUpdatePwdActivity_MembersInjector(Provider<UpdatePwdPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SettingUpdatePwdActivity> create(
      Provider<UpdatePwdPresenter> mPresenterProvider) {
    return new SettingUpdatePwdActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SettingUpdatePwdActivity instance) {
    BaseToolbarActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
