/*
 * Factory for ContactsListContract.Model: get() asks the provider for a ContactsListModel, passes
 * it through ContactsListModule, and null-checks what comes back.
 */
package com.torremex.app.modules.message.di.module;

import com.torremex.app.modules.message.contract.ContactsListContract;
import com.torremex.app.modules.message.model.ContactsListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContactsListModule_ProvideContactsListModelFactory implements Factory<ContactsListContract.Model> {
  private final ContactsListModule module;

  private final Provider<ContactsListModel> modelProvider;

  public ContactsListModule_ProvideContactsListModelFactory(
      ContactsListModule module, Provider<ContactsListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ContactsListContract.Model get() {
    // The provider is queried on each call; a null from the module throws NullPointerException
    // carrying this message.
    return Preconditions.checkNotNull(
        module.provideContactsListModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Keeps its arguments; no model is obtained until get().
   */
  public static ContactsListModule_ProvideContactsListModelFactory create(
      ContactsListModule module, Provider<ContactsListModel> modelProvider) {
    return new ContactsListModule_ProvideContactsListModelFactory(module, modelProvider);
  }

  /**
   * Uses a model the caller already holds instead of the provider, with the same null check.
   */
  public static ContactsListContract.Model proxyProvideContactsListModel(
      ContactsListModule instance, ContactsListModel model) {
    return Preconditions.checkNotNull(
        instance.provideContactsListModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
