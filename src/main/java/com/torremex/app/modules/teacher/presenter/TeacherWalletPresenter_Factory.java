/*
 * Supplies TeacherWalletPresenter instances to Dagger from a model provider and a view provider.
 * get asks both providers for values on each call and passes them to the presenter constructor.
 * create only wraps the constructor.
 */
package com.torremex.app.modules.teacher.presenter;

import com.torremex.app.modules.teacher.contract.TeacherWalletContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TeacherWalletPresenter_Factory implements Factory<TeacherWalletPresenter> {
  private final Provider<TeacherWalletContract.Model> modelProvider;

  private final Provider<TeacherWalletContract.View> rootViewProvider;

  public TeacherWalletPresenter_Factory(
      Provider<TeacherWalletContract.Model> modelProvider,
      Provider<TeacherWalletContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public TeacherWalletPresenter get() {
    // Returns a new presenter on every call.
    return new TeacherWalletPresenter(modelProvider.get(), rootViewProvider.get());
  }

  public static TeacherWalletPresenter_Factory create(
      Provider<TeacherWalletContract.Model> modelProvider,
      Provider<TeacherWalletContract.View> rootViewProvider) {
    return new TeacherWalletPresenter_Factory(modelProvider, rootViewProvider);
  }
}
