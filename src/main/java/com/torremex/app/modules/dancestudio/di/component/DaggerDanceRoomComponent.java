/*
 * Dagger component implementation that builds the dance room MVP graph and injects its presenter
 * into DanceRoomFragment. The builder must be given both a HomeModule and an AppComponent.
 * initialize then chains providers from AppComponent's repository manager to DanceRoomModel,
 * through HomeModule's model and view bindings, to DanceRoomPresenter. Every provider except the
 * repository one is memoized, so one component instance hands out a single presenter.
 */
package com.torremex.app.modules.dancestudio.di.component;

import com.torremex.app.modules.dancestudio.contract.DanceContract;
import com.torremex.app.modules.dancestudio.di.module.HomeModule;
import com.torremex.app.modules.dancestudio.di.module.HomeModule_ProvideUserModelFactory;
import com.torremex.app.modules.dancestudio.di.module.HomeModule_ProvideUserViewFactory;
import com.torremex.app.modules.dancestudio.model.DanceRoomModel;
import com.torremex.app.modules.dancestudio.model.DanceRoomModel_Factory;
import com.torremex.app.modules.dancestudio.presenter.DanceRoomPresenter;
import com.torremex.app.modules.dancestudio.presenter.DanceRoomPresenter_Factory;
import com.torremex.app.modules.dancestudio.ui.fragment.DanceRoomFragment;
import com.torremex.core.base.BaseFragment_MembersInjector;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerDanceRoomComponent implements DanceRoomComponent {
  private RepositoryManagerProvider repositoryManagerProvider;

  private Provider<DanceRoomModel> danceRoomModelProvider;

  private Provider<DanceContract.Model> provideUserModelProvider;

  private Provider<DanceContract.View> provideUserViewProvider;

  private Provider<DanceRoomPresenter> danceRoomPresenterProvider;

  /**
   * Private, so instances come only from Builder.build, which has already checked both
   * dependencies.
   */
  private DaggerDanceRoomComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each factory stores the providers passed to it at creation, so every provider
   * must be assigned before the one that depends on it.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Not wrapped in DoubleCheck, so every get() asks AppComponent again for the repository
    // manager.
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);

    // DoubleCheck caches the first instance, so at most one DanceRoomModel exists per component.
    this.danceRoomModelProvider =
        DoubleCheck.provider(DanceRoomModel_Factory.create(repositoryManagerProvider));

    this.provideUserModelProvider =
        DoubleCheck.provider(
            HomeModule_ProvideUserModelFactory.create(builder.homeModule, danceRoomModelProvider));

    this.provideUserViewProvider =
        DoubleCheck.provider(HomeModule_ProvideUserViewFactory.create(builder.homeModule));

    this.danceRoomPresenterProvider =
        DoubleCheck.provider(
            DanceRoomPresenter_Factory.create(provideUserModelProvider, provideUserViewProvider));
  }

  @Override
  public void inject(DanceRoomFragment danceRoomFragment) {
    injectDanceRoomFragment(danceRoomFragment);
  }

  /**
   * Sets the fragment's mPresenter through BaseFragment's members injector. Injecting twice, or
   * into another fragment, reuses the same presenter.
   */
  private DanceRoomFragment injectDanceRoomFragment(DanceRoomFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, danceRoomPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private HomeModule homeModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Fails fast with an IllegalStateException naming the missing module. For example, calling
     * build() without homeModule(...) throws before any provider is created.
     */
    public DanceRoomComponent build() {
      if (homeModule == null) {
        throw new IllegalStateException(HomeModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDanceRoomComponent(this);
    }

    /**
     * Rejects null immediately with a NullPointerException rather than at build time.
     */
    public Builder homeModule(HomeModule homeModule) {
      this.homeModule = Preconditions.checkNotNull(homeModule);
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
      // Throws a NullPointerException with this message if AppComponent returns null.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
