/*
 * Dagger's member injector for BaseFragment. injectMembers takes one presenter from the provider
 * and passes it to the static injectMPresenter, which does the field write, so that write can also
 * be done with a presenter already in hand.
 */
package com.torremex.core.base;

import com.torremex.core.mvp.BasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the presenter into the mPresenter field of BaseFragment. The provider is called once
 * per injectMembers.
 */
public final class BaseFragment_MembersInjector<P extends BasePresenter>
    implements MembersInjector<BaseFragment<P>> {
  /**
   * Kept for the injector's whole life. Whether fragments share a presenter depends on what this
   * provider returns.
   */
  private final Provider<P> mPresenterProvider;

  public BaseFragment_MembersInjector(Provider<P> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <P extends BasePresenter> MembersInjector<BaseFragment<P>> create(
      Provider<P> mPresenterProvider) {
    return new BaseFragment_MembersInjector<P>(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseFragment<P> instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static <P extends BasePresenter> void injectMPresenter(
      BaseFragment<P> instance, P mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
