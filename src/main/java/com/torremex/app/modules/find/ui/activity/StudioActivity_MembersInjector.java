/*
 * Dagger members injector for StudioActivity. It keeps a Provider of StudioPresenter. Each
 * injectMembers call takes one presenter from it and passes it, with the activity, to the base
 * toolbar activity's injector, which sets the mPresenter field.
 */
package com.torremex.app.modules.find.ui.activity;

import com.torremex.app.modules.find.presenter.StudioPresenter;
import com.torremex.core.base.BaseToolbarActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StudioActivity_MembersInjector implements MembersInjector<StudioActivity> {
  private final Provider<StudioPresenter> mPresenterProvider;

  public StudioActivity_MembersInjector(Provider<StudioPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StudioActivity> create(Provider<StudioPresenter> mPresenterProvider) {
    return new StudioActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StudioActivity instance) {
    BaseToolbarActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
