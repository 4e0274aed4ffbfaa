/*
 * Supplies SysMessageFragment's presenter. injectMembers takes a SysMessagePresenter from the held
 * Provider and hands it to BaseFragment_MembersInjector, which sets the fragment's mPresenter
 * field.
 */
package com.torremex.app.modules.message.ui.fragment;

import com.torremex.app.modules.message.presenter.SysMessagePresenter;
import com.torremex.core.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SysMessageFragment_MembersInjector implements MembersInjector<SysMessageFragment> {
  private final Provider<SysMessagePresenter> mPresenterProvider;

  public SysMessageFragment_MembersInjector(Provider<SysMessagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory with the same result as calling the constructor.
   */
  public static MembersInjector<SysMessageFragment> create(
      Provider<SysMessagePresenter> mPresenterProvider) {
    return new SysMessageFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SysMessageFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
