/*
 * Builds the home screen's object graph and injects its presenter into HomeListFragment and
 * HomeSearchActivity. The Builder collects a HomeModule and an AppComponent, then initialize
 * chains providers in dependency order: repository manager, HomeModel, the model binding, the view
 * binding, and finally HomePresenter. Each stage except the repository manager is wrapped in
 * DoubleCheck, so one component instance creates each object at most once. Both inject methods
 * draw from that one cached presenter.
 */
package com.torremex.app.modules.home.di.component;

import com.torremex.app.modules.home.contract.HomeContract;
import com.torremex.app.modules.home.di.module.HomeModule;
import com.torremex.app.modules.home.di.module.HomeModule_ProvideUserModelFactory;
import com.torremex.app.modules.home.di.module.HomeModule_ProvideUserViewFactory;
import com.torremex.app.modules.home.model.HomeModel;
import com.torremex.app.modules.home.model.HomeModel_Factory;
import com.torremex.app.modules.home.presenter.HomePresenter;
import com.torremex.app.modules.home.presenter.HomePresenter_Factory;
import com.torremex.app.modules.home.ui.activity.HomeSearchActivity;
import com.torremex.app.modules.home.ui.fragment.HomeListFragment;
import com.torremex.core.base.BaseFragment_MembersInjector;
import com.torremex.core.base.BaseToolbarActivity_MembersInjector;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerHomeComponent implements HomeComponent {
  /**
   * Goes back to AppComponent on every get and caches nothing itself; reuse comes from the
   * DoubleCheck around homeModelProvider, which calls it only once.
   */
  private AppComponentRepositoryManagerProvider repositoryManagerProvider;

  private Provider<HomeModel> homeModelProvider;

  private Provider<HomeContract.Model> provideUserModelProvider;

  private Provider<HomeContract.View> provideUserViewProvider;

  private Provider<HomePresenter> homePresenterProvider;

  /**
   * Only build() calls this, after checking that both builder fields are set, so initialize never
   * sees a missing module or AppComponent.
   */
  private DaggerHomeComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order matters because each create call captures the provider fields assigned before it;
   * moving a line above its inputs would hand a null provider to the factory.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new AppComponentRepositoryManagerProvider(builder.appComponent);
    // DoubleCheck runs the wrapped factory on the first get and then returns that same object, so
    // HomeModel is built once per component.
    this.homeModelProvider = DoubleCheck.provider(HomeModel_Factory.create(repositoryManagerProvider));
    this.provideUserModelProvider = DoubleCheck.provider(HomeModule_ProvideUserModelFactory.create(builder.homeModule, homeModelProvider));
    this.provideUserViewProvider = DoubleCheck.provider(HomeModule_ProvideUserViewFactory.create(builder.homeModule));
    // The presenter receives the cached model and view, so it is built on the first inject call
    // and never before.
    this.homePresenterProvider = DoubleCheck.provider(HomePresenter_Factory.create(provideUserModelProvider, provideUserViewProvider));
  }

  @Override
  public void inject(HomeListFragment fragment) {
    injectHomeListFragment(fragment);
  }

  @Override
  public void inject(HomeSearchActivity activity) {
    injectHomeSearchActivity(activity);
  }

  /**
   * This sets the mPresenter member declared on the fragment's base class; a second inject call
   * through the same component passes in the same presenter object again.
   */
  private HomeListFragment injectHomeListFragment(HomeListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, homePresenterProvider.get());
    return instance;
  }

  private HomeSearchActivity injectHomeSearchActivity(HomeSearchActivity instance) {
    // The activity gets the same presenter instance as any fragment injected by this component,
    // because both read one DoubleCheck provider.
    BaseToolbarActivity_MembersInjector.injectMPresenter(instance, homePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private HomeModule homeModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder homeModule(HomeModule homeModule) {
      // A null argument throws NullPointerException at once, so a null can never be stored here
      // and later mistaken for "not set".
      this.homeModule = Preconditions.checkNotNull(homeModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming the missing type if either setter was never called.
     */
    public HomeComponent build() {
      if (homeModule == null) {
        throw new IllegalStateException(HomeModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHomeComponent(this);
    }
  }

  /**
   * Exposes AppComponent.repositoryManager() as a Provider; a null return throws
   * NullPointerException with the message below instead of passing null into HomeModel.
   */
  private static class AppComponentRepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    AppComponentRepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
