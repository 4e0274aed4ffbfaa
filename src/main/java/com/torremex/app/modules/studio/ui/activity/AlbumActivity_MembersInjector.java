/*
 * Injects an AlbumActivity by storing a presenter from the provider into the mPresenter field
 * declared on BaseToolbarActivity.
 */
package com.torremex.app.modules.studio.ui.activity;

import com.torremex.app.modules.studio.presenter.AlbumPresenter;
import com.torremex.core.base.BaseToolbarActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AlbumActivity_MembersInjector implements MembersInjector<AlbumActivity> {
  private final Provider<AlbumPresenter> mPresenterProvider;

  public AlbumActivity_MembersInjector(Provider<AlbumPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AlbumActivity> create(Provider<AlbumPresenter> mPresenterProvider) {
    return new AlbumActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AlbumActivity instance) {
    // Each call asks the provider again, so the provider's binding, not this class, decides
    // whether the presenter instance is shared.
    BaseToolbarActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
