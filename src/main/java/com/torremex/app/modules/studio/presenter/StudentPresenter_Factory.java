/*
 * A Dagger factory for StudentPresenter with one model provider and one view provider. Each get()
 * call takes fresh values from both and constructs a new presenter, caching nothing. create wraps
 * the constructor.
 */
package com.torremex.app.modules.studio.presenter;

import com.torremex.app.modules.studio.contract.StudentContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StudentPresenter_Factory implements Factory<StudentPresenter> {
  private final Provider<StudentContract.Model> modelProvider;

  private final Provider<StudentContract.View> rootViewProvider;

  public StudentPresenter_Factory(Provider<StudentContract.Model> modelProvider, Provider<StudentContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public StudentPresenter get() {
    return new StudentPresenter(modelProvider.get(), rootViewProvider.get());}
  public static StudentPresenter_Factory create(Provider<StudentContract.Model> modelProvider, Provider<StudentContract.View> rootViewProvider) {
    return new StudentPresenter_Factory(modelProvider, rootViewProvider);
  }
}
