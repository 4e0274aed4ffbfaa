/*
 * Dagger Factory that returns the view stored in ContactsIMGroupListModule on each get(), failing
 * fast if it is null.
 */
package com.torremex.app.modules.message.di.module;

import com.torremex.app.modules.message.contract.ContactsIMGroupListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContactsIMGroupListModule_ProvideContactsIMGroupListViewFactory implements Factory<ContactsIMGroupListContract.View> {
  private final ContactsIMGroupListModule module;

  public ContactsIMGroupListModule_ProvideContactsIMGroupListViewFactory(
      ContactsIMGroupListModule module) {
    this.module = module;
  }

  @Override
  public ContactsIMGroupListContract.View get() {
    // A null view passed to the module constructor surfaces here as a NullPointerException
    // carrying this message, not at construction.
    return Preconditions.checkNotNull(
        module.provideContactsIMGroupListView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only stores the module; the view is not read until get().
   */
  public static ContactsIMGroupListModule_ProvideContactsIMGroupListViewFactory create(
      ContactsIMGroupListModule module) {
    return new ContactsIMGroupListModule_ProvideContactsIMGroupListViewFactory(module);
  }

  /**
   * Static form taking the module directly, with the same null check.
   */
  public static ContactsIMGroupListContract.View proxyProvideContactsIMGroupListView(
      ContactsIMGroupListModule instance) {
    return Preconditions.checkNotNull(
        instance.provideContactsIMGroupListView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
