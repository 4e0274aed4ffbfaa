/*
 * Dagger component for the studio details screen. initialize builds a chain of providers from the
 * app-wide repository manager up to StudioDetailsPresenter, and inject hands the finished
 * presenter to the activity. Every provider except the repository adapter is wrapped in
 * DoubleCheck, so each object is created on its first get() and then reused for the life of this
 * component. Builder must receive both the module and AppComponent before build() can create the
 * component.
 */
package com.torremex.app.modules.find.di.component;

import com.torremex.app.modules.find.contract.StudioDetailsContract;
import com.torremex.app.modules.find.di.module.StudioDetailsModule;
import com.torremex.app.modules.find.di.module.StudioDetailsModule_ProvideUserModelFactory;
import com.torremex.app.modules.find.di.module.StudioDetailsModule_ProvideUserViewFactory;
import com.torremex.app.modules.find.model.StudioDetailsModel;
import com.torremex.app.modules.find.model.StudioDetailsModel_Factory;
import com.torremex.app.modules.find.presenter.StudioDetailsPresenter;
import com.torremex.app.modules.find.presenter.StudioDetailsPresenter_Factory;
import com.torremex.app.modules.find.ui.activity.StudioDetailsActivity;
import com.torremex.core.base.BaseToolbarActivity_MembersInjector;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implementation of StudioDetailsComponent. The providers are wired once in initialize and shared by
 * every inject method.
 */
@SuppressWarnings({
      "unchecked",
      "rawtypes"
})
public final class DaggerStudioDetailsComponent implements StudioDetailsComponent {
  // The repository adapter is not cached; it asks AppComponent on each get(), and only the cached
  // model factory calls it.
  private RepositoryManagerProvider repositoryManagerProvider;

  private Provider<StudioDetailsModel> studioDetailsModelProvider;

  private Provider<StudioDetailsContract.Model> provideUserModelProvider;

  private Provider<StudioDetailsContract.View> provideUserViewProvider;

  private Provider<StudioDetailsPresenter> studioDetailsPresenterProvider;

  // Reachable only through Builder.build(), so both inputs are already known to be non-null here.
  private DaggerStudioDetailsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Each provider is built from the ones above it: repository first, presenter last.
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);
    // The model is built lazily on its first get() from the repository manager and then shared.
    this.studioDetailsModelProvider =
        DoubleCheck.provider(
            StudioDetailsModel_Factory.create(repositoryManagerProvider));
    // The module exposes the concrete model as the contract's Model type; DoubleCheck keeps that
    // single instance.
    this.provideUserModelProvider =
        DoubleCheck.provider(
            StudioDetailsModule_ProvideUserModelFactory.create(builder.studioDetailsModule, studioDetailsModelProvider));
    // The view comes from the module, which was built around the activity.
    this.provideUserViewProvider =
        DoubleCheck.provider(
            StudioDetailsModule_ProvideUserViewFactory.create(builder.studioDetailsModule));
    // The presenter takes the cached model and view, so every get() returns the same presenter
    // with the same collaborators.
    this.studioDetailsPresenterProvider =
        DoubleCheck.provider(
            StudioDetailsPresenter_Factory.create(provideUserModelProvider, provideUserViewProvider));
  }

  @Override
  public void inject(StudioDetailsActivity activity) {
    injectStudioDetailsActivity(activity);
  }

  // The first injection triggers creation down the whole chain. If the same component injected two
  // activities, both would share one presenter.
  private StudioDetailsActivity injectStudioDetailsActivity(StudioDetailsActivity instance) {
    BaseToolbarActivity_MembersInjector.injectMPresenter(instance, studioDetailsPresenterProvider.get());
    return instance;
  }

  // Both setters are required; build() names whichever dependency is missing.
  public static final class Builder {
    private StudioDetailsModule studioDetailsModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked before AppComponent, so when both are missing the message names the
     * module.
     */
    public StudioDetailsComponent build() {
      if (studioDetailsModule == null) {
        throw new IllegalStateException(StudioDetailsModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerStudioDetailsComponent(this);
    }

    public Builder studioDetailsModule(StudioDetailsModule studioDetailsModule) {
      // A null argument throws here at once instead of surfacing later in build().
      this.studioDetailsModule = Preconditions.checkNotNull(studioDetailsModule);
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
      // A null repository manager from AppComponent fails here with a NullPointerException, on the
      // first model creation.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
