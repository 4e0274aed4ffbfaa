/*
 * Dagger factory for MyPraiseContract.Model. get obtains a MyPraiseListModel from modelProvider
 * and passes it through MyPraiseModule.provideUserModel. The static proxy does the same for a
 * model already built, and create wraps the constructor. A null result is rejected on both paths.
 */
package com.torremex.app.modules.user.di.module;

import com.torremex.app.modules.user.contract.MyPraiseContract;
import com.torremex.app.modules.user.model.MyPraiseListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class MyPraiseModule_ProvideUserModelFactory implements Factory<MyPraiseContract.Model> {
  private final MyPraiseModule module;

  private final Provider<MyPraiseListModel> modelProvider;

  public MyPraiseModule_ProvideUserModelFactory(MyPraiseModule module,
      Provider<MyPraiseListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MyPraiseContract.Model get() {
    // Each get fetches a fresh MyPraiseListModel and re-runs provideUserModel; this class keeps no
    // cached instance.
    return Preconditions.checkNotNull(module.provideUserModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MyPraiseModule_ProvideUserModelFactory create(MyPraiseModule module,
      Provider<MyPraiseListModel> modelProvider) {
    return new MyPraiseModule_ProvideUserModelFactory(module, modelProvider);
  }

  public static MyPraiseContract.Model proxyProvideUserModel(MyPraiseModule instance,
      MyPraiseListModel model) {
    // A null from provideUserModel becomes a NullPointerException with this message instead of a
    // null return.
    return Preconditions.checkNotNull(instance.provideUserModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
