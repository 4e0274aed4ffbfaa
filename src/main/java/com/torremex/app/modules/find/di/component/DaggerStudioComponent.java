/*
 * Dagger component implementation that wires the teacher recording screen. A builder collects a
 * StudioModule and an AppComponent, and initialize chains providers from the app's repository
 * manager through StudioModel and the module's model and view bindings up to a StudioPresenter.
 * The inject methods then set that presenter on a StudioActivity or StudioFragment. Every provider
 * except the repository one is wrapped in DoubleCheck, so one component instance builds at most
 * one of each. An activity and a fragment injected by the same instance therefore share one
 * presenter.
 */
package com.torremex.app.modules.find.di.component;

import com.torremex.app.modules.find.contract.StudioContract;
import com.torremex.app.modules.find.di.module.StudioModule;
import com.torremex.app.modules.find.di.module.StudioModule_ProvideUserModelFactory;
import com.torremex.app.modules.find.di.module.StudioModule_ProvideUserViewFactory;
import com.torremex.app.modules.find.model.StudioModel;
import com.torremex.app.modules.find.model.StudioModel_Factory;
import com.torremex.app.modules.find.presenter.StudioPresenter;
import com.torremex.app.modules.find.presenter.StudioPresenter_Factory;
import com.torremex.app.modules.find.ui.activity.StudioActivity;
import com.torremex.app.modules.find.ui.fragment.StudioFragment;
import com.torremex.core.base.BaseFragment_MembersInjector;
import com.torremex.core.base.BaseToolbarActivity_MembersInjector;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerStudioComponent implements StudioComponent {
  private RepositoryManagerProvider repositoryManagerProvider;

  private Provider<StudioModel> studioModelProvider;

  private Provider<StudioContract.Model> provideUserModelProvider;

  private Provider<StudioContract.View> provideUserViewProvider;

  private Provider<StudioPresenter> studioPresenterProvider;

  private DaggerStudioComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Adapts AppComponent.repositoryManager() into a Provider so StudioModel_Factory can depend on
    // it. It is not memoized, so each get() asks the app component again.
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);
    // Order matters: each provider is built from those assigned above it, so moving a line up
    // would pass a still-null field into a factory.
    this.studioModelProvider =
        DoubleCheck.provider(StudioModel_Factory.create(repositoryManagerProvider));

    this.provideUserModelProvider =
        DoubleCheck.provider(
            StudioModule_ProvideUserModelFactory.create(builder.studioModule, studioModelProvider));
    this.provideUserViewProvider =
        DoubleCheck.provider(StudioModule_ProvideUserViewFactory.create(builder.studioModule));

    this.studioPresenterProvider =
        DoubleCheck.provider(
            StudioPresenter_Factory.create(provideUserModelProvider, provideUserViewProvider));
  }

  @Override
  public void inject(StudioActivity studioActivity) {
    injectStudioActivity(studioActivity);
  }

  @Override
  public void inject(StudioFragment studioFragment) {
    injectStudioFragment(studioFragment);
  }

  /**
   * Returns the instance only for chaining; both inject overrides ignore the result.
   */
  private StudioActivity injectStudioActivity(StudioActivity instance) {
    BaseToolbarActivity_MembersInjector.injectMPresenter(instance, studioPresenterProvider.get());
    return instance;
  }

  private StudioFragment injectStudioFragment(StudioFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, studioPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private StudioModule studioModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both inputs are mandatory. build fails at once with IllegalStateException naming the missing
     * type, rather than later inside a provider during injection.
     */
    public StudioComponent build() {
      if (studioModule == null) {
        throw new IllegalStateException(StudioModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerStudioComponent(this);
    }

    public Builder studioModule(StudioModule studioModule) {
      // checkNotNull throws on null, so a null module is reported at this setter call rather than
      // in build.
      this.studioModule = Preconditions.checkNotNull(studioModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null repository manager from the app component becomes an exception with this message at
      // the moment a StudioModel is first built.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
