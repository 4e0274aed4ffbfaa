/*
 * Supplies the TeacherContract.View binding by calling TeacherModule.provideUserView, which
 * returns the view given to the module's constructor. If that view was null, get() throws a
 * NullPointerException through Preconditions.checkNotNull. create wraps a module in a new factory,
 * and the static proxy performs the same checked call on an instance passed in.
 */
package com.torremex.app.modules.dancestudio.di.module;

import com.torremex.app.modules.dancestudio.contract.TeacherContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TeacherModule_ProvideUserViewFactory implements Factory<TeacherContract.View> {
  private final TeacherModule module;

  public TeacherModule_ProvideUserViewFactory(TeacherModule module) {
    this.module = module;
  }

  @Override
  public TeacherContract.View get() {
    return Preconditions.checkNotNull(module.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TeacherModule_ProvideUserViewFactory create(TeacherModule module) {
    return new TeacherModule_ProvideUserViewFactory(module);
  }

  public static TeacherContract.View proxyProvideUserView(TeacherModule instance) {
    return Preconditions.checkNotNull(instance.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
