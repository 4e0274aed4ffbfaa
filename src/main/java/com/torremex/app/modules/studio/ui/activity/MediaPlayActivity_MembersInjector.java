/*
 * Places a presenter taken from a provider into the activity's mPresenter field. create wraps the
 * provider, and injectMembers fetches a presenter with get() on each call. It then hands that
 * presenter to injectMPresenter, which assigns it directly, so the field has to stay non-private.
 */
package com.torremex.app.modules.studio.ui.activity;

import com.torremex.app.modules.studio.presenter.CommentAddPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MediaPlayActivity_MembersInjector implements MembersInjector<MediaPlayActivity> {
  private final Provider<CommentAddPresenter> mPresenterProvider;

  public MediaPlayActivity_MembersInjector(Provider<CommentAddPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MediaPlayActivity> create(
      Provider<CommentAddPresenter> mPresenterProvider) {
    return new MediaPlayActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MediaPlayActivity instance) {
    // Each call asks the provider again, so whether the instance is shared depends on how the
    // provider is scoped.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      MediaPlayActivity instance, CommentAddPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
