/*
 * Dagger members injector for RegDetectActivity. create stores a RegDetectPresenter provider, and
 * injectMembers pulls one presenter from it and hands it to the BaseToolbarActivity injector to
 * fill the inherited presenter field.
 */
package com.torremex.app.modules.face.ui.activity.baidu;

import com.torremex.app.modules.face.presenter.RegDetectPresenter;
import com.torremex.core.base.BaseToolbarActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegDetectActivity_MembersInjector implements MembersInjector<RegDetectActivity> {
  private final Provider<RegDetectPresenter> mPresenterProvider;

  public RegDetectActivity_MembersInjector(Provider<RegDetectPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RegDetectActivity> create(
      Provider<RegDetectPresenter> mPresenterProvider) {
    return new RegDetectActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RegDetectActivity instance) {
    // The provider is asked again on each call, so reinjecting may give a different presenter
    // unless the provider caches.
    BaseToolbarActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
