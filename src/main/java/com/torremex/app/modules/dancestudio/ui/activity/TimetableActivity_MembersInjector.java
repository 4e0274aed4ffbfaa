/*
 * Puts a presenter into a TimetableActivity. create wraps a Provider of TimetablePresenter, and
 * each injectMembers call takes one presenter from it and passes it to the base class injector,
 * which sets the activity's mPresenter. The provider is asked afresh on every call, so each
 * activity receives the instance the provider returns at that time.
 */
package com.torremex.app.modules.dancestudio.ui.activity;

import com.torremex.app.modules.dancestudio.presenter.TimetablePresenter;
import com.torremex.core.base.BaseToolbarActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TimetableActivity_MembersInjector implements MembersInjector<TimetableActivity> {
  private final Provider<TimetablePresenter> mPresenterProvider;

  public TimetableActivity_MembersInjector(Provider<TimetablePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TimetableActivity> create(
      Provider<TimetablePresenter> mPresenterProvider) {
    return new TimetableActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TimetableActivity instance) {
    BaseToolbarActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
