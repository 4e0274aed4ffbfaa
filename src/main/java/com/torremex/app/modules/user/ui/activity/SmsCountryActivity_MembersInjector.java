/*
 * Supplies SmsCountryActivity with its presenter. Each injectMembers call takes one presenter from
 * the stored Provider and hands it to the base class injector, which sets the activity's
 * mPresenter. Whether that instance is new or shared depends on the provider's binding.
 */
package com.torremex.app.modules.user.ui.activity;

import com.torremex.app.modules.user.presenter.SmsCountryPresenter;
import com.torremex.core.base.BaseToolbarActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SmsCountryActivity_MembersInjector implements MembersInjector<SmsCountryActivity> {
  private final Provider<SmsCountryPresenter> mPresenterProvider;

  public SmsCountryActivity_MembersInjector(Provider<SmsCountryPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SmsCountryActivity> create(
      Provider<SmsCountryPresenter> mPresenterProvider) {
    return new SmsCountryActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SmsCountryActivity instance) {
    BaseToolbarActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
