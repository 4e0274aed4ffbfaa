/*
 * Dagger members injector for DanceRoomFragment. It keeps a provider of DanceRoomPresenter, and
 * injectMembers takes a presenter from it and passes it to BaseFragment_MembersInjector, which
 * sets the fragment's mPresenter.
 */
package com.torremex.app.modules.dancestudio.ui.fragment;

import com.torremex.app.modules.dancestudio.presenter.DanceRoomPresenter;
import com.torremex.core.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DanceRoomFragment_MembersInjector implements MembersInjector<DanceRoomFragment> {
  private final Provider<DanceRoomPresenter> mPresenterProvider;

  public DanceRoomFragment_MembersInjector(Provider<DanceRoomPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DanceRoomFragment> create(
      Provider<DanceRoomPresenter> mPresenterProvider) {
    return new DanceRoomFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DanceRoomFragment instance) {
    // get() is called once per injection, so whether fragments share one presenter depends on the
    // provider passed in.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
