/*
 * Dagger factory that turns MessageModule.provideUserModel into a Provider. Each get() takes a
 * MessageModel from modelProvider, passes it through the module and rejects a null result with
 * Preconditions.checkNotNull.
 */
package com.torremex.app.modules.message.di.module;

import com.torremex.app.modules.message.contract.MessageContract;
import com.torremex.app.modules.message.model.MessageModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MessageModule_ProvideUserModelFactory
    implements Factory<MessageContract.Model> {
  private final MessageModule module;

  private final Provider<MessageModel> modelProvider;

  public MessageModule_ProvideUserModelFactory(
      MessageModule module, Provider<MessageModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MessageContract.Model get() {
    // Nothing is stored here, so every get() asks modelProvider and the module again.
    return Preconditions.checkNotNull(
        module.provideUserModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MessageModule_ProvideUserModelFactory create(
      MessageModule module, Provider<MessageModel> modelProvider) {
    return new MessageModule_ProvideUserModelFactory(module, modelProvider);
  }

  /**
   * Static form for callers that already hold a module and a model; it applies the same null check
   * without going through a provider.
   */
  public static MessageContract.Model proxyProvideUserModel(
      MessageModule instance, MessageModel model) {
    return Preconditions.checkNotNull(
        instance.provideUserModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
