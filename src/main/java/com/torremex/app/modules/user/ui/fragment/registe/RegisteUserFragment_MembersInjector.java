/*
 * Injects RegisteUserFragment's presenter: create wraps a provider of UserPresenter, and
 * injectMembers takes one presenter from it and hands it to the BaseFragment helper, which sets
 * the fragment's presenter field.
 */
package com.torremex.app.modules.user.ui.fragment.registe;

import com.torremex.app.modules.user.presenter.UserPresenter;
import com.torremex.core.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisteUserFragment_MembersInjector implements MembersInjector<RegisteUserFragment> {
  private final Provider<UserPresenter> mPresenterProvider;

  public RegisteUserFragment_MembersInjector(Provider<UserPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RegisteUserFragment> create(
      Provider<UserPresenter> mPresenterProvider) {
    return new RegisteUserFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RegisteUserFragment instance) {
    // get() is called on every injection, so whether two injections share a presenter depends on
    // the provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }

}
