/*
 * A Dagger members injector that gives the favorites activity its presenter. create wraps a
 * presenter Provider, and injectMembers takes one presenter from it and hands it to the base
 * activity's presenter setter.
 */
package com.torremex.app.modules.circleoffriends.ui.activity;

import com.torremex.app.modules.circleoffriends.presenter.CircleOfFriendsPresenter;
import com.torremex.core.base.BaseToolbarActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CircleOfFriendsFavoritActivity_MembersInjector implements MembersInjector<CircleOfFriendsFavoritActivity> {
  private final Provider<CircleOfFriendsPresenter> mPresenterProvider;

  public CircleOfFriendsFavoritActivity_MembersInjector(
      Provider<CircleOfFriendsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CircleOfFriendsFavoritActivity> create(
      Provider<CircleOfFriendsPresenter> mPresenterProvider) {
    return new CircleOfFriendsFavoritActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CircleOfFriendsFavoritActivity instance) {
    // Calls get() once for each injection, then sets the presenter field in the toolbar base
    // class.
    BaseToolbarActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
