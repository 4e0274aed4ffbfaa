/*
 * Supplies FansListActivity with its presenter through a lazily built chain: AppComponent's
 * repository manager feeds FansListModel, the module exposes it as the contract Model alongside
 * the contract View, and both go into FansListPresenter. A Builder collects the module and
 * AppComponent and refuses to build until both are present. After build(), inject() pulls the
 * presenter, creating each cached object on first use.
 */
package com.torremex.app.modules.message.di.component;

import com.torremex.app.modules.message.contract.FansListContract;
import com.torremex.app.modules.message.di.module.FansListModule;
import com.torremex.app.modules.message.di.module.FansListModule_ProvideFansListModelFactory;
import com.torremex.app.modules.message.di.module.FansListModule_ProvideFansListViewFactory;
import com.torremex.app.modules.message.model.FansListModel;
import com.torremex.app.modules.message.model.FansListModel_Factory;
import com.torremex.app.modules.message.presenter.FansListPresenter;
import com.torremex.app.modules.message.presenter.FansListPresenter_Factory;
import com.torremex.app.modules.message.ui.activity.FansListActivity;
import com.torremex.core.base.BaseToolbarActivity_MembersInjector;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires FansListActivity's presenter from FansListModule and AppComponent's repository manager.
 * Each instance of this class holds its own single set of scoped objects.
 */
public final class DaggerFansListComponent implements FansListComponent {
  /**
   * Plain provider without caching; it forwards every get() to AppComponent.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private Provider<FansListModel> fansListModelProvider;

  private Provider<FansListContract.Model> provideFansListModelProvider;

  private Provider<FansListContract.View> provideFansListViewProvider;

  private Provider<FansListPresenter> fansListPresenterProvider;

  /**
   * Only Builder.build() calls this, after confirming both inputs are set.
   */
  private DaggerFansListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Providers are built after the providers they are handed, since factories keep the reference
  // given at create time.
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    // First get() creates FansListModel from the repository manager; every later get() returns
    // that same model.
    this.fansListModelProvider = DoubleCheck.provider(FansListModel_Factory.create(repositoryManagerProvider));
    this.provideFansListModelProvider = DoubleCheck.provider(FansListModule_ProvideFansListModelFactory.create(builder.fansListModule, fansListModelProvider));
    // The view binding takes only the module, so it does not depend on the model chain.
    this.provideFansListViewProvider = DoubleCheck.provider(FansListModule_ProvideFansListViewFactory.create(builder.fansListModule));
    // Uses the two cached bindings above, so these assignments have to come first.
    this.fansListPresenterProvider = DoubleCheck.provider(FansListPresenter_Factory.create(provideFansListModelProvider, provideFansListViewProvider));
  }

  @Override
  public void inject(FansListActivity activity) {
    injectFansListActivity(activity);
  }

  private FansListActivity injectFansListActivity(FansListActivity instance) {
    // The presenter is created on the first inject() and then reused for every activity injected
    // through this component, passed to BaseToolbarActivity_MembersInjector.
    BaseToolbarActivity_MembersInjector.injectMPresenter(instance, fansListPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private FansListModule fansListModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder fansListModule(FansListModule fansListModule) {
      // A null module throws NullPointerException here and leaves the builder unchanged.
      this.fansListModule = Preconditions.checkNotNull(fansListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public FansListComponent build() {
      // Guards against a missing setter call, which would otherwise leave the module factories
      // holding null.
      if (fansListModule == null) {
        throw new IllegalStateException(FansListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFansListComponent(this);
    }
  }

  /**
   * Lets FansListModel_Factory read the repository manager through the Provider interface.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Rejects a null result from AppComponent with a NullPointerException and this message.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
