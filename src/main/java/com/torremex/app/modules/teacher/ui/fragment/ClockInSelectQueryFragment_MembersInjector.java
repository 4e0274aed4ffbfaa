/*
 * Supplies ClockInSelectQueryFragment with its presenter: each injectMembers call takes one
 * instance from the provider and stores it through BaseFragment_MembersInjector into the
 * fragment's mPresenter field.
 */
package com.torremex.app.modules.teacher.ui.fragment;

import com.torremex.app.modules.teacher.presenter.ClockInSelectQueryPresenter;
import com.torremex.core.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClockInSelectQueryFragment_MembersInjector implements MembersInjector<ClockInSelectQueryFragment> {
  private final Provider<ClockInSelectQueryPresenter> mPresenterProvider;

  public ClockInSelectQueryFragment_MembersInjector(
      Provider<ClockInSelectQueryPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ClockInSelectQueryFragment> create(
      Provider<ClockInSelectQueryPresenter> mPresenterProvider) {
    return new ClockInSelectQueryFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ClockInSelectQueryFragment instance) {
    // Calls get() once per injection, so whether fragments share a presenter depends on the
    // provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
