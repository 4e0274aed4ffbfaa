/*
 * Gives a TimetableListFragment its presenter: injectMembers gets one TimetableListPresenter from
 * the stored provider and passes it, with the fragment, to the base-fragment routine that sets the
 * field used by every presenter call in the fragment.
 */
package com.torremex.app.modules.studio.ui.fragment;

import com.torremex.app.modules.studio.presenter.TimetableListPresenter;
import com.torremex.core.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TimetableListFragment_MembersInjector implements MembersInjector<TimetableListFragment> {
  private final Provider<TimetableListPresenter> mPresenterProvider;

  public TimetableListFragment_MembersInjector(
      Provider<TimetableListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TimetableListFragment> create(
      Provider<TimetableListPresenter> mPresenterProvider) {
    return new TimetableListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TimetableListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
