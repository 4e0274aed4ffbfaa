/*
 * Supplies TeacherUserContract.Model. get obtains a TeacherUserModel from the held provider and
 * passes it to the module's provide method, which returns it as the contract type; null is
 * rejected with NullPointerException. create builds the factory from a module and a provider, and
 * the static proxy runs the same provide step on a given model.
 */
package com.torremex.app.modules.user.di.module;

import com.torremex.app.modules.user.contract.TeacherUserContract;
import com.torremex.app.modules.user.model.TeacherUserModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TeacherUserModule_ProvideTeacherUserModelFactory implements Factory<TeacherUserContract.Model> {
  private final TeacherUserModule module;

  /**
   * Asked for a model on every get call; whether that is a new instance depends on the provider.
   */
  private final Provider<TeacherUserModel> modelProvider;

  public TeacherUserModule_ProvideTeacherUserModelFactory(
      TeacherUserModule module, Provider<TeacherUserModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TeacherUserContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideTeacherUserModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TeacherUserModule_ProvideTeacherUserModelFactory create(
      TeacherUserModule module, Provider<TeacherUserModel> modelProvider) {
    return new TeacherUserModule_ProvideTeacherUserModelFactory(module, modelProvider);
  }

  public static TeacherUserContract.Model proxyProvideTeacherUserModel(
      TeacherUserModule instance, TeacherUserModel model) {
    return Preconditions.checkNotNull(
        instance.provideTeacherUserModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
