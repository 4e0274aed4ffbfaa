/*
 * Supplies OnlineCourseVideoActivity with its presenter. It takes one from the provider it was
 * built with and passes it to the base toolbar activity's presenter injection.
 */
package com.torremex.app.modules.home.ui.activity;

import com.torremex.app.modules.home.presenter.OnlineCourseVideoPresenter;
import com.torremex.core.base.BaseToolbarActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnlineCourseVideoActivity_MembersInjector implements MembersInjector<OnlineCourseVideoActivity> {
  private final Provider<OnlineCourseVideoPresenter> mPresenterProvider;

  public OnlineCourseVideoActivity_MembersInjector(Provider<OnlineCourseVideoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OnlineCourseVideoActivity> create(Provider<OnlineCourseVideoPresenter> mPresenterProvider) {
    return new OnlineCourseVideoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OnlineCourseVideoActivity instance) {
    // A presenter is fetched from the provider on each injection, so sharing between activities
    // depends on the provider's scope.
    BaseToolbarActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
