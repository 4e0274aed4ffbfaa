/*
 * Creates the object graph for the private education reservation screen and sets its presenter on
 * PrivateEducationReservationAvtivity. The required sequence is builder(),
 * privateEducationReservationModule(...), appComponent(...), build(), then inject(activity). The
 * AppComponent's repository manager feeds PrivateEducationReservationModel. The module wraps that
 * model as the contract Model and provides the View, and the presenter factory takes both. Each
 * provider except the repository adapter is memoized with DoubleCheck, so its value is made once
 * per component.
 */
package com.torremex.app.modules.studio.di.component;

import com.torremex.app.modules.studio.contract.PrivateEducationReservationContract;
import com.torremex.app.modules.studio.di.module.PrivateEducationReservationModule;
import com.torremex.app.modules.studio.di.module.PrivateEducationReservationModule_ProvideUserModelFactory;
import com.torremex.app.modules.studio.di.module.PrivateEducationReservationModule_ProvideUserViewFactory;
import com.torremex.app.modules.studio.model.PrivateEducationReservationModel;
import com.torremex.app.modules.studio.model.PrivateEducationReservationModel_Factory;
import com.torremex.app.modules.studio.presenter.PrivateEducationReservationPresenter;
import com.torremex.app.modules.studio.presenter.PrivateEducationReservationPresenter_Factory;
import com.torremex.app.modules.studio.ui.activity.PrivateEducationReservationAvtivity;
import com.torremex.core.base.BaseToolbarActivity_MembersInjector;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires PrivateEducationReservationAvtivity's presenter from PrivateEducationReservationModule and AppComponent's repository manager.
 * Each instance of this class holds its own single set of scoped objects.
 */
public final class DaggerPrivateEducationReservationComponent implements PrivateEducationReservationComponent {
  /**
   * Uncached: each get goes back to the AppComponent for the repository manager.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private Provider<PrivateEducationReservationModel> privateEducationReservationModelProvider;

  private Provider<PrivateEducationReservationContract.Model> provideUserModelProvider;

  private Provider<PrivateEducationReservationContract.View> provideUserViewProvider;

  /**
   * Memoized, so a single presenter serves every inject call made on this component.
   */
  private Provider<PrivateEducationReservationPresenter> privateEducationReservationPresenterProvider;

  private DaggerPrivateEducationReservationComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Providers are built after the providers they are handed, since factories keep the reference
  // given at create time.
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.privateEducationReservationModelProvider = DoubleCheck.provider(PrivateEducationReservationModel_Factory.create(repositoryManagerProvider));
    this.provideUserModelProvider = DoubleCheck.provider(PrivateEducationReservationModule_ProvideUserModelFactory.create(builder.privateEducationReservationModule, privateEducationReservationModelProvider));
    // The View provider needs only the module and does not depend on the repository chain.
    this.provideUserViewProvider = DoubleCheck.provider(PrivateEducationReservationModule_ProvideUserViewFactory.create(builder.privateEducationReservationModule));
    this.privateEducationReservationPresenterProvider = DoubleCheck.provider(PrivateEducationReservationPresenter_Factory.create(provideUserModelProvider, provideUserViewProvider));
  }

  @Override
  public void inject(PrivateEducationReservationAvtivity activity) {
    // The helper's return value is discarded; the call matters only for the field it sets on the
    // activity.
    injectPrivateEducationReservationAvtivity(activity);
  }

  private PrivateEducationReservationAvtivity injectPrivateEducationReservationAvtivity(PrivateEducationReservationAvtivity instance) {
    // Uses the toolbar activity's member injector, and the presenter comes from the cached
    // provider, so it is shared across inject calls.
    BaseToolbarActivity_MembersInjector.injectMPresenter(instance, privateEducationReservationPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private PrivateEducationReservationModule privateEducationReservationModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder privateEducationReservationModule(PrivateEducationReservationModule privateEducationReservationModule) {
      // Rejects null immediately with a NullPointerException, and a second call overwrites the
      // first module.
      this.privateEducationReservationModule = Preconditions.checkNotNull(privateEducationReservationModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public PrivateEducationReservationComponent build() {
      // With both unset, this check runs first, so the error reads
      // "com.torremex.app.modules.studio.di.module.PrivateEducationReservationModule must be set".
      if (privateEducationReservationModule == null) {
        throw new IllegalStateException(PrivateEducationReservationModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPrivateEducationReservationComponent(this);
    }
  }

  /**
   * Adapts the AppComponent's repositoryManager accessor into a Provider that the model factory
   * accepts.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null result becomes a NullPointerException here, at get time, not during build.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
