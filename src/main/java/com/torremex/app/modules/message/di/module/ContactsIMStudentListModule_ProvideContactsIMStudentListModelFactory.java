/*
 * Factory for the student list Model: each get() obtains a ContactsIMStudentListModel from the
 * provider, returns it through the module's provide method, and throws if the result is null.
 */
package com.torremex.app.modules.message.di.module;

import com.torremex.app.modules.message.contract.ContactsIMStudentListContract;
import com.torremex.app.modules.message.model.ContactsIMStudentListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContactsIMStudentListModule_ProvideContactsIMStudentListModelFactory implements Factory<ContactsIMStudentListContract.Model> {
  private final ContactsIMStudentListModule module;

  /**
   * Source of the concrete model; whether it yields a new or shared instance depends on how that
   * binding is scoped.
   */
  private final Provider<ContactsIMStudentListModel> modelProvider;

  public ContactsIMStudentListModule_ProvideContactsIMStudentListModelFactory(
      ContactsIMStudentListModule module, Provider<ContactsIMStudentListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ContactsIMStudentListContract.Model get() {
    // checkNotNull raises NullPointerException with this message when the module returns null,
    // because the provide method lacks @Nullable.
    return Preconditions.checkNotNull(
        module.provideContactsIMStudentListModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Stores its arguments without calling the provider.
   */
  public static ContactsIMStudentListModule_ProvideContactsIMStudentListModelFactory create(
      ContactsIMStudentListModule module, Provider<ContactsIMStudentListModel> modelProvider) {
    return new ContactsIMStudentListModule_ProvideContactsIMStudentListModelFactory(module, modelProvider);
  }

  /**
   * Direct form for a caller that already has the model, with the same null check.
   */
  public static ContactsIMStudentListContract.Model proxyProvideContactsIMStudentListModel(
      ContactsIMStudentListModule instance, ContactsIMStudentListModel model) {
    return Preconditions.checkNotNull(
        instance.provideContactsIMStudentListModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
