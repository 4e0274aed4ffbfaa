/*
 * Dagger factory for CircleOfFriendsPresenter. It holds one Provider for the Model and one for the
 * View, and on each get() it pulls from both and builds a new presenter with them.
 */
package com.torremex.app.modules.circleoffriends.presenter;

import com.torremex.app.modules.circleoffriends.contract.CircleOfFriendsContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CircleOfFriendsPresenter_Factory implements Factory<CircleOfFriendsPresenter> {
  private final Provider<CircleOfFriendsContract.Model> modelProvider;

  private final Provider<CircleOfFriendsContract.View> rootViewProvider;

  public CircleOfFriendsPresenter_Factory(
      Provider<CircleOfFriendsContract.Model> modelProvider,
      Provider<CircleOfFriendsContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public CircleOfFriendsPresenter get() {
    // The Model is fetched before the View, in the order of the constructor's arguments.
    return new CircleOfFriendsPresenter(modelProvider.get(), rootViewProvider.get());
  }

  /**
   * Static way to build the factory from the two providers; nothing is resolved until get() is
   * called.
   */
  public static CircleOfFriendsPresenter_Factory create(
      Provider<CircleOfFriendsContract.Model> modelProvider,
      Provider<CircleOfFriendsContract.View> rootViewProvider) {
    return new CircleOfFriendsPresenter_Factory(modelProvider, rootViewProvider);
  }
}
