/*
 * Dagger injector for FeedbackActivity. It keeps a Provider of FeedbackPresenter, and each
 * injectMembers call takes a presenter from it and stores it in the activity's presenter field
 * through the base toolbar activity's injector.
 */
package com.torremex.app.modules.user.ui.activity;

import com.torremex.app.modules.user.presenter.FeedbackPresenter;
import com.torremex.core.base.BaseToolbarActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedbackActivity_MembersInjector implements MembersInjector<FeedbackActivity> {
  private final Provider<FeedbackPresenter> mPresenterProvider;

  public FeedbackActivity_MembersInjector(Provider<FeedbackPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FeedbackActivity> create(
      Provider<FeedbackPresenter> mPresenterProvider) {
    return new FeedbackActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FeedbackActivity instance) {
    // Whether get returns a new or a shared presenter depends on how the provider is bound.
    BaseToolbarActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
