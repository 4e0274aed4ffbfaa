/*
 * Provides TeacherHomeworkScoreContract.Model by obtaining a TeacherHomeworkScoreModel from
 * modelProvider and passing it through the module's provideTeacherHomeworkScoreModel. The factory
 * keeps no result between calls, so each get() asks the provider again. create() builds the
 * factory from the module and provider, and the static proxy applies the module method to a model
 * the caller supplies.
 */
package com.torremex.app.modules.teacher.di.module;

import com.torremex.app.modules.teacher.contract.TeacherHomeworkScoreContract;
import com.torremex.app.modules.teacher.model.TeacherHomeworkScoreModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TeacherHomeworkScoreModule_ProvideTeacherHomeworkScoreModelFactory implements Factory<TeacherHomeworkScoreContract.Model> {
  private final TeacherHomeworkScoreModule module;

  private final Provider<TeacherHomeworkScoreModel> modelProvider;

  public TeacherHomeworkScoreModule_ProvideTeacherHomeworkScoreModelFactory(
      TeacherHomeworkScoreModule module, Provider<TeacherHomeworkScoreModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TeacherHomeworkScoreContract.Model get() {
    // A null returned by the module stops here with a NullPointerException and this message.
    return Preconditions.checkNotNull(module.provideTeacherHomeworkScoreModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TeacherHomeworkScoreModule_ProvideTeacherHomeworkScoreModelFactory create(
      TeacherHomeworkScoreModule module, Provider<TeacherHomeworkScoreModel> modelProvider) {
    return new TeacherHomeworkScoreModule_ProvideTeacherHomeworkScoreModelFactory(module, modelProvider);
  }

  public static TeacherHomeworkScoreContract.Model proxyProvideTeacherHomeworkScoreModel(
      TeacherHomeworkScoreModule instance, TeacherHomeworkScoreModel model) {
    return Preconditions.checkNotNull(instance.provideTeacherHomeworkScoreModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
