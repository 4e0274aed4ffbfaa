/*
 * Produces the face clock-in model contract by pulling a FaceClockInModel from modelProvider and
 * handing it to the module's provideFaceClockInModel. get() repeats this on every call. create()
 * wraps the module and provider, and proxyProvideFaceClockInModel performs the same step with a
 * model the caller supplies.
 */
package com.torremex.app.modules.teacher.di.module;

import com.torremex.app.modules.teacher.contract.FaceClockInContract;
import com.torremex.app.modules.teacher.model.FaceClockInModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FaceClockInModule_ProvideFaceClockInModelFactory implements Factory<FaceClockInContract.Model> {
  private final FaceClockInModule module;

  private final Provider<FaceClockInModel> modelProvider;

  public FaceClockInModule_ProvideFaceClockInModelFactory(FaceClockInModule module,
      Provider<FaceClockInModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public FaceClockInContract.Model get() {
    // modelProvider.get() runs first, so any failure while building the model surfaces before the
    // module is called. A null return is rejected with this message.
    return Preconditions.checkNotNull(module.provideFaceClockInModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FaceClockInModule_ProvideFaceClockInModelFactory create(FaceClockInModule module,
      Provider<FaceClockInModel> modelProvider) {
    return new FaceClockInModule_ProvideFaceClockInModelFactory(module, modelProvider);
  }

  public static FaceClockInContract.Model proxyProvideFaceClockInModel(FaceClockInModule instance,
      FaceClockInModel model) {
    return Preconditions.checkNotNull(instance.provideFaceClockInModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
