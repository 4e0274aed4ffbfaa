/*
 * Supplies a PraiseListActivity with its presenter. The provider is held from construction and
 * read once for each injectMembers call.
 */
package com.torremex.app.modules.message.ui.activity;

import com.torremex.app.modules.message.presenter.PraiseListPresenter;
import com.torremex.core.base.BaseToolbarActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PraiseListActivity_MembersInjector implements MembersInjector<PraiseListActivity> {
  private final Provider<PraiseListPresenter> mPresenterProvider;

  public PraiseListActivity_MembersInjector(Provider<PraiseListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PraiseListActivity> create(
      Provider<PraiseListPresenter> mPresenterProvider) {
    return new PraiseListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PraiseListActivity instance) {
    // The presenter field sits in BaseToolbarActivity, so the value is handed to that class's
    // injector rather than set here.
    BaseToolbarActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
