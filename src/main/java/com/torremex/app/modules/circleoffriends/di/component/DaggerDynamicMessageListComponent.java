/*
 * Wires DynamicMessageListActivity to a DynamicMessageListPresenter. build checks that the module
 * and the AppComponent were both given. initialize links the repository manager to
 * DynamicMessageListModel, then to the module's model and view providers, and then to the
 * presenter. inject places the presenter in the activity through
 * BaseToolbarActivity_MembersInjector. Nothing beyond the providers exists until the first inject
 * calls get, which creates the whole chain.
 */
package com.torremex.app.modules.circleoffriends.di.component;

import com.torremex.app.modules.circleoffriends.contract.DynamicMessageListContract;
import com.torremex.app.modules.circleoffriends.di.module.DynamicMessageListModule;
import com.torremex.app.modules.circleoffriends.di.module.DynamicMessageListModule_ProvideDynamicMessageListModelFactory;
import com.torremex.app.modules.circleoffriends.di.module.DynamicMessageListModule_ProvideDynamicMessageListViewFactory;
import com.torremex.app.modules.circleoffriends.model.DynamicMessageListModel;
import com.torremex.app.modules.circleoffriends.model.DynamicMessageListModel_Factory;
import com.torremex.app.modules.circleoffriends.presenter.DynamicMessageListPresenter;
import com.torremex.app.modules.circleoffriends.presenter.DynamicMessageListPresenter_Factory;
import com.torremex.app.modules.circleoffriends.ui.activity.DynamicMessageListActivity;
import com.torremex.core.base.BaseToolbarActivity_MembersInjector;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implementation of DynamicMessageListComponent. Every binding is DoubleCheck-wrapped, giving one model, view and
 * presenter per component instance.
 */
public final class DaggerDynamicMessageListComponent implements DynamicMessageListComponent {
  /**
   * Calls appComponent.repositoryManager() whenever asked; because the model provider caches, that
   * happens once, when the model is first built.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private Provider<DynamicMessageListModel> dynamicMessageListModelProvider;

  private Provider<DynamicMessageListContract.Model> provideDynamicMessageListModelProvider;

  private Provider<DynamicMessageListContract.View> provideDynamicMessageListViewProvider;

  private Provider<DynamicMessageListPresenter> dynamicMessageListPresenterProvider;

  private DaggerDynamicMessageListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each line uses the providers assigned above it, so the assignments must stay in this order.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.dynamicMessageListModelProvider = DoubleCheck.provider(DynamicMessageListModel_Factory.create(repositoryManagerProvider));
    // The module's provider receives the concrete DynamicMessageListModel and exposes it as
    // DynamicMessageListContract.Model.
    this.provideDynamicMessageListModelProvider = DoubleCheck.provider(DynamicMessageListModule_ProvideDynamicMessageListModelFactory.create(builder.dynamicMessageListModule, dynamicMessageListModelProvider));
    // The view provider needs only the module, which supplies the view it holds.
    this.provideDynamicMessageListViewProvider = DoubleCheck.provider(DynamicMessageListModule_ProvideDynamicMessageListViewFactory.create(builder.dynamicMessageListModule));
    this.dynamicMessageListPresenterProvider = DoubleCheck.provider(DynamicMessageListPresenter_Factory.create(provideDynamicMessageListModelProvider, provideDynamicMessageListViewProvider));
  }

  @Override
  public void inject(DynamicMessageListActivity activity) {
    injectDynamicMessageListActivity(activity);
  }

  /**
   * Sets only mPresenter on the activity; on the first call this is what constructs the presenter,
   * model and view.
   */
  private DynamicMessageListActivity injectDynamicMessageListActivity(DynamicMessageListActivity instance) {
    BaseToolbarActivity_MembersInjector.injectMPresenter(instance, dynamicMessageListPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private DynamicMessageListModule dynamicMessageListModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder dynamicMessageListModule(DynamicMessageListModule dynamicMessageListModule) {
      // Rejects null at once with NullPointerException, so a bad argument surfaces where it is
      // passed in.
      this.dynamicMessageListModule = Preconditions.checkNotNull(dynamicMessageListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public DynamicMessageListComponent build() {
      // Missing either dependency makes build throw IllegalStateException naming that class.
      if (dynamicMessageListModule == null) {
        throw new IllegalStateException(DynamicMessageListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDynamicMessageListComponent(this);
    }
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null manager from the AppComponent becomes a NullPointerException with this message.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
