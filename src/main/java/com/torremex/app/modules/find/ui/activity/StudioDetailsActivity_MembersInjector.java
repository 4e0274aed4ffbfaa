/*
 * Dagger members injector for StudioDetailsActivity. It holds a Provider of StudioDetailsPresenter
 * and takes one presenter per injectMembers call. It passes that presenter, with the activity, to
 * the base toolbar activity's injector, which sets mPresenter. create is a static factory that
 * calls the same constructor.
 */
package com.torremex.app.modules.find.ui.activity;

import com.torremex.app.modules.find.presenter.StudioDetailsPresenter;
import com.torremex.core.base.BaseToolbarActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StudioDetailsActivity_MembersInjector implements MembersInjector<StudioDetailsActivity> {
  private final Provider<StudioDetailsPresenter> mPresenterProvider;

  public StudioDetailsActivity_MembersInjector(Provider<StudioDetailsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StudioDetailsActivity> create(
      Provider<StudioDetailsPresenter> mPresenterProvider) {
    return new StudioDetailsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StudioDetailsActivity instance) {
    BaseToolbarActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
