/*
 * Supplies the like-list fragment with its presenter. The Builder requires a UserLikeListModule
 * and an AppComponent. initialize links a repository adapter, a cached UserLikeListModel, the
 * module's contract model and view, and a cached presenter. Unlike the other components here, the
 * module-level model and view providers are plain factories, so only the concrete model and the
 * presenter are memoized. Injecting through one component still yields a single presenter.
 */
package com.torremex.app.modules.user.di.component;

import com.torremex.app.modules.user.contract.UserLikeListContract;
import com.torremex.app.modules.user.di.module.UserLikeListModule;
import com.torremex.app.modules.user.di.module.UserLikeListModule_ProvideUserLikeListModelFactory;
import com.torremex.app.modules.user.di.module.UserLikeListModule_ProvideUserLikeListViewFactory;
import com.torremex.app.modules.user.model.UserLikeListModel;
import com.torremex.app.modules.user.model.UserLikeListModel_Factory;
import com.torremex.app.modules.user.presenter.UserLikeListPresenter;
import com.torremex.app.modules.user.presenter.UserLikeListPresenter_Factory;
import com.torremex.app.modules.user.ui.fragment.UserLikeListFragment;
import com.torremex.core.base.BaseFragment_MembersInjector;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implementation of UserLikeListComponent. The providers are wired once in initialize and shared by
 * every inject method.
 */
@SuppressWarnings({
      "unchecked",
      "rawtypes"
})
public final class DaggerUserLikeListComponent implements UserLikeListComponent {
  // Not memoized; repositoryManager() is called on every get().
  private RepositoryManagerProvider repositoryManagerProvider;

  private Provider<UserLikeListModel> userLikeListModelProvider;

  private Provider<UserLikeListContract.Model> provideUserLikeListModelProvider;

  private Provider<UserLikeListContract.View> provideUserLikeListViewProvider;

  private Provider<UserLikeListPresenter> userLikeListPresenterProvider;

  private DaggerUserLikeListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Sets up providers only; objects appear when the fragment is first injected. Statements depend
  // on fields set above them, which would still be null if moved earlier.
  private void initialize(final Builder builder) {
    // Each provider is built from the ones above it: repository first, presenter last.
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);
    // Cached, so the model handed to the uncached module provider below stays one object per
    // component.
    this.userLikeListModelProvider =
        DoubleCheck.provider(
            UserLikeListModel_Factory.create(repositoryManagerProvider));
    // No DoubleCheck: each get() runs the module's provide method again, though the model it
    // receives still comes from the cached provider above.
    this.provideUserLikeListModelProvider =
        UserLikeListModule_ProvideUserLikeListModelFactory.create(builder.userLikeListModule, userLikeListModelProvider);
    // Also uncached: every get() asks the module for its view anew.
    this.provideUserLikeListViewProvider =
        UserLikeListModule_ProvideUserLikeListViewFactory.create(builder.userLikeListModule);
    // The presenter is memoized: its first get() builds it, and later ones return it without
    // touching the providers above.
    this.userLikeListPresenterProvider =
        DoubleCheck.provider(
            UserLikeListPresenter_Factory.create(provideUserLikeListModelProvider, provideUserLikeListViewProvider));
  }

  @Override
  public void inject(UserLikeListFragment fragment) {
    injectUserLikeListFragment(fragment);
  }

  private UserLikeListFragment injectUserLikeListFragment(UserLikeListFragment instance) {
    // Repeated injection from one component gives the same presenter each time.
    BaseFragment_MembersInjector.injectMPresenter(instance, userLikeListPresenterProvider.get());
    return instance;
  }

  // Both setters are required; build() names whichever dependency is missing.
  public static final class Builder {
    private UserLikeListModule userLikeListModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * With both dependencies missing, the message names UserLikeListModule because it is checked
     * first.
     */
    public UserLikeListComponent build() {
      if (userLikeListModule == null) {
        throw new IllegalStateException(UserLikeListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerUserLikeListComponent(this);
    }

    public Builder userLikeListModule(UserLikeListModule userLikeListModule) {
      // Rejects null right away with NullPointerException; the last call wins.
      this.userLikeListModule = Preconditions.checkNotNull(userLikeListModule);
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
      // A null manager is reported on get(), well after build() succeeded.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
