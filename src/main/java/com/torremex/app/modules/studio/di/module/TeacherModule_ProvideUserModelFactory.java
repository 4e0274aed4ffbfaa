/*
 * Supplies TeacherContract.Model to Dagger. Each get() asks modelProvider for a fresh TeacherModel
 * and passes it through TeacherModule.provideUserModel. create builds the factory from a module
 * and a provider, while proxyProvideUserModel runs the same module call on a model already in
 * hand.
 */
package com.torremex.app.modules.studio.di.module;

import com.torremex.app.modules.studio.contract.TeacherContract;
import com.torremex.app.modules.studio.model.TeacherModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TeacherModule_ProvideUserModelFactory implements Factory<TeacherContract.Model> {
  private final TeacherModule module;

  private final Provider<TeacherModel> modelProvider;

  public TeacherModule_ProvideUserModelFactory(TeacherModule module, Provider<TeacherModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TeacherContract.Model get() {
    // checkNotNull throws NullPointerException with this message if provideUserModel returns null,
    // so a null model fails at injection time instead of later in a presenter.
    return Preconditions.checkNotNull(
        module.provideUserModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TeacherModule_ProvideUserModelFactory create(
      TeacherModule module, Provider<TeacherModel> modelProvider) {
    return new TeacherModule_ProvideUserModelFactory(module, modelProvider);
  }

  public static TeacherContract.Model proxyProvideUserModel(TeacherModule instance, TeacherModel model) {
    return Preconditions.checkNotNull(
        instance.provideUserModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
