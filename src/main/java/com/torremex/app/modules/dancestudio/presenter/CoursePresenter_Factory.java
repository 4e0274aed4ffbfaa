/*
 * Supplies CoursePresenter instances for dependency injection, built from a course model provider
 * and a course view provider.
 */
package com.torremex.app.modules.dancestudio.presenter;

import com.torremex.app.modules.dancestudio.contract.CourseContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CoursePresenter_Factory implements Factory<CoursePresenter> {
  private final Provider<CourseContract.Model> modelProvider;

  private final Provider<CourseContract.View> rootViewProvider;

  public CoursePresenter_Factory(
      Provider<CourseContract.Model> modelProvider,
      Provider<CourseContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public CoursePresenter get() {
    // Each get() pulls a model and a view from the providers and constructs a new presenter, so
    // nothing is reused across calls.
    return new CoursePresenter(modelProvider.get(), rootViewProvider.get());
  }

  /**
   * Static convenience that forwards both providers to the constructor unchanged.
   */
  public static CoursePresenter_Factory create(
      Provider<CourseContract.Model> modelProvider,
      Provider<CourseContract.View> rootViewProvider) {
    return new CoursePresenter_Factory(modelProvider, rootViewProvider);
  }
}
