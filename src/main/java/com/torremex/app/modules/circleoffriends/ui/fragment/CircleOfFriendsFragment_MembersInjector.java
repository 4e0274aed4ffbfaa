/*
 * Fills a CircleOfFriendsFragment's presenter: injectMembers takes one CircleOfFriendsPresenter
 * from the held provider and passes it to the base-fragment injector, which sets the mPresenter
 * field declared on the base class. The presenter is the only member set here.
 */
package com.torremex.app.modules.circleoffriends.ui.fragment;

import com.torremex.app.modules.circleoffriends.presenter.CircleOfFriendsPresenter;
import com.torremex.core.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CircleOfFriendsFragment_MembersInjector implements MembersInjector<CircleOfFriendsFragment> {
  private final Provider<CircleOfFriendsPresenter> mPresenterProvider;

  public CircleOfFriendsFragment_MembersInjector(
      Provider<CircleOfFriendsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CircleOfFriendsFragment> create(
      Provider<CircleOfFriendsPresenter> mPresenterProvider) {
    return new CircleOfFriendsFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CircleOfFriendsFragment instance) {
    // Calls get() once per injection, so whether two fragments share a presenter depends on how
    // the provider is scoped.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
