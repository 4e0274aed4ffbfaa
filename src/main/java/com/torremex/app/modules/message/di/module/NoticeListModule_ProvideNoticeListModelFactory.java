/*
 * Supplies the notice list Model. get() takes a NoticeListModel from modelProvider, hands it to
 * the module's provideNoticeListModel and throws if the result is null. create builds the factory
 * from a module and provider, while the static proxy applies the same checked provision to
 * instances passed in directly.
 */
package com.torremex.app.modules.message.di.module;

import com.torremex.app.modules.message.contract.NoticeListContract;
import com.torremex.app.modules.message.model.NoticeListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NoticeListModule_ProvideNoticeListModelFactory
    implements Factory<NoticeListContract.Model> {
  private final NoticeListModule module;

  /**
   * Queried again on every get(), so reuse of the model depends on this provider's own binding.
   */
  private final Provider<NoticeListModel> modelProvider;

  public NoticeListModule_ProvideNoticeListModelFactory(
      NoticeListModule module, Provider<NoticeListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public NoticeListContract.Model get() {
    // checkNotNull throws a NullPointerException with this message when the module returns null,
    // so a null never reaches callers.
    return Preconditions.checkNotNull(
        module.provideNoticeListModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NoticeListModule_ProvideNoticeListModelFactory create(
      NoticeListModule module, Provider<NoticeListModel> modelProvider) {
    return new NoticeListModule_ProvideNoticeListModelFactory(module, modelProvider);
  }

  public static NoticeListContract.Model proxyProvideNoticeListModel(
      NoticeListModule instance, NoticeListModel model) {
    return Preconditions.checkNotNull(
        instance.provideNoticeListModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
