/*
 * Gives a TimetableListTeacherUserFragment its presenter. injectMembers takes one
 * TimetableListPresenter from the stored provider and passes it, with the fragment, to the
 * base-fragment routine; initData needs this done, because it calls the presenter directly.
 */
package com.torremex.app.modules.studio.ui.fragment;

import com.torremex.app.modules.studio.presenter.TimetableListPresenter;
import com.torremex.core.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TimetableListTeacherUserFragment_MembersInjector implements MembersInjector<TimetableListTeacherUserFragment> {
  private final Provider<TimetableListPresenter> mPresenterProvider;

  public TimetableListTeacherUserFragment_MembersInjector(
      Provider<TimetableListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TimetableListTeacherUserFragment> create(
      Provider<TimetableListPresenter> mPresenterProvider) {
    return new TimetableListTeacherUserFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TimetableListTeacherUserFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
