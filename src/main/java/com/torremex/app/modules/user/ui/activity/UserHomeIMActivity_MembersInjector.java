/*
 * Supplies the presenter to UserHomeIMActivity through the base activity's presenter injector.
 */
package com.torremex.app.modules.user.ui.activity;

import com.torremex.app.modules.user.presenter.UserHomePresenter;
import com.torremex.core.base.BaseToolbarActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserHomeIMActivity_MembersInjector implements MembersInjector<UserHomeIMActivity> {
  /**
   * A new presenter comes from this provider each time injectMembers runs.
   */
  private final Provider<UserHomePresenter> mPresenterProvider;

  public UserHomeIMActivity_MembersInjector(Provider<UserHomePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UserHomeIMActivity> create(Provider<UserHomePresenter> mPresenterProvider) {
    return new UserHomeIMActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UserHomeIMActivity instance) {
    // Assigns mPresenter through the base activity's injector, as this class declares no injected
    // fields of its own.
    BaseToolbarActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
