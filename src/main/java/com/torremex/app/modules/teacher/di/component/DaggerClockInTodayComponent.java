/*
 * Implements ClockInTodayComponent by wiring a repository manager taken from AppComponent into
 * ClockInTodayModel, then into the module's contract model, the module's view, the presenter built
 * from those two, and an RxPermissions instance. It then writes the presenter and the permissions
 * into a ClockInTodayActivity. Callers go through builder(), set both the module and the
 * AppComponent, and call build(). initialize then creates each provider once, in dependency order.
 * Every provider except the repository manager one caches its first result, so repeated inject
 * calls on one component reuse the same presenter and permissions objects.
 */
package com.torremex.app.modules.teacher.di.component;

import com.torremex.app.modules.teacher.contract.ClockInTodayContract;
import com.torremex.app.modules.teacher.di.module.ClockInTodayModule;
import com.torremex.app.modules.teacher.di.module.ClockInTodayModule_ProvideRxPermissionsFactory;
import com.torremex.app.modules.teacher.di.module.ClockInTodayModule_ProvideUserModelFactory;
import com.torremex.app.modules.teacher.di.module.ClockInTodayModule_ProvideUserViewFactory;
import com.torremex.app.modules.teacher.model.ClockInTodayModel;
import com.torremex.app.modules.teacher.model.ClockInTodayModel_Factory;
import com.torremex.app.modules.teacher.presenter.ClockInTodayPresenter;
import com.torremex.app.modules.teacher.presenter.ClockInTodayPresenter_Factory;
import com.torremex.app.modules.teacher.ui.activity.ClockInTodayActivity;
import com.torremex.app.modules.teacher.ui.activity.ClockInTodayActivity_MembersInjector;
import com.torremex.core.base.BaseToolbarActivity_MembersInjector;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.integration.IRepositoryManager;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerClockInTodayComponent implements ClockInTodayComponent {
  /**
   * Uncached adapter that asks AppComponent again on every get(). In this class it is only handed
   * to the cached model factory, so it is consulted when the model is first built.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private Provider<ClockInTodayModel> clockInTodayModelProvider;

  /**
   * Holds the contract-typed model. The presenter depends on this one rather than on the concrete
   * ClockInTodayModel, so what the module's provide method returns is what the presenter receives.
   */
  private Provider<ClockInTodayContract.Model> provideUserModelProvider;

  private Provider<ClockInTodayContract.View> provideUserViewProvider;

  private Provider<ClockInTodayPresenter> clockInTodayPresenterProvider;

  private Provider<RxPermissions> provideRxPermissionsProvider;

  private DaggerClockInTodayComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. Each factory captures the provider fields passed to it at create time, so
   * a provider must be assigned before any line that passes it on; moving the presenter line above
   * the model or view lines would hand its factory null. Nothing is constructed yet, because
   * DoubleCheck creates each object lazily on its first get().
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);
    this.clockInTodayModelProvider =
        DoubleCheck.provider(ClockInTodayModel_Factory.create(repositoryManagerProvider));
    this.provideUserModelProvider =
        DoubleCheck.provider(
            ClockInTodayModule_ProvideUserModelFactory.create(
                builder.clockInTodayModule, clockInTodayModelProvider));
    this.provideUserViewProvider =
        DoubleCheck.provider(
            ClockInTodayModule_ProvideUserViewFactory.create(builder.clockInTodayModule));
    // The presenter needs the contract model and view. Its first get() pulls in the view, the
    // model, ClockInTodayModel and the repository manager, each built at most once per component.
    this.clockInTodayPresenterProvider =
        DoubleCheck.provider(
            ClockInTodayPresenter_Factory.create(provideUserModelProvider, provideUserViewProvider));
    this.provideRxPermissionsProvider =
        DoubleCheck.provider(
            ClockInTodayModule_ProvideRxPermissionsFactory.create(
                builder.clockInTodayModule));
  }

  @Override
  public void inject(ClockInTodayActivity activity) {
    injectClockInTodayActivity(activity);
  }

  /**
   * Sets the presenter through the base toolbar activity's injector, then the RxPermissions field
   * through this activity's own injector. A second call reuses the cached objects instead of
   * creating new ones.
   */
  private ClockInTodayActivity injectClockInTodayActivity(ClockInTodayActivity instance) {
    BaseToolbarActivity_MembersInjector.injectMPresenter(
        instance, clockInTodayPresenterProvider.get());
    ClockInTodayActivity_MembersInjector.injectMRxPermissions(
        instance, provideRxPermissionsProvider.get());
    return instance;
  }

  public static final class Builder {
    private ClockInTodayModule clockInTodayModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both inputs are checked here. A missing one fails with IllegalStateException naming its
     * class; for example, skipping appComponent(...) gives
     * "com.torremex.core.di.component.AppComponent must be set".
     */
    public ClockInTodayComponent build() {
      if (clockInTodayModule == null) {
        throw new IllegalStateException(ClockInTodayModule.class.getCanonicalName()
            + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerClockInTodayComponent(this);
    }

    public Builder clockInTodayModule(ClockInTodayModule clockInTodayModule) {
      // Null is rejected at once with NullPointerException rather than being left for build() to
      // catch.
      this.clockInTodayModule = Preconditions.checkNotNull(clockInTodayModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Bridges AppComponent.repositoryManager() into a Provider. A null return throws
   * NullPointerException with the message below instead of passing null on into the model.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
