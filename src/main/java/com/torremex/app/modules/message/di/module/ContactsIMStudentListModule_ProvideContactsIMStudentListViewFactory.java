/*
 * Factory returning the view stored in ContactsIMStudentListModule on each get(), with a null
 * check.
 */
package com.torremex.app.modules.message.di.module;

import com.torremex.app.modules.message.contract.ContactsIMStudentListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContactsIMStudentListModule_ProvideContactsIMStudentListViewFactory implements Factory<ContactsIMStudentListContract.View> {
  private final ContactsIMStudentListModule module;

  public ContactsIMStudentListModule_ProvideContactsIMStudentListViewFactory(
      ContactsIMStudentListModule module) {
    this.module = module;
  }

  @Override
  public ContactsIMStudentListContract.View get() {
    // If null was passed into the module constructor, the failure appears here as a
    // NullPointerException with this message, not when the module was made.
    return Preconditions.checkNotNull(
        module.provideContactsIMStudentListView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only keeps the module; the view is read on get().
   */
  public static ContactsIMStudentListModule_ProvideContactsIMStudentListViewFactory create(
      ContactsIMStudentListModule module) {
    return new ContactsIMStudentListModule_ProvideContactsIMStudentListViewFactory(module);
  }

  /**
   * Static variant taking the module directly, checked the same way.
   */
  public static ContactsIMStudentListContract.View proxyProvideContactsIMStudentListView(
      ContactsIMStudentListModule instance) {
    return Preconditions.checkNotNull(
        instance.provideContactsIMStudentListView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
