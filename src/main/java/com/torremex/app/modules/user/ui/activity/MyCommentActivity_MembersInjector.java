/*
 * Supplies MyCommentActivity with its presenter. It holds a provider of MyCommentListPresenter,
 * and on each injectMembers call it takes one instance from the provider and stores it in the
 * activity's presenter field through the BaseToolbarActivity injector helper.
 */
package com.torremex.app.modules.user.ui.activity;

import com.torremex.app.modules.user.presenter.MyCommentListPresenter;
import com.torremex.core.base.BaseToolbarActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyCommentActivity_MembersInjector implements MembersInjector<MyCommentActivity> {
  private final Provider<MyCommentListPresenter> mPresenterProvider;

  public MyCommentActivity_MembersInjector(Provider<MyCommentListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyCommentActivity> create(
      Provider<MyCommentListPresenter> mPresenterProvider) {
    return new MyCommentActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyCommentActivity instance) {
    BaseToolbarActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
