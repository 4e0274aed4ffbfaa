/*
 * Factory that hands out the view stored in ContactsListModule on each get(), rejecting null.
 */
package com.torremex.app.modules.message.di.module;

import com.torremex.app.modules.message.contract.ContactsListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContactsListModule_ProvideContactsListViewFactory implements Factory<ContactsListContract.View> {
  private final ContactsListModule module;

  public ContactsListModule_ProvideContactsListViewFactory(ContactsListModule module) {
    this.module = module;
  }

  @Override
  public ContactsListContract.View get() {
    // A null view passed into the module constructor fails here with NullPointerException, not
    // when the module is made.
    return Preconditions.checkNotNull(
        module.provideContactsListView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Stores the module; the view is read later in get().
   */
  public static ContactsListModule_ProvideContactsListViewFactory create(
      ContactsListModule module) {
    return new ContactsListModule_ProvideContactsListViewFactory(module);
  }

  /**
   * Static form for a caller holding the module, with the same check.
   */
  public static ContactsListContract.View proxyProvideContactsListView(ContactsListModule instance) {
    return Preconditions.checkNotNull(
        instance.provideContactsListView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
