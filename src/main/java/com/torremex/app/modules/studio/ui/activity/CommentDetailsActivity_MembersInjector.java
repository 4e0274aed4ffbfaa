/*
 * Supplies the presenter to CommentDetailsActivity through Dagger's MembersInjector contract: each
 * injectMembers call takes a value from the provider and hands it to the base activity's injector,
 * which stores it as the activity's presenter.
 */
package com.torremex.app.modules.studio.ui.activity;

import com.torremex.app.modules.studio.presenter.CommentDetailsPresenter;
import com.torremex.core.base.BaseToolbarActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommentDetailsActivity_MembersInjector implements MembersInjector<CommentDetailsActivity> {
  private final Provider<CommentDetailsPresenter> mPresenterProvider;

  public CommentDetailsActivity_MembersInjector(Provider<CommentDetailsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CommentDetailsActivity> create(
      Provider<CommentDetailsPresenter> mPresenterProvider) {
    return new CommentDetailsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CommentDetailsActivity instance) {
    // The provider is read on every call, so the presenter comes from whatever scope the provider
    // was built with.
    BaseToolbarActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
