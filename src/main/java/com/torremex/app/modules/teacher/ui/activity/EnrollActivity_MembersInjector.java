/*
 * Supplies the presenter for EnrollActivity. A presenter is taken from the wrapped provider on
 * every injectMembers call and set on the base toolbar activity's mPresenter field.
 */
package com.torremex.app.modules.teacher.ui.activity;

import com.torremex.app.modules.teacher.presenter.EnrollPresenter;
import com.torremex.core.base.BaseToolbarActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EnrollActivity_MembersInjector implements MembersInjector<EnrollActivity> {
  private final Provider<EnrollPresenter> mPresenterProvider;

  public EnrollActivity_MembersInjector(Provider<EnrollPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EnrollActivity> create(
      Provider<EnrollPresenter> mPresenterProvider) {
    return new EnrollActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EnrollActivity instance) {
    // get runs once per injection, so any sharing of presenters depends on the provider's scope.
    BaseToolbarActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
