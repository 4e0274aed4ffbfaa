/*
 * Makes MyPraiseModule.provideUserView available as a Factory for MyPraiseContract.View. Only the
 * module is held, and each get() re-invokes it with no stored result, so reuse depends on whatever
 * wraps this factory.
 */
package com.torremex.app.modules.user.di.module;

import com.torremex.app.modules.user.contract.MyPraiseContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class MyPraiseModule_ProvideUserViewFactory implements Factory<MyPraiseContract.View> {
  private final MyPraiseModule module;

  public MyPraiseModule_ProvideUserViewFactory(MyPraiseModule module) {
    // Not null-checked; a null module throws NullPointerException once get() runs.
    this.module = module;
  }

  @Override
  public MyPraiseContract.View get() {
    // The module returns the view it was built with; a null view fails here.
    return Preconditions.checkNotNull(module.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MyPraiseModule_ProvideUserViewFactory create(MyPraiseModule module) {
    return new MyPraiseModule_ProvideUserViewFactory(module);
  }

  // Calls the module method on a caller-supplied instance, with the same null rejection and no
  // factory.
  public static MyPraiseContract.View proxyProvideUserView(MyPraiseModule instance) {
    return Preconditions.checkNotNull(instance.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
