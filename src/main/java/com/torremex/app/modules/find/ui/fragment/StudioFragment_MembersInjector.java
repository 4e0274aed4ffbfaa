/*
 * Supplies StudioFragment's presenter. On each call, injectMembers takes an instance from the
 * provider and passes it to BaseFragment's injector, which sets the fragment's mPresenter field.
 * create is a static factory that does the same as the constructor.
 */
package com.torremex.app.modules.find.ui.fragment;

import com.torremex.app.modules.find.presenter.StudioPresenter;
import com.torremex.core.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StudioFragment_MembersInjector implements MembersInjector<StudioFragment> {
  private final Provider<StudioPresenter> mPresenterProvider;

  public StudioFragment_MembersInjector(Provider<StudioPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StudioFragment> create(Provider<StudioPresenter> mPresenterProvider) {
    return new StudioFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StudioFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
