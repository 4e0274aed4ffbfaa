/*
 * Exposes FeedbackModule.provideFeedbackView as a Factory for FeedbackContract.View. Each get()
 * asks the module again, and the module hands back the view passed to its constructor, so repeated
 * calls return that one reference.
 */
package com.torremex.app.modules.user.di.module;

import com.torremex.app.modules.user.contract.FeedbackContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class FeedbackModule_ProvideFeedbackViewFactory implements Factory<FeedbackContract.View> {
  private final FeedbackModule module;

  public FeedbackModule_ProvideFeedbackViewFactory(FeedbackModule module) {
    // The module is not checked for null here; a null one fails on the first get().
    this.module = module;
  }

  @Override
  public FeedbackContract.View get() {
    // The module returns the view it was built with; a null view fails here.
    return Preconditions.checkNotNull(module.provideFeedbackView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FeedbackModule_ProvideFeedbackViewFactory create(FeedbackModule module) {
    return new FeedbackModule_ProvideFeedbackViewFactory(module);
  }

  // Same null-checked call for a caller holding a module instance, without creating a factory.
  public static FeedbackContract.View proxyProvideFeedbackView(FeedbackModule instance) {
    return Preconditions.checkNotNull(instance.provideFeedbackView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
