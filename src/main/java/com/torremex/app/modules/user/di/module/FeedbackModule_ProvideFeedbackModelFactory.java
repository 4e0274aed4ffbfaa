/*
 * Turns FeedbackModule.provideFeedbackModel into a Factory that yields FeedbackContract.Model.
 * get() asks the model provider for a FeedbackModel and passes it through the module, which
 * returns it unchanged. The factory caches nothing, so every get() calls the model provider again.
 */
package com.torremex.app.modules.user.di.module;

import com.torremex.app.modules.user.contract.FeedbackContract;
import com.torremex.app.modules.user.model.FeedbackModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class FeedbackModule_ProvideFeedbackModelFactory implements Factory<FeedbackContract.Model> {
  private final FeedbackModule module;

  // Any reuse of the model comes from this provider; the factory itself adds none.
  private final Provider<FeedbackModel> modelProvider;

  public FeedbackModule_ProvideFeedbackModelFactory(FeedbackModule module,
      Provider<FeedbackModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public FeedbackContract.Model get() {
    // The module method only passes the model through; a null fails here.
    return Preconditions.checkNotNull(module.provideFeedbackModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FeedbackModule_ProvideFeedbackModelFactory create(FeedbackModule module,
      Provider<FeedbackModel> modelProvider) {
    return new FeedbackModule_ProvideFeedbackModelFactory(module, modelProvider);
  }

  // Runs the same module method on a model the caller already has, with the same null check,
  // bypassing any provider.
  public static FeedbackContract.Model proxyProvideFeedbackModel(FeedbackModule instance,
      FeedbackModel model) {
    return Preconditions.checkNotNull(instance.provideFeedbackModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
