/*
 * Supplies TeacherUserContract.View from the view held by a TeacherUserModule, throwing
 * NullPointerException if the module was built with null. create and the static proxy reach the
 * same view.
 */
package com.torremex.app.modules.user.di.module;

import com.torremex.app.modules.user.contract.TeacherUserContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TeacherUserModule_ProvideTeacherUserViewFactory implements Factory<TeacherUserContract.View> {
  private final TeacherUserModule module;

  public TeacherUserModule_ProvideTeacherUserViewFactory(TeacherUserModule module) {
    this.module = module;
  }

  @Override
  public TeacherUserContract.View get() {
    // Returns the module's single stored view, so repeated calls give the same object.
    return Preconditions.checkNotNull(
        module.provideTeacherUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TeacherUserModule_ProvideTeacherUserViewFactory create(TeacherUserModule module) {
    return new TeacherUserModule_ProvideTeacherUserViewFactory(module);
  }

  /**
   * Needs only the module instance, as the view has no other dependency.
   */
  public static TeacherUserContract.View proxyProvideTeacherUserView(TeacherUserModule instance) {
    return Preconditions.checkNotNull(
        instance.provideTeacherUserView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
