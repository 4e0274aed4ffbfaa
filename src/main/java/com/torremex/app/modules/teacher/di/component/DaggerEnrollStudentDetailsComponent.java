/*
 * Implements EnrollStudentDetailsComponent by building a chain from AppComponent's repository
 * manager to EnrollStudentDetailsModel, then to the module's contract model and view, then to the
 * presenter that takes both, plus a separate RxPermissions binding. It injects the presenter and
 * the permissions into an EnrollStudentDetailsActivity. Construction is only possible through
 * builder(): the module and the AppComponent must both be set before build(), which then runs
 * initialize to create the providers in dependency order. Each provider except the repository
 * manager adapter caches its first instance, so all later inject calls on the same component share
 * those objects.
 */
package com.torremex.app.modules.teacher.di.component;

import com.torremex.app.modules.teacher.contract.EnrollStudentDetailsContract;
import com.torremex.app.modules.teacher.di.module.EnrollStudentDetailsModule;
import com.torremex.app.modules.teacher.di.module.EnrollStudentDetailsModule_ProvideEnrollStudentDetailsModelFactory;
import com.torremex.app.modules.teacher.di.module.EnrollStudentDetailsModule_ProvideEnrollStudentDetailsViewFactory;
import com.torremex.app.modules.teacher.di.module.EnrollStudentDetailsModule_ProvideRxPermissionsFactory;
import com.torremex.app.modules.teacher.model.EnrollStudentDetailsModel;
import com.torremex.app.modules.teacher.model.EnrollStudentDetailsModel_Factory;
import com.torremex.app.modules.teacher.presenter.EnrollStudentDetailsPresenter;
import com.torremex.app.modules.teacher.presenter.EnrollStudentDetailsPresenter_Factory;
import com.torremex.app.modules.teacher.ui.activity.EnrollStudentDetailsActivity;
import com.torremex.app.modules.teacher.ui.activity.EnrollStudentDetailsActivity_MembersInjector;
import com.torremex.core.base.BaseToolbarActivity_MembersInjector;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.integration.IRepositoryManager;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerEnrollStudentDetailsComponent implements EnrollStudentDetailsComponent {
  /**
   * Not cached. Each get() calls AppComponent.repositoryManager() again; here it feeds only the
   * cached EnrollStudentDetailsModel factory.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private Provider<EnrollStudentDetailsModel> enrollStudentDetailsModelProvider;

  /**
   * The contract-typed model that the presenter actually receives, produced by the module from the
   * concrete model below it in the chain.
   */
  private Provider<EnrollStudentDetailsContract.Model> provideEnrollStudentDetailsModelProvider;

  private Provider<EnrollStudentDetailsContract.View> provideEnrollStudentDetailsViewProvider;

  private Provider<EnrollStudentDetailsPresenter> enrollStudentDetailsPresenterProvider;

  private Provider<RxPermissions> provideRxPermissionsProvider;

  private DaggerEnrollStudentDetailsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignments follow the dependency graph because each create call stores the provider
   * references it is given. A provider used before its line runs would be captured as null, for
   * example if the presenter were set up before the view provider. Objects themselves are built
   * lazily on first get().
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);
    this.enrollStudentDetailsModelProvider =
        DoubleCheck.provider(
            EnrollStudentDetailsModel_Factory.create(repositoryManagerProvider));
    this.provideEnrollStudentDetailsModelProvider =
        DoubleCheck.provider(
            EnrollStudentDetailsModule_ProvideEnrollStudentDetailsModelFactory.create(
                builder.enrollStudentDetailsModule, enrollStudentDetailsModelProvider));
    this.provideEnrollStudentDetailsViewProvider =
        DoubleCheck.provider(
            EnrollStudentDetailsModule_ProvideEnrollStudentDetailsViewFactory.create(
                builder.enrollStudentDetailsModule));
    // On its first get() the presenter resolves the contract model, which in turn resolves
    // EnrollStudentDetailsModel and the repository manager, and the contract view. Every one of
    // them is then reused for the rest of this component's life.
    this.enrollStudentDetailsPresenterProvider =
        DoubleCheck.provider(EnrollStudentDetailsPresenter_Factory.create(
            provideEnrollStudentDetailsModelProvider, provideEnrollStudentDetailsViewProvider));
    this.provideRxPermissionsProvider =
        DoubleCheck.provider(
            EnrollStudentDetailsModule_ProvideRxPermissionsFactory.create(
                builder.enrollStudentDetailsModule));
  }

  @Override
  public void inject(EnrollStudentDetailsActivity activity) {
    injectEnrollStudentDetailsActivity(activity);
  }

  /**
   * Sets mPresenter through the shared toolbar-activity injector, then mRxPermissions through the
   * activity's own injector. Injecting twice assigns the same cached instances again.
   */
  private EnrollStudentDetailsActivity injectEnrollStudentDetailsActivity(
      EnrollStudentDetailsActivity instance) {
    BaseToolbarActivity_MembersInjector.injectMPresenter(
        instance, enrollStudentDetailsPresenterProvider.get());
    EnrollStudentDetailsActivity_MembersInjector.injectMRxPermissions(
        instance, provideRxPermissionsProvider.get());
    return instance;
  }

  public static final class Builder {
    private EnrollStudentDetailsModule enrollStudentDetailsModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Validates that both required inputs were supplied. If the module is missing, this throws
     * IllegalStateException with
     * "com.torremex.app.modules.teacher.di.module.EnrollStudentDetailsModule must be set"; the
     * AppComponent is checked next in the same way.
     */
    public EnrollStudentDetailsComponent build() {
      if (enrollStudentDetailsModule == null) {
        throw new IllegalStateException(EnrollStudentDetailsModule.class.getCanonicalName()
            + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerEnrollStudentDetailsComponent(this);
    }

    public Builder enrollStudentDetailsModule(
        EnrollStudentDetailsModule enrollStudentDetailsModule) {
      // Null arguments fail here immediately with NullPointerException, so build() only ever sees
      // null when a setter was never called.
      this.enrollStudentDetailsModule = Preconditions.checkNotNull(enrollStudentDetailsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts AppComponent into a Provider of IRepositoryManager. A null repository manager is turned
   * into a NullPointerException with the message below rather than reaching the model.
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
