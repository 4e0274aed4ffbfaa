/*
 * Builds MessagePresenter instances for dependency injection from providers of the message model
 * and the message view. create wraps the two providers, and each get call asks both providers for
 * a value and passes them to a new presenter.
 */
package com.torremex.app.modules.message.presenter;

import com.torremex.app.modules.message.contract.MessageContract;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MessagePresenter_Factory implements Factory<MessagePresenter> {
  private final Provider<MessageContract.Model> modelProvider;

  private final Provider<MessageContract.View> rootViewProvider;

  public MessagePresenter_Factory(
      Provider<MessageContract.Model> modelProvider,
      Provider<MessageContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public MessagePresenter get() {
    // The model is fetched before the view, in the constructor's argument order; a new presenter
    // is made on each call.
    return new MessagePresenter(modelProvider.get(), rootViewProvider.get());
  }

  public static MessagePresenter_Factory create(
      Provider<MessageContract.Model> modelProvider,
      Provider<MessageContract.View> rootViewProvider) {
    return new MessagePresenter_Factory(modelProvider, rootViewProvider);
  }
}
