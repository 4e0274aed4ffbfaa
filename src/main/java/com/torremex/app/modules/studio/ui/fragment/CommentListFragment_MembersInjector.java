/*
 * Dagger members injector for CommentListFragment. It keeps a CommentListPresenter provider and,
 * on each injectMembers call, hands a presenter to BaseFragment_MembersInjector.injectMPresenter.
 */
package com.torremex.app.modules.studio.ui.fragment;

import com.torremex.app.modules.studio.presenter.CommentListPresenter;
import com.torremex.core.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommentListFragment_MembersInjector implements MembersInjector<CommentListFragment> {
  private final Provider<CommentListPresenter> mPresenterProvider;

  public CommentListFragment_MembersInjector(Provider<CommentListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CommentListFragment> create(
      Provider<CommentListPresenter> mPresenterProvider) {
    return new CommentListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CommentListFragment instance) {
    // A get() call runs on each injection; the provider's scope decides whether fragments share
    // one presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
