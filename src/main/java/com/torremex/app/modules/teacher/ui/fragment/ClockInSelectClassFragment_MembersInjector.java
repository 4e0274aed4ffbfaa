/*
 * Supplies a ClockInSelectClassFragment with its presenter: injectMembers takes the value from the
 * Provider and hands it to BaseFragment_MembersInjector.injectMPresenter to set on the fragment.
 * create is a static factory that does the same as the constructor.
 */
package com.torremex.app.modules.teacher.ui.fragment;

import com.torremex.app.modules.teacher.presenter.ClockInSelectClassPresenter;
import com.torremex.core.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClockInSelectClassFragment_MembersInjector implements MembersInjector<ClockInSelectClassFragment> {
  private final Provider<ClockInSelectClassPresenter> mPresenterProvider;

  public ClockInSelectClassFragment_MembersInjector(
      Provider<ClockInSelectClassPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ClockInSelectClassFragment> create(
      Provider<ClockInSelectClassPresenter> mPresenterProvider) {
    return new ClockInSelectClassFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ClockInSelectClassFragment instance) {
    // The Provider is asked on each call, so each injected fragment gets whatever the Provider
    // returns at that moment.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
