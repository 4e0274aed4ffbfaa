/*
 * Dagger factory that exposes MessageModule.provideUserView as a Provider of MessageContract.View.
 * get() and the static proxy both return the module's stored view and throw NullPointerException
 * with the given message if it is null.
 */
package com.torremex.app.modules.message.di.module;

import com.torremex.app.modules.message.contract.MessageContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessageModule_ProvideUserViewFactory
    implements Factory<MessageContract.View> {
  private final MessageModule module;

  /**
   * Keeps only the module, because the view it returns was fixed when the module was constructed.
   */
  public MessageModule_ProvideUserViewFactory(MessageModule module) {
    this.module = module;
  }

  @Override
  public MessageContract.View get() {
    return Preconditions.checkNotNull(
        module.provideUserView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MessageModule_ProvideUserViewFactory create(MessageModule module) {
    return new MessageModule_ProvideUserViewFactory(module);
  }

  public static MessageContract.View proxyProvideUserView(MessageModule instance) {
    return Preconditions.checkNotNull(
        instance.provideUserView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
