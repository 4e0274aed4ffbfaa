/*
 * Supplies OnlineCourseVideoPresenter instances to dependency injection: it keeps providers for
 * the contract's model and view and, on each get call, draws one of each and builds a presenter.
 */
package com.torremex.app.modules.home.presenter;

import com.torremex.app.modules.home.contract.OnlineCourseVideoContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnlineCourseVideoPresenter_Factory implements Factory<OnlineCourseVideoPresenter> {
  private final Provider<OnlineCourseVideoContract.Model> modelProvider;

  private final Provider<OnlineCourseVideoContract.View> rootViewProvider;

  public OnlineCourseVideoPresenter_Factory(
      Provider<OnlineCourseVideoContract.Model> modelProvider,
      Provider<OnlineCourseVideoContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public OnlineCourseVideoPresenter get() {
    // Nothing is cached here, so every call yields a new presenter with freshly provided model and
    // view.
    return new OnlineCourseVideoPresenter(modelProvider.get(), rootViewProvider.get());
  }

  /**
   * Static entry point that is equivalent to calling the constructor.
   */
  public static OnlineCourseVideoPresenter_Factory create(
      Provider<OnlineCourseVideoContract.Model> modelProvider,
      Provider<OnlineCourseVideoContract.View> rootViewProvider) {
    return new OnlineCourseVideoPresenter_Factory(modelProvider, rootViewProvider);
  }
}
