/*
 * Builds the objects a ClockInSelectQueryFragment needs and puts its presenter into it. A caller
 * sets a ClockInQueryModule and an AppComponent on the Builder, calls build, and then passes the
 * fragment to inject. The presenter is made from the module's model and view bindings, and the
 * model takes the repository manager read from the AppComponent. Every binding except the
 * repository manager is wrapped in DoubleCheck, so within one component each object is made on its
 * first request and then reused.
 */
package com.torremex.app.modules.teacher.di.component;

import com.torremex.app.modules.teacher.contract.ClockInSelectQueryContract;
import com.torremex.app.modules.teacher.di.module.ClockInQueryModule;
import com.torremex.app.modules.teacher.di.module.ClockInQueryModule_ProvideUserModelFactory;
import com.torremex.app.modules.teacher.di.module.ClockInQueryModule_ProvideUserViewFactory;
import com.torremex.app.modules.teacher.model.ClockInSelectQueryModel;
import com.torremex.app.modules.teacher.model.ClockInSelectQueryModel_Factory;
import com.torremex.app.modules.teacher.presenter.ClockInSelectQueryPresenter;
import com.torremex.app.modules.teacher.presenter.ClockInSelectQueryPresenter_Factory;
import com.torremex.app.modules.teacher.ui.fragment.ClockInSelectQueryFragment;
import com.torremex.core.base.BaseFragment_MembersInjector;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires ClockInSelectQueryFragment's presenter from ClockInQueryModule and AppComponent's repository manager.
 * Each instance of this class holds its own single set of scoped objects.
 */
public final class DaggerClockInQueryComponent implements ClockInQueryComponent {
  /**
   * Keeps no copy of the repository manager; it only forwards to the AppComponent.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private Provider<ClockInSelectQueryModel> clockInSelectQueryModelProvider;

  private Provider<ClockInSelectQueryContract.Model> provideUserModelProvider;

  private Provider<ClockInSelectQueryContract.View> provideUserViewProvider;

  private Provider<ClockInSelectQueryPresenter> clockInSelectQueryPresenterProvider;

  /**
   * Private, so instances come only from Builder.build, which has already checked that both inputs
   * are set.
   */
  private DaggerClockInQueryComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Providers are built after the providers they are handed, since factories keep the reference
  // given at create time.
  private void initialize(final Builder builder) {
    // Nothing is read from the AppComponent here; the repository manager is fetched only when the
    // model is first built.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    // DoubleCheck keeps the first ClockInSelectQueryModel it makes, so the Contract.Model binding
    // below wraps one model per component.
    this.clockInSelectQueryModelProvider = DoubleCheck.provider(ClockInSelectQueryModel_Factory.create(repositoryManagerProvider));
    // The module's provide method receives the cached model and decides what is exposed as
    // ClockInSelectQueryContract.Model.
    this.provideUserModelProvider = DoubleCheck.provider(ClockInQueryModule_ProvideUserModelFactory.create(builder.clockInQueryModule, clockInSelectQueryModelProvider));
    // Needs only the module, so the view can be obtained without touching the repository manager.
    this.provideUserViewProvider = DoubleCheck.provider(ClockInQueryModule_ProvideUserViewFactory.create(builder.clockInQueryModule));
    this.clockInSelectQueryPresenterProvider = DoubleCheck.provider(ClockInSelectQueryPresenter_Factory.create(provideUserModelProvider, provideUserViewProvider));
  }

  /**
   * Every call reuses this component's cached presenter, so two fragments injected through one
   * component share a single presenter.
   */
  @Override
  public void inject(ClockInSelectQueryFragment fragment) {
    injectClockInSelectQueryFragment(fragment);
  }

  private ClockInSelectQueryFragment injectClockInSelectQueryFragment(ClockInSelectQueryFragment instance) {
    // The first get() here goes down the chain presenter, Contract.Model, ClockInSelectQueryModel,
    // repository manager; later calls return the cached presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, clockInSelectQueryPresenterProvider.get());
    return instance;
  }

  /**
   * Holds the two required inputs; setters may be called in any order, and a repeated call
   * replaces the earlier value.
   */
  public static final class Builder {
    private ClockInQueryModule clockInQueryModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * A null argument fails at once with a NullPointerException instead of surfacing later in
     * build.
     */
    public Builder clockInQueryModule(ClockInQueryModule clockInQueryModule) {
      this.clockInQueryModule = Preconditions.checkNotNull(clockInQueryModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * The module is checked first, so when both inputs are missing the IllegalStateException names
     * the module.
     */
    public ClockInQueryComponent build() {
      if (clockInQueryModule == null) {
        throw new IllegalStateException(ClockInQueryModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerClockInQueryComponent(this);
    }
  }

  /**
   * Adapts AppComponent.repositoryManager() to a Provider without caching; each get() asks the
   * AppComponent again.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null repository manager becomes a NullPointerException with this message instead of
      // being passed into the model.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
