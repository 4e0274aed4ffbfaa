/*
 * Supplies UserHomeContract.View by returning the view held in a UserHomeModule. A
 * NullPointerException is raised when that view is null. The factory depends on nothing but the
 * module.
 */
package com.torremex.app.modules.user.di.module;

import com.torremex.app.modules.user.contract.UserHomeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserHomeModule_ProvideUserHomeViewFactory implements Factory<UserHomeContract.View> {
  private final UserHomeModule module;

  public UserHomeModule_ProvideUserHomeViewFactory(UserHomeModule module) {
    this.module = module;
  }

  @Override
  public UserHomeContract.View get() {
    // Repeated calls return the one view object the module stores.
    return Preconditions.checkNotNull(
        module.provideUserHomeView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UserHomeModule_ProvideUserHomeViewFactory create(UserHomeModule module) {
    return new UserHomeModule_ProvideUserHomeViewFactory(module);
  }

  /**
   * Same result as get, reached through a static call on a module instance.
   */
  public static UserHomeContract.View proxyProvideUserHomeView(UserHomeModule instance) {
    return Preconditions.checkNotNull(
        instance.provideUserHomeView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
