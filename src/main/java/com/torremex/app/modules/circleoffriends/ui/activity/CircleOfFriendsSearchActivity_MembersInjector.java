/*
 * Supplies CircleOfFriendsSearchActivity with its presenter. create wraps a provider, and each
 * injectMembers call takes a presenter from that provider and passes it with the activity to
 * BaseToolbarActivity_MembersInjector.injectMPresenter.
 */
package com.torremex.app.modules.circleoffriends.ui.activity;

import com.torremex.app.modules.circleoffriends.presenter.CircleOfFriendsPresenter;
import com.torremex.core.base.BaseToolbarActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CircleOfFriendsSearchActivity_MembersInjector implements MembersInjector<CircleOfFriendsSearchActivity> {
  private final Provider<CircleOfFriendsPresenter> mPresenterProvider;

  public CircleOfFriendsSearchActivity_MembersInjector(
      Provider<CircleOfFriendsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CircleOfFriendsSearchActivity> create(
      Provider<CircleOfFriendsPresenter> mPresenterProvider) {
    return new CircleOfFriendsSearchActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CircleOfFriendsSearchActivity instance) {
    // The provider is asked again on every call, so whether two activities get the same presenter
    // depends on how the provider is scoped.
    BaseToolbarActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
