package com.torremex.app.modules.user.ui.activity;

import com.torremex.app.modules.user.presenter.MyPraiseListPresenter;
import com.torremex.core.base.BaseToolbarActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Puts a presenter from mPresenterProvider into MyPraiseActivity. Each injectMembers call takes a
 * fresh get().
 */
public final class MyPraiseActivity_MembersInjector implements MembersInjector<MyPraiseActivity> {
  private final Provider<MyPraiseListPresenter> mPresenterProvider;

  public MyPraiseActivity_MembersInjector(Provider<MyPraiseListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyPraiseActivity> create(
      Provider<MyPraiseListPresenter> mPresenterProvider) {
    return new MyPraiseActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyPraiseActivity instance) {
    // The presenter field is declared on BaseToolbarActivity, so it is set through that class's
    // injector.
    BaseToolbarActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
