/*
 * Injects AlbumActivity's presenter. Each injectMembers call takes one presenter from the provider
 * and stores it through the base toolbar activity's injector. Injection must therefore happen
 * before mPresenter is used.
 */
package com.torremex.app.modules.dancestudio.ui.activity;

import com.torremex.app.modules.dancestudio.presenter.AlbumPresenter;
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
    // The presenter is drawn from the provider at injection time, not when it is first used.
    BaseToolbarActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
