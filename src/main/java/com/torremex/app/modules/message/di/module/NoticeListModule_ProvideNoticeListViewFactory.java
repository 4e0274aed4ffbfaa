/*
 * Supplies the notice list View by calling the module's provideNoticeListView on each get() and
 * rejecting null. create wraps a module in a factory, and the static proxy performs the same
 * checked call on a module given directly.
 */
package com.torremex.app.modules.message.di.module;

import com.torremex.app.modules.message.contract.NoticeListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NoticeListModule_ProvideNoticeListViewFactory
    implements Factory<NoticeListContract.View> {
  private final NoticeListModule module;

  public NoticeListModule_ProvideNoticeListViewFactory(NoticeListModule module) {
    this.module = module;
  }

  @Override
  public NoticeListContract.View get() {
    // A module built with a null view makes this throw a NullPointerException instead of returning
    // null.
    return Preconditions.checkNotNull(
        module.provideNoticeListView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NoticeListModule_ProvideNoticeListViewFactory create(NoticeListModule module) {
    return new NoticeListModule_ProvideNoticeListViewFactory(module);
  }

  public static NoticeListContract.View proxyProvideNoticeListView(NoticeListModule instance) {
    return Preconditions.checkNotNull(
        instance.provideNoticeListView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
