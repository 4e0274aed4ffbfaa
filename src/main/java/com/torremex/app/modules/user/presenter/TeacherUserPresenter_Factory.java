/*
 * Dagger factory for TeacherUserPresenter. It stores a model provider and a view provider, and
 * each get call builds a new presenter from values taken from them at that moment.
 */
package com.torremex.app.modules.user.presenter;

import com.torremex.app.modules.user.contract.TeacherUserContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TeacherUserPresenter_Factory implements Factory<TeacherUserPresenter> {
  /**
   * Supplies the model argument each time get is called.
   */
  private final Provider<TeacherUserContract.Model> modelProvider;

  /**
   * Supplies the view argument each time get is called.
   */
  private final Provider<TeacherUserContract.View> rootViewProvider;

  public TeacherUserPresenter_Factory(Provider<TeacherUserContract.Model> modelProvider,
      Provider<TeacherUserContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public TeacherUserPresenter get() {
    // No caching happens here, so each call returns a new instance.
    return new TeacherUserPresenter(modelProvider.get(), rootViewProvider.get());
  }

  /**
   * Static helper equivalent to calling the constructor.
   */
  public static TeacherUserPresenter_Factory create(
      Provider<TeacherUserContract.Model> modelProvider,
      Provider<TeacherUserContract.View> rootViewProvider) {
    return new TeacherUserPresenter_Factory(modelProvider, rootViewProvider);
  }
}
