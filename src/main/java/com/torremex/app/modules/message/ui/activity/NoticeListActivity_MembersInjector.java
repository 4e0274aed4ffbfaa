/*
 * Supplies a NoticeListActivity with its presenter. The provider is kept from construction, and
 * each injectMembers call takes a value from it and passes it to the base activity's injector.
 */
package com.torremex.app.modules.message.ui.activity;

import com.torremex.app.modules.message.presenter.NoticeListPresenter;
import com.torremex.core.base.BaseToolbarActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NoticeListActivity_MembersInjector implements MembersInjector<NoticeListActivity> {
  private final Provider<NoticeListPresenter> mPresenterProvider;

  public NoticeListActivity_MembersInjector(Provider<NoticeListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NoticeListActivity> create(
      Provider<NoticeListPresenter> mPresenterProvider) {
    return new NoticeListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NoticeListActivity instance) {
    // mPresenter is inherited from BaseToolbarActivity, so the assignment goes through that
    // class's injector.
    BaseToolbarActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
