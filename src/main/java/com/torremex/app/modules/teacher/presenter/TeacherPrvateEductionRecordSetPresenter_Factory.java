/*
 * Supplies TeacherPrvateEductionRecordSetPresenter instances to Dagger from one provider for the
 * model and one for the view. get asks both providers for values and passes them straight to the
 * presenter constructor. create is a static shortcut that only calls the constructor with the same
 * two providers.
 */
package com.torremex.app.modules.teacher.presenter;

import com.torremex.app.modules.teacher.contract.TeacherPrvateEductionRecordSetContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TeacherPrvateEductionRecordSetPresenter_Factory implements Factory<TeacherPrvateEductionRecordSetPresenter> {
  private final Provider<TeacherPrvateEductionRecordSetContract.Model> modelProvider;

  private final Provider<TeacherPrvateEductionRecordSetContract.View> rootViewProvider;

  public TeacherPrvateEductionRecordSetPresenter_Factory(
      Provider<TeacherPrvateEductionRecordSetContract.Model> modelProvider,
      Provider<TeacherPrvateEductionRecordSetContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public TeacherPrvateEductionRecordSetPresenter get() {
    return new TeacherPrvateEductionRecordSetPresenter(
        modelProvider.get(), rootViewProvider.get());
  }

  public static TeacherPrvateEductionRecordSetPresenter_Factory create(
      Provider<TeacherPrvateEductionRecordSetContract.Model> modelProvider,
      Provider<TeacherPrvateEductionRecordSetContract.View> rootViewProvider) {
    return new TeacherPrvateEductionRecordSetPresenter_Factory(modelProvider, rootViewProvider);
  }
}
