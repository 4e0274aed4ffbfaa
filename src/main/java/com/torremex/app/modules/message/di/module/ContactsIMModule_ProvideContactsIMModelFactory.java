/*
 * Factory for ContactsIMContract.Model: get() pulls a ContactsIMModel from its provider, hands it
 * to ContactsIMModule, and null-checks the result.
 */
package com.torremex.app.modules.message.di.module;

import com.torremex.app.modules.message.contract.ContactsIMContract;
import com.torremex.app.modules.message.model.ContactsIMModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContactsIMModule_ProvideContactsIMModelFactory implements Factory<ContactsIMContract.Model> {
  private final ContactsIMModule module;

  private final Provider<ContactsIMModel> modelProvider;

  public ContactsIMModule_ProvideContactsIMModelFactory(
      ContactsIMModule module, Provider<ContactsIMModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ContactsIMContract.Model get() {
    // The model provider is asked on every get(); a null return from the module throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideContactsIMModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only stores its arguments; nothing is obtained until get().
   */
  public static ContactsIMModule_ProvideContactsIMModelFactory create(
      ContactsIMModule module, Provider<ContactsIMModel> modelProvider) {
    return new ContactsIMModule_ProvideContactsIMModelFactory(module, modelProvider);
  }

  /**
   * Skips the provider and uses a model the caller already has, applying the same null check.
   */
  public static ContactsIMContract.Model proxyProvideContactsIMModel(
      ContactsIMModule instance, ContactsIMModel model) {
    return Preconditions.checkNotNull(
        instance.provideContactsIMModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
