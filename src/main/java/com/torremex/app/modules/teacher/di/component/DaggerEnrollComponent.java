/*
 * Supplies an EnrollActivity with its presenter. The Builder needs an EnrollModule and an
 * AppComponent before build succeeds, and inject can only be called on the built component. The
 * presenter depends on the module's Contract.Model and Contract.View bindings; the Model binding
 * wraps an EnrollModel, which is built from the AppComponent's repository manager. Except for the
 * repository manager, each binding is cached by DoubleCheck after its first use.
 */
package com.torremex.app.modules.teacher.di.component;

import com.torremex.app.modules.teacher.contract.EnrollContract;
import com.torremex.app.modules.teacher.di.module.EnrollModule;
import com.torremex.app.modules.teacher.di.module.EnrollModule_ProvideUserModelFactory;
import com.torremex.app.modules.teacher.di.module.EnrollModule_ProvideUserViewFactory;
import com.torremex.app.modules.teacher.model.EnrollModel;
import com.torremex.app.modules.teacher.model.EnrollModel_Factory;
import com.torremex.app.modules.teacher.presenter.EnrollPresenter;
import com.torremex.app.modules.teacher.presenter.EnrollPresenter_Factory;
import com.torremex.app.modules.teacher.ui.activity.EnrollActivity;
import com.torremex.core.base.BaseToolbarActivity_MembersInjector;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires EnrollActivity's presenter from EnrollModule and AppComponent's repository manager.
 * Each instance of this class holds its own single set of scoped objects.
 */
public final class DaggerEnrollComponent implements EnrollComponent {
  /**
   * Forwards to the AppComponent on every request instead of holding the repository manager
   * itself.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private Provider<EnrollModel> enrollModelProvider;

  private Provider<EnrollContract.Model> provideUserModelProvider;

  private Provider<EnrollContract.View> provideUserViewProvider;

  private Provider<EnrollPresenter> enrollPresenterProvider;

  /**
   * Reachable only through Builder.build, so both builder fields are non-null when initialize
   * runs.
   */
  private DaggerEnrollComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Providers are built after the providers they are handed, since factories keep the reference
  // given at create time.
  private void initialize(final Builder builder) {
    // Wraps the AppComponent lazily; repositoryManager() is first called when the EnrollModel is
    // created.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    // Cached, so only one EnrollModel exists per component even if several bindings ask for it.
    this.enrollModelProvider = DoubleCheck.provider(EnrollModel_Factory.create(repositoryManagerProvider));
    this.provideUserModelProvider = DoubleCheck.provider(EnrollModule_ProvideUserModelFactory.create(builder.enrollModule, enrollModelProvider));
    // Built from the module alone, without the repository manager.
    this.provideUserViewProvider = DoubleCheck.provider(EnrollModule_ProvideUserViewFactory.create(builder.enrollModule));
    this.enrollPresenterProvider = DoubleCheck.provider(EnrollPresenter_Factory.create(provideUserModelProvider, provideUserViewProvider));
  }

  /**
   * Injecting a second activity through the same component hands it the same EnrollPresenter
   * instance.
   */
  @Override
  public void inject(EnrollActivity activity) {
    injectEnrollActivity(activity);
  }

  private EnrollActivity injectEnrollActivity(EnrollActivity instance) {
    // First use creates the presenter together with the model and view it depends on; after that
    // the cached presenter is returned.
    BaseToolbarActivity_MembersInjector.injectMPresenter(instance, enrollPresenterProvider.get());
    return instance;
  }

  /**
   * Collects the required inputs; order of the setter calls does not matter, and the last value
   * set wins.
   */
  public static final class Builder {
    private EnrollModule enrollModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Null is rejected right away with a NullPointerException.
     */
    public Builder enrollModule(EnrollModule enrollModule) {
      this.enrollModule = Preconditions.checkNotNull(enrollModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Missing inputs cause an IllegalStateException that names the missing type; the module is
     * checked before the AppComponent.
     */
    public EnrollComponent build() {
      if (enrollModule == null) {
        throw new IllegalStateException(EnrollModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerEnrollComponent(this);
    }
  }

  /**
   * Each get() calls repositoryManager() again; caching happens only in the DoubleCheck providers
   * that consume it.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Turns a null result into a NullPointerException carrying this message.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
