/*
 * Factory that returns the view held by ContactsIMModule on each get(), rejecting null.
 */
package com.torremex.app.modules.message.di.module;

import com.torremex.app.modules.message.contract.ContactsIMContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContactsIMModule_ProvideContactsIMViewFactory implements Factory<ContactsIMContract.View> {
  private final ContactsIMModule module;

  public ContactsIMModule_ProvideContactsIMViewFactory(ContactsIMModule module) {
    this.module = module;
  }

  @Override
  public ContactsIMContract.View get() {
    // A null view given to the module constructor fails here with NullPointerException rather than
    // earlier.
    return Preconditions.checkNotNull(
        module.provideContactsIMView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Stores the module only; the view is read on get().
   */
  public static ContactsIMModule_ProvideContactsIMViewFactory create(ContactsIMModule module) {
    return new ContactsIMModule_ProvideContactsIMViewFactory(module);
  }

  /**
   * Static variant with the same null check, for callers holding the module.
   */
  public static ContactsIMContract.View proxyProvideContactsIMView(ContactsIMModule instance) {
    return Preconditions.checkNotNull(
        instance.provideContactsIMView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
