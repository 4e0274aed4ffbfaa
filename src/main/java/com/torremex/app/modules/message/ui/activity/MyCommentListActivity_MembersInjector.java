/*
 * Injects a MyCommentListActivity's presenter. create wraps a Provider<MyCommentListPresenter>,
 * and injectMembers takes one presenter from it per call and passes it with the activity to
 * BaseToolbarActivity_MembersInjector.injectMPresenter, the same base-class injection
 * FansListActivity uses.
 */
package com.torremex.app.modules.message.ui.activity;

import com.torremex.app.modules.message.presenter.MyCommentListPresenter;
import com.torremex.core.base.BaseToolbarActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyCommentListActivity_MembersInjector
    implements MembersInjector<MyCommentListActivity> {
  private final Provider<MyCommentListPresenter> mPresenterProvider;

  public MyCommentListActivity_MembersInjector(
      Provider<MyCommentListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyCommentListActivity> create(
      Provider<MyCommentListPresenter> mPresenterProvider) {
    return new MyCommentListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyCommentListActivity instance) {
    // A new get() runs on every injection, so whether instances are shared depends on how the
    // provider is scoped.
    BaseToolbarActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
