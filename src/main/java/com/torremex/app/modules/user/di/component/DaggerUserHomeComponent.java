/*
 * Assembles the dependencies for the user-home IM activity and sets its presenter. A Builder must
 * receive a UserHomeModule and an AppComponent before build(). initialize then links the app's
 * repository manager to a UserHomeModel, passes that model through the module as the contract
 * model, adds the module's view, and feeds both to the presenter factory. All links but the
 * repository adapter are cached by DoubleCheck, so repeated inject calls on one component reuse
 * one presenter.
 */
package com.torremex.app.modules.user.di.component;

import com.torremex.app.modules.user.contract.UserHomeContract;
import com.torremex.app.modules.user.di.module.UserHomeModule;
import com.torremex.app.modules.user.di.module.UserHomeModule_ProvideUserHomeModelFactory;
import com.torremex.app.modules.user.di.module.UserHomeModule_ProvideUserHomeViewFactory;
import com.torremex.app.modules.user.model.UserHomeModel;
import com.torremex.app.modules.user.model.UserHomeModel_Factory;
import com.torremex.app.modules.user.presenter.UserHomePresenter;
import com.torremex.app.modules.user.presenter.UserHomePresenter_Factory;
import com.torremex.app.modules.user.ui.activity.UserHomeIMActivity;
import com.torremex.core.base.BaseToolbarActivity_MembersInjector;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implementation of UserHomeComponent. The providers are wired once in initialize and shared by
 * every inject method.
 */
@SuppressWarnings({
      "unchecked",
      "rawtypes"
})
public final class DaggerUserHomeComponent implements UserHomeComponent {
  // Each get() calls AppComponent afresh; nothing is kept here.
  private RepositoryManagerProvider repositoryManagerProvider;

  private Provider<UserHomeModel> userHomeModelProvider;

  private Provider<UserHomeContract.Model> provideUserHomeModelProvider;

  private Provider<UserHomeContract.View> provideUserHomeViewProvider;

  private Provider<UserHomePresenter> userHomePresenterProvider;

  private DaggerUserHomeComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Nothing is built during initialize; the first inject creates the presenter and, through it,
  // the model and view. Each later line needs an earlier field already set, since unset fields are
  // null.
  private void initialize(final Builder builder) {
    // Each provider is built from the ones above it: repository first, presenter last.
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);
    // The model is made at most once per component and shared by every provider that depends on
    // it.
    this.userHomeModelProvider =
        DoubleCheck.provider(
            UserHomeModel_Factory.create(repositoryManagerProvider));
    this.provideUserHomeModelProvider =
        DoubleCheck.provider(
            UserHomeModule_ProvideUserHomeModelFactory.create(builder.userHomeModule, userHomeModelProvider));
    this.provideUserHomeViewProvider =
        DoubleCheck.provider(
            UserHomeModule_ProvideUserHomeViewFactory.create(builder.userHomeModule));
    this.userHomePresenterProvider =
        DoubleCheck.provider(
            UserHomePresenter_Factory.create(provideUserHomeModelProvider, provideUserHomeViewProvider));
  }

  @Override
  public void inject(UserHomeIMActivity activity) {
    injectUserHomeIMActivity(activity);
  }

  private UserHomeIMActivity injectUserHomeIMActivity(UserHomeIMActivity instance) {
    // Calling inject twice on one component sets the same presenter both times; a fresh presenter
    // needs a fresh component.
    BaseToolbarActivity_MembersInjector.injectMPresenter(instance, userHomePresenterProvider.get());
    return instance;
  }

  // Both setters are required; build() names whichever dependency is missing.
  public static final class Builder {
    private UserHomeModule userHomeModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module check runs first, so if neither dependency was given the message names
     * UserHomeModule.
     */
    public UserHomeComponent build() {
      if (userHomeModule == null) {
        throw new IllegalStateException(UserHomeModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerUserHomeComponent(this);
    }

    public Builder userHomeModule(UserHomeModule userHomeModule) {
      // Null fails at once with NullPointerException; a later call replaces the stored module.
      this.userHomeModule = Preconditions.checkNotNull(userHomeModule);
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
      // If AppComponent returns null, the failure surfaces on this get(), after the component was
      // already built.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
