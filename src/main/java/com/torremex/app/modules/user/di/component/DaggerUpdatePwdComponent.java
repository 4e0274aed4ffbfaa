/*
 * Wires and injects the presenter for the two password-update activities. The Builder collects an
 * UpdatePwdModule and an AppComponent, and build() refuses to go on without both. initialize then
 * chains providers from the app's repository manager, through the model and the view, up to the
 * presenter. Every provider except the repository adapter is wrapped in DoubleCheck, so its object
 * is made on the first get() and reused afterwards. Both inject methods therefore hand out the
 * same presenter for the life of one component.
 */
package com.torremex.app.modules.user.di.component;

import com.torremex.app.modules.user.contract.UpdatePwdContract;
import com.torremex.app.modules.user.di.module.UpdatePwdModule;
import com.torremex.app.modules.user.di.module.UpdatePwdModule_ProvideUserModelFactory;
import com.torremex.app.modules.user.di.module.UpdatePwdModule_ProvideUserViewFactory;
import com.torremex.app.modules.user.model.UpdatePwdModel;
import com.torremex.app.modules.user.model.UpdatePwdModel_Factory;
import com.torremex.app.modules.user.presenter.UpdatePwdPresenter;
import com.torremex.app.modules.user.presenter.UpdatePwdPresenter_Factory;
import com.torremex.app.modules.user.ui.activity.SettingUpdatePwdActivity;
import com.torremex.app.modules.user.ui.activity.UpdatePwdActivity;
import com.torremex.core.base.BaseToolbarActivity_MembersInjector;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implementation of UpdatePwdComponent. The providers are wired once in initialize and shared by
 * every inject method.
 */
@SuppressWarnings({
      "unchecked",
      "rawtypes"
})
public final class DaggerUpdatePwdComponent implements UpdatePwdComponent {
  // Not cached: each get() asks AppComponent for the repository manager again.
  private RepositoryManagerProvider repositoryManagerProvider;

  private Provider<UpdatePwdModel> updatePwdModelProvider;

  private Provider<UpdatePwdContract.Model> provideUserModelProvider;

  private Provider<UpdatePwdContract.View> provideUserViewProvider;

  private Provider<UpdatePwdPresenter> updatePwdPresenterProvider;

  private DaggerUpdatePwdComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Only wires providers; no model, view or presenter exists until the first inject pulls the
  // chain. Fields default to null, so reordering these steps would hand a factory an unset
  // provider.
  private void initialize(final Builder builder) {
    // Each provider is built from the ones above it: repository first, presenter last.
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);
    this.updatePwdModelProvider =
        DoubleCheck.provider(
            UpdatePwdModel_Factory.create(repositoryManagerProvider));
    // Unlike the field above, this goes through the module's provide method and is typed as the
    // contract interface that the presenter factory takes.
    this.provideUserModelProvider =
        DoubleCheck.provider(
            UpdatePwdModule_ProvideUserModelFactory.create(builder.updatePwdModule, updatePwdModelProvider));
    this.provideUserViewProvider =
        DoubleCheck.provider(
            UpdatePwdModule_ProvideUserViewFactory.create(builder.updatePwdModule));
    // The first get() builds the presenter from the cached model and view; later calls return that
    // same object.
    this.updatePwdPresenterProvider =
        DoubleCheck.provider(
            UpdatePwdPresenter_Factory.create(provideUserModelProvider, provideUserViewProvider));
  }

  @Override
  public void inject(SettingUpdatePwdActivity activity) {
    injectSettingUpdatePwdActivity(activity);
  }

  @Override
  public void inject(UpdatePwdActivity activity) {
    injectUpdatePwdActivity(activity);
  }

  private SettingUpdatePwdActivity injectSettingUpdatePwdActivity(SettingUpdatePwdActivity instance) {
    // A second activity injected from this same component receives the presenter already given to
    // the first, whichever of the two activity types it is.
    BaseToolbarActivity_MembersInjector.injectMPresenter(instance, updatePwdPresenterProvider.get());
    return instance;
  }

  private UpdatePwdActivity injectUpdatePwdActivity(UpdatePwdActivity instance) {
    BaseToolbarActivity_MembersInjector.injectMPresenter(instance, updatePwdPresenterProvider.get());
    return instance;
  }

  // Both setters are required; build() names whichever dependency is missing.
  public static final class Builder {
    private UpdatePwdModule updatePwdModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked first, so with neither dependency set the message names
     * UpdatePwdModule. Each call makes a new component with fresh providers, so presenters are not
     * shared between components.
     */
    public UpdatePwdComponent build() {
      if (updatePwdModule == null) {
        throw new IllegalStateException(UpdatePwdModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerUpdatePwdComponent(this);
    }

    public Builder updatePwdModule(UpdatePwdModule updatePwdModule) {
      // A null argument fails here with NullPointerException, not in build(); a second call
      // overwrites the first value.
      this.updatePwdModule = Preconditions.checkNotNull(updatePwdModule);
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
      // A null manager fails when something first calls this get(), not when build() runs.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
