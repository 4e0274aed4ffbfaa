/*
 * Implements Dagger's Factory for the IM group list Model: each get() asks the model provider for
 * a ContactsIMGroupListModel, passes it through the module's provide method, and rejects a null
 * result.
 */
package com.torremex.app.modules.message.di.module;

import com.torremex.app.modules.message.contract.ContactsIMGroupListContract;
import com.torremex.app.modules.message.model.ContactsIMGroupListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContactsIMGroupListModule_ProvideContactsIMGroupListModelFactory implements Factory<ContactsIMGroupListContract.Model> {
  private final ContactsIMGroupListModule module;

  private final Provider<ContactsIMGroupListModel> modelProvider;

  public ContactsIMGroupListModule_ProvideContactsIMGroupListModelFactory(
      ContactsIMGroupListModule module, Provider<ContactsIMGroupListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ContactsIMGroupListContract.Model get() {
    // Preconditions.checkNotNull throws NullPointerException with this message if the module
    // returns null, since the provide method is not marked @Nullable.
    return Preconditions.checkNotNull(
        module.provideContactsIMGroupListModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static construction point; the provider is stored, not called, so no model is obtained until
   * get().
   */
  public static ContactsIMGroupListModule_ProvideContactsIMGroupListModelFactory create(
      ContactsIMGroupListModule module, Provider<ContactsIMGroupListModel> modelProvider) {
    return new ContactsIMGroupListModule_ProvideContactsIMGroupListModelFactory(module, modelProvider);
  }

  /**
   * Calls the module directly with a model the caller already holds, applying the same null check.
   */
  public static ContactsIMGroupListContract.Model proxyProvideContactsIMGroupListModel(
      ContactsIMGroupListModule instance, ContactsIMGroupListModel model) {
    return Preconditions.checkNotNull(
        instance.provideContactsIMGroupListModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
