/*
 * Hands PraiseListActivity a presenter built from a chain of cached providers. AppComponent
 * supplies the repository manager for PraiseListModel, the module maps that model to
 * PraiseListContract.Model and provides the View, and PraiseListPresenter combines them. Both
 * builder inputs are mandatory, and creation is deferred until inject() first asks for the
 * presenter, after which the same objects are reused.
 */
package com.torremex.app.modules.message.di.component;

import com.torremex.app.modules.message.contract.PraiseListContract;
import com.torremex.app.modules.message.di.module.PraiseListModule;
import com.torremex.app.modules.message.di.module.PraiseListModule_ProvidePraiseListModelFactory;
import com.torremex.app.modules.message.di.module.PraiseListModule_ProvidePraiseListViewFactory;
import com.torremex.app.modules.message.model.PraiseListModel;
import com.torremex.app.modules.message.model.PraiseListModel_Factory;
import com.torremex.app.modules.message.presenter.PraiseListPresenter;
import com.torremex.app.modules.message.presenter.PraiseListPresenter_Factory;
import com.torremex.app.modules.message.ui.activity.PraiseListActivity;
import com.torremex.core.base.BaseToolbarActivity_MembersInjector;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires PraiseListActivity's presenter from PraiseListModule and AppComponent's repository manager.
 * Each instance of this class holds its own single set of scoped objects.
 */
public final class DaggerPraiseListComponent implements PraiseListComponent {
  /**
   * Uncached lookup into AppComponent, reached once when the cached model is first created.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private Provider<PraiseListModel> praiseListModelProvider;

  private Provider<PraiseListContract.Model> providePraiseListModelProvider;

  private Provider<PraiseListContract.View> providePraiseListViewProvider;

  private Provider<PraiseListPresenter> praiseListPresenterProvider;

  /**
   * Only Builder.build() reaches this, so initialize() never sees a missing module or
   * AppComponent.
   */
  private DaggerPraiseListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Providers are built after the providers they are handed, since factories keep the reference
  // given at create time.
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    // One PraiseListModel per component, built lazily from the repository manager on the first
    // get().
    this.praiseListModelProvider = DoubleCheck.provider(PraiseListModel_Factory.create(repositoryManagerProvider));
    // Passes the cached model provider to the module's binding, so the contract Model is also
    // created once.
    this.providePraiseListModelProvider = DoubleCheck.provider(PraiseListModule_ProvidePraiseListModelFactory.create(builder.praiseListModule, praiseListModelProvider));
    this.providePraiseListViewProvider = DoubleCheck.provider(PraiseListModule_ProvidePraiseListViewFactory.create(builder.praiseListModule));
    // Assigned last because it depends on the two bindings directly above.
    this.praiseListPresenterProvider = DoubleCheck.provider(PraiseListPresenter_Factory.create(providePraiseListModelProvider, providePraiseListViewProvider));
  }

  @Override
  public void inject(PraiseListActivity activity) {
    injectPraiseListActivity(activity);
  }

  private PraiseListActivity injectPraiseListActivity(PraiseListActivity instance) {
    // Asks for the cached presenter, creating it and its dependencies on the first call only, and
    // passes it to BaseToolbarActivity_MembersInjector.
    BaseToolbarActivity_MembersInjector.injectMPresenter(instance, praiseListPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private PraiseListModule praiseListModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder praiseListModule(PraiseListModule praiseListModule) {
      // A null module fails here with NullPointerException.
      this.praiseListModule = Preconditions.checkNotNull(praiseListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public PraiseListComponent build() {
      // When neither input was set, this check fires first and names the module type.
      if (praiseListModule == null) {
        throw new IllegalStateException(PraiseListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPraiseListComponent(this);
    }
  }

  /**
   * Provides the repository manager from AppComponent to PraiseListModel_Factory.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Raises NullPointerException with this message if AppComponent yields null.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
