/*
 * Implements EnrollStudentListComponent by chaining AppComponent's repository manager into
 * EnrollStudentListModel, the module's contract model and view, and the presenter built from those
 * two, alongside an RxPermissions binding from the module. inject writes the presenter and the
 * permissions into an EnrollStudentListActivity. A component is obtained only via builder(), which
 * requires the module and the AppComponent before build(). build() then runs initialize once to
 * set up the providers. The providers other than the repository manager adapter are cached, so
 * within one component every inject call gets the same presenter and permissions.
 */
package com.torremex.app.modules.teacher.di.component;

import com.torremex.app.modules.teacher.contract.EnrollStudentListContract;
import com.torremex.app.modules.teacher.di.module.EnrollStudentListModule;
import com.torremex.app.modules.teacher.di.module.EnrollStudentListModule_ProvideRxPermissionsFactory;
import com.torremex.app.modules.teacher.di.module.EnrollStudentListModule_ProvideUserModelFactory;
import com.torremex.app.modules.teacher.di.module.EnrollStudentListModule_ProvideUserViewFactory;
import com.torremex.app.modules.teacher.model.EnrollStudentListModel;
import com.torremex.app.modules.teacher.model.EnrollStudentListModel_Factory;
import com.torremex.app.modules.teacher.presenter.EnrollStudentListPresenter;
import com.torremex.app.modules.teacher.presenter.EnrollStudentListPresenter_Factory;
import com.torremex.app.modules.teacher.ui.activity.EnrollStudentListActivity;
import com.torremex.app.modules.teacher.ui.activity.EnrollStudentListActivity_MembersInjector;
import com.torremex.core.base.BaseToolbarActivity_MembersInjector;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.integration.IRepositoryManager;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerEnrollStudentListComponent implements EnrollStudentListComponent {
  /**
   * Asks AppComponent afresh on each get(). It is used only by the cached model factory, so each
   * component reads it when that model is first created.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private Provider<EnrollStudentListModel> enrollStudentListModelProvider;

  /**
   * Contract-typed model returned by the module from the concrete EnrollStudentListModel; the
   * presenter is built from this, not from the concrete class.
   */
  private Provider<EnrollStudentListContract.Model> provideUserModelProvider;

  private Provider<EnrollStudentListContract.View> provideUserViewProvider;

  private Provider<EnrollStudentListPresenter> enrollStudentListPresenterProvider;

  private Provider<RxPermissions> provideRxPermissionsProvider;

  private DaggerEnrollStudentListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory keeps the provider references passed to create, so these assignments must stay in
   * dependency order. Assigning the presenter before the model or view providers would give it
   * null providers. Actual objects appear only on each first get().
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);
    this.enrollStudentListModelProvider =
        DoubleCheck.provider(EnrollStudentListModel_Factory.create(repositoryManagerProvider));
    this.provideUserModelProvider =
        DoubleCheck.provider(
            EnrollStudentListModule_ProvideUserModelFactory.create(
                builder.enrollStudentListModule, enrollStudentListModelProvider));
    this.provideUserViewProvider =
        DoubleCheck.provider(
            EnrollStudentListModule_ProvideUserViewFactory.create(
                builder.enrollStudentListModule));
    // The presenter's first get() pulls in the contract model and view, and through the model
    // EnrollStudentListModel and the repository manager, each created at most once here.
    this.enrollStudentListPresenterProvider =
        DoubleCheck.provider(EnrollStudentListPresenter_Factory.create(
            provideUserModelProvider, provideUserViewProvider));
    this.provideRxPermissionsProvider =
        DoubleCheck.provider(
            EnrollStudentListModule_ProvideRxPermissionsFactory.create(
                builder.enrollStudentListModule));
  }

  @Override
  public void inject(EnrollStudentListActivity activity) {
    injectEnrollStudentListActivity(activity);
  }

  /**
   * Injects mPresenter via the base toolbar activity's injector, then mRxPermissions via this
   * activity's injector. A repeated call assigns the same cached objects.
   */
  private EnrollStudentListActivity injectEnrollStudentListActivity(
      EnrollStudentListActivity instance) {
    BaseToolbarActivity_MembersInjector.injectMPresenter(
        instance, enrollStudentListPresenterProvider.get());
    EnrollStudentListActivity_MembersInjector.injectMRxPermissions(
        instance, provideRxPermissionsProvider.get());
    return instance;
  }

  public static final class Builder {
    private EnrollStudentListModule enrollStudentListModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Fails fast with IllegalStateException naming the missing class. The module is checked first,
     * so if both are unset the message names EnrollStudentListModule.
     */
    public EnrollStudentListComponent build() {
      if (enrollStudentListModule == null) {
        throw new IllegalStateException(EnrollStudentListModule.class.getCanonicalName()
            + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerEnrollStudentListComponent(this);
    }

    public Builder enrollStudentListModule(EnrollStudentListModule enrollStudentListModule) {
      // Rejects null with NullPointerException at the moment of the call rather than at build().
      this.enrollStudentListModule = Preconditions.checkNotNull(enrollStudentListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Wraps AppComponent.repositoryManager() as a Provider. A null result throws
   * NullPointerException carrying the message below instead of being handed to the model.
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
