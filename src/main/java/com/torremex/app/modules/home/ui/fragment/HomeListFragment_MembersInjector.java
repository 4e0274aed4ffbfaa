/*
 * Supplies HomeListFragment's presenter: each injectMembers call takes a value from
 * mPresenterProvider and stores it through the base fragment's injector.
 */
package com.torremex.app.modules.home.ui.fragment;

import com.torremex.app.modules.home.presenter.HomePresenter;
import com.torremex.core.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeListFragment_MembersInjector implements MembersInjector<HomeListFragment> {
  private final Provider<HomePresenter> mPresenterProvider;

  public HomeListFragment_MembersInjector(Provider<HomePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory doing the same as the constructor.
   */
  public static MembersInjector<HomeListFragment> create(
      Provider<HomePresenter> mPresenterProvider) {
    return new HomeListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HomeListFragment instance) {
    // Calls get() on each injection.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
