/*
 * Injects TimetableActivity's presenter: the constructor keeps a Provider of TimetablePresenter,
 * and each injectMembers call takes one presenter from it and hands it to the base toolbar
 * activity's injector.
 */
package com.torremex.app.modules.studio.ui.activity;

import com.torremex.app.modules.studio.presenter.TimetablePresenter;
import com.torremex.core.base.BaseToolbarActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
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
    // The presenter field belongs to BaseToolbarActivity, so setting it goes through that class's
    // injector.
    BaseToolbarActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
