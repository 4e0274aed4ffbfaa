/*
 * Dagger's member injector for BaseToolbarActivity. injectMembers asks the provider for a
 * presenter and hands it to the static injectMPresenter, which writes it into the activity.
 */
package com.torremex.core.base;

import com.torremex.core.mvp.BasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the presenter into the mPresenter field of BaseToolbarActivity. The provider is called once
 * per injectMembers.
 */
public final class BaseToolbarActivity_MembersInjector<P extends BasePresenter>
    implements MembersInjector<BaseToolbarActivity<P>> {
  private final Provider<P> mPresenterProvider;

  public BaseToolbarActivity_MembersInjector(Provider<P> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <P extends BasePresenter> MembersInjector<BaseToolbarActivity<P>> create(
      Provider<P> mPresenterProvider) {
    return new BaseToolbarActivity_MembersInjector<P>(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseToolbarActivity<P> instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static <P extends BasePresenter> void injectMPresenter(
      BaseToolbarActivity<P> instance, P mPresenter) {
    // Sets the field that BaseToolbarActivity declares. Its onDestroy passes onDestroy on to this
    // presenter only when the field is non-null.
    instance.mPresenter = mPresenter;
  }
}
