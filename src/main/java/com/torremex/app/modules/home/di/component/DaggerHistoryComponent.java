/*
 * Builds the object graph for HomeHistoryActivity. The Builder collects HistoryModule and
 * AppComponent, and initialize() chains the providers in this order: repository manager,
 * HistoryModel, the module's model binding, the module's view binding, and finally the presenter.
 * inject() pulls the presenter, which lazily creates every object beneath it on first use. Builder
 * calls may come in any order, but build() must come last.
 */
package com.torremex.app.modules.home.di.component;

import com.torremex.app.modules.home.contract.HistoryContract;
import com.torremex.app.modules.home.di.module.HistoryModule;
import com.torremex.app.modules.home.di.module.HistoryModule_ProvideUserModelFactory;
import com.torremex.app.modules.home.di.module.HistoryModule_ProvideUserViewFactory;
import com.torremex.app.modules.home.model.HistoryModel;
import com.torremex.app.modules.home.model.HistoryModel_Factory;
import com.torremex.app.modules.home.presenter.HistoryPresenter;
import com.torremex.app.modules.home.presenter.HistoryPresenter_Factory;
import com.torremex.app.modules.home.ui.activity.HomeHistoryActivity;
import com.torremex.core.base.BaseToolbarActivity_MembersInjector;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implementation of HistoryComponent. Every binding is DoubleCheck-wrapped, giving one model, view and
 * presenter per component instance.
 */
public final class DaggerHistoryComponent implements HistoryComponent {
  /**
   * Not memoized itself; it asks AppComponent again on each get(), but the only caller is the
   * cached model provider, so that happens once per component.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private Provider<HistoryModel> historyModelProvider;

  private Provider<HistoryContract.Model> provideUserModelProvider;

  private Provider<HistoryContract.View> provideUserViewProvider;

  private Provider<HistoryPresenter> historyPresenterProvider;

  private DaggerHistoryComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider is built after the providers it receives, because a factory keeps the reference
   * it is given at create time; building them in a different order would hand it a null field.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.historyModelProvider = DoubleCheck.provider(HistoryModel_Factory.create(repositoryManagerProvider));
    this.provideUserModelProvider = DoubleCheck.provider(HistoryModule_ProvideUserModelFactory.create(builder.historyModule, historyModelProvider));
    this.provideUserViewProvider = DoubleCheck.provider(HistoryModule_ProvideUserViewFactory.create(builder.historyModule));
    this.historyPresenterProvider = DoubleCheck.provider(HistoryPresenter_Factory.create(provideUserModelProvider, provideUserViewProvider));
  }

  @Override
  public void inject(HomeHistoryActivity activity) {
    injectHomeHistoryActivity(activity);
  }

  private HomeHistoryActivity injectHomeHistoryActivity(HomeHistoryActivity instance) {
    // The first call builds the whole chain, with the presenter asking for the model and view and
    // the model asking for the repository manager. Later injections from the same component
    // receive that same presenter.
    BaseToolbarActivity_MembersInjector.injectMPresenter(instance, historyPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private HistoryModule historyModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder historyModule(HistoryModule historyModule) {
      this.historyModule = Preconditions.checkNotNull(historyModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Each setter already rejects null, so these checks only catch a setter that was never called.
     * The message carries the class's canonical name.
     */
    public HistoryComponent build() {
      if (historyModule == null) {
        throw new IllegalStateException(HistoryModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHistoryComponent(this);
    }
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from AppComponent becomes a NullPointerException here, at first model creation, not
      // at build().
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
