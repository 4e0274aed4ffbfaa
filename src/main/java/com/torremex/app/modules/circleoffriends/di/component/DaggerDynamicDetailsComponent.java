/*
 * Wires DynamicDetailsActivity to its presenter. The builder takes a DynamicDetailsModule and the
 * AppComponent, and initialize chains providers from the repository manager through
 * DynamicDetailsAddModel and the module's model and view to the presenter. inject hands that
 * presenter to the activity. Building the component only sets up providers; the objects themselves
 * are created on the first get, so the first inject builds the model, view and presenter.
 */
package com.torremex.app.modules.circleoffriends.di.component;

import com.torremex.app.modules.circleoffriends.contract.DynamicDetailsContract;
import com.torremex.app.modules.circleoffriends.di.module.DynamicDetailsModule;
import com.torremex.app.modules.circleoffriends.di.module.DynamicDetailsModule_ProvideUserModelFactory;
import com.torremex.app.modules.circleoffriends.di.module.DynamicDetailsModule_ProvideUserViewFactory;
import com.torremex.app.modules.circleoffriends.model.DynamicDetailsAddModel;
import com.torremex.app.modules.circleoffriends.model.DynamicDetailsAddModel_Factory;
import com.torremex.app.modules.circleoffriends.presenter.DynamicDetailsPresenter;
import com.torremex.app.modules.circleoffriends.presenter.DynamicDetailsPresenter_Factory;
import com.torremex.app.modules.circleoffriends.ui.activity.DynamicDetailsActivity;
import com.torremex.core.base.BaseToolbarActivity_MembersInjector;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implementation of DynamicDetailsComponent. Every binding is DoubleCheck-wrapped, giving one model, view and
 * presenter per component instance.
 */
public final class DaggerDynamicDetailsComponent implements DynamicDetailsComponent {
  /**
   * Reads repositoryManager() from the AppComponent on each get; the DoubleCheck around the model
   * means it is asked only when the model is first created.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private Provider<DynamicDetailsAddModel> dynamicDetailsAddModelProvider;

  private Provider<DynamicDetailsContract.Model> provideUserModelProvider;

  private Provider<DynamicDetailsContract.View> provideUserViewProvider;

  private Provider<DynamicDetailsPresenter> dynamicDetailsPresenterProvider;

  private DaggerDynamicDetailsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider is built from the fields assigned before it, so moving a line up
   * would hand a still-null field to its factory.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.dynamicDetailsAddModelProvider = DoubleCheck.provider(DynamicDetailsAddModel_Factory.create(repositoryManagerProvider));
    // The module's provideUserModel receives the DynamicDetailsAddModel and exposes it as the
    // contract's Model type.
    this.provideUserModelProvider = DoubleCheck.provider(DynamicDetailsModule_ProvideUserModelFactory.create(builder.dynamicDetailsModule, dynamicDetailsAddModelProvider));
    this.provideUserViewProvider = DoubleCheck.provider(DynamicDetailsModule_ProvideUserViewFactory.create(builder.dynamicDetailsModule));
    this.dynamicDetailsPresenterProvider = DoubleCheck.provider(DynamicDetailsPresenter_Factory.create(provideUserModelProvider, provideUserViewProvider));
  }

  @Override
  public void inject(DynamicDetailsActivity activity) {
    injectDynamicDetailsActivity(activity);
  }

  /**
   * Only mPresenter, declared through BaseToolbarActivity's injector, is set. The presenter is
   * constructed on the first call.
   */
  private DynamicDetailsActivity injectDynamicDetailsActivity(DynamicDetailsActivity instance) {
    BaseToolbarActivity_MembersInjector.injectMPresenter(instance, dynamicDetailsPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private DynamicDetailsModule dynamicDetailsModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder dynamicDetailsModule(DynamicDetailsModule dynamicDetailsModule) {
      // A null argument throws right away in the setter, rather than at build time.
      this.dynamicDetailsModule = Preconditions.checkNotNull(dynamicDetailsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public DynamicDetailsComponent build() {
      // Both dependencies are required, and the exception names the class of the missing one.
      if (dynamicDetailsModule == null) {
        throw new IllegalStateException(DynamicDetailsModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDynamicDetailsComponent(this);
    }
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null repository manager from the AppComponent raises NullPointerException with this
      // message.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
