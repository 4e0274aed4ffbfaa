/*
 * Assembles FeedbackActivity's presenter: the Builder collects the FeedbackModule and
 * AppComponent, initialize chains providers from the app's repository manager through the model to
 * the presenter, and inject hands that presenter to the activity. Apart from the repository
 * adapter, each provider is wrapped in DoubleCheck. DoubleCheck creates its object once and
 * returns that same instance afterwards, so every injection through one component gets the same
 * presenter.
 */
package com.torremex.app.modules.user.di.component;

import com.torremex.app.modules.user.contract.FeedbackContract;
import com.torremex.app.modules.user.di.module.FeedbackModule;
import com.torremex.app.modules.user.di.module.FeedbackModule_ProvideFeedbackModelFactory;
import com.torremex.app.modules.user.di.module.FeedbackModule_ProvideFeedbackViewFactory;
import com.torremex.app.modules.user.model.FeedbackModel;
import com.torremex.app.modules.user.model.FeedbackModel_Factory;
import com.torremex.app.modules.user.presenter.FeedbackPresenter;
import com.torremex.app.modules.user.presenter.FeedbackPresenter_Factory;
import com.torremex.app.modules.user.ui.activity.FeedbackActivity;
import com.torremex.core.base.BaseToolbarActivity_MembersInjector;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implementation of FeedbackComponent. The providers are wired once in initialize and shared by
 * every inject method.
 */
@SuppressWarnings({
      "unchecked",
      "rawtypes"
})
public final class DaggerFeedbackComponent implements FeedbackComponent {
  // Not cached: each get asks AppComponent again.
  private RepositoryManagerProvider repositoryManagerProvider;

  private Provider<FeedbackModel> feedbackModelProvider;

  // The module's model binding, fed by feedbackModelProvider.
  private Provider<FeedbackContract.Model> provideFeedbackModelProvider;

  // Comes from the module alone, with no other provider as input.
  private Provider<FeedbackContract.View> provideFeedbackViewProvider;

  private Provider<FeedbackPresenter> feedbackPresenterProvider;

  private DaggerFeedbackComponent(Builder builder) {
    // Runs in the constructor, so the providers exist before any inject call.
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Each provider is built from the ones above it: repository first, presenter last.
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);
    this.feedbackModelProvider =
        DoubleCheck.provider(
            FeedbackModel_Factory.create(repositoryManagerProvider));
    this.provideFeedbackModelProvider =
        DoubleCheck.provider(
            FeedbackModule_ProvideFeedbackModelFactory.create(builder.feedbackModule, feedbackModelProvider));
    this.provideFeedbackViewProvider =
        DoubleCheck.provider(
            FeedbackModule_ProvideFeedbackViewFactory.create(builder.feedbackModule));
    this.feedbackPresenterProvider =
        DoubleCheck.provider(
            FeedbackPresenter_Factory.create(provideFeedbackModelProvider, provideFeedbackViewProvider));
  }

  @Override
  public void inject(FeedbackActivity activity) {
    // Delegates to the private helper; the activity it returns is ignored here.
    injectFeedbackActivity(activity);
  }

  private FeedbackActivity injectFeedbackActivity(FeedbackActivity instance) {
    // The first get builds the presenter and, through it, the model and view; later gets return
    // the stored presenter.
    BaseToolbarActivity_MembersInjector.injectMPresenter(instance, feedbackPresenterProvider.get());
    return instance;
  }

  // Both setters are required; build() names whichever dependency is missing.
  public static final class Builder {
    private FeedbackModule feedbackModule;

    private AppComponent appComponent;

    /**
     * Private, so a Builder can only be obtained through builder().
     */
    private Builder() {}

    public FeedbackComponent build() {
      // The module is checked first, so when both are missing only the module is named.
      if (feedbackModule == null) {
        throw new IllegalStateException(FeedbackModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFeedbackComponent(this);
    }

    public Builder feedbackModule(FeedbackModule feedbackModule) {
      // A null argument throws here at the setter rather than later in build().
      this.feedbackModule = Preconditions.checkNotNull(feedbackModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  // Adapts AppComponent's repositoryManager() to a Provider for the model factory.
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Throws with this message if AppComponent yields no repository manager.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
