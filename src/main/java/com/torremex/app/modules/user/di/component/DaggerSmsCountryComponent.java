/*
 * Supplies a SmsCountryActivity with its SmsCountryPresenter, building it from a SmsCountryModule
 * and the app-level AppComponent. A caller sets both on the Builder and calls build(), whose
 * private constructor runs initialize. initialize wires the repository manager adapter,
 * SmsCountryModel, the module's model and view bindings and the presenter, in that order. inject
 * then passes the presenter through BaseToolbarActivity's member injector. Every provider after
 * the adapter is a DoubleCheck, so each object is made at most once per component, on the first
 * get() that needs it.
 */
package com.torremex.app.modules.user.di.component;

import com.torremex.app.modules.user.contract.SmsCountryContract;
import com.torremex.app.modules.user.di.module.SmsCountryModule;
import com.torremex.app.modules.user.di.module.SmsCountryModule_ProvideSmsCountryModelFactory;
import com.torremex.app.modules.user.di.module.SmsCountryModule_ProvideSmsCountryViewFactory;
import com.torremex.app.modules.user.model.SmsCountryModel;
import com.torremex.app.modules.user.model.SmsCountryModel_Factory;
import com.torremex.app.modules.user.presenter.SmsCountryPresenter;
import com.torremex.app.modules.user.presenter.SmsCountryPresenter_Factory;
import com.torremex.app.modules.user.ui.activity.SmsCountryActivity;
import com.torremex.core.base.BaseToolbarActivity_MembersInjector;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implementation of SmsCountryComponent. The providers are wired once in initialize and shared by
 * every inject method.
 */
@SuppressWarnings({
      "unchecked",
      "rawtypes"
})
public final class DaggerSmsCountryComponent implements SmsCountryComponent {
  // No DoubleCheck here: every get() calls repositoryManager() on the AppComponent again.
  private RepositoryManagerProvider repositoryManagerProvider;

  private Provider<SmsCountryModel> smsCountryModelProvider;

  private Provider<SmsCountryContract.Model> provideSmsCountryModelProvider;

  private Provider<SmsCountryContract.View> provideSmsCountryViewProvider;

  // Holds the single presenter this component hands to each activity it injects.
  private Provider<SmsCountryPresenter> smsCountryPresenterProvider;

  // Private so that build()'s null checks always precede initialize, which dereferences the
  // builder's fields.
  private DaggerSmsCountryComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Each provider is built from the ones above it: repository first, presenter last.
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);
    // DoubleCheck delays building the model until it is first requested, then reuses it, so one
    // component holds exactly one SmsCountryModel at most.
    this.smsCountryModelProvider =
        DoubleCheck.provider(
            SmsCountryModel_Factory.create(repositoryManagerProvider));
    // Caching this binding means the module's model method is reached at most once per component.
    this.provideSmsCountryModelProvider =
        DoubleCheck.provider(
            SmsCountryModule_ProvideSmsCountryModelFactory.create(builder.smsCountryModule, smsCountryModelProvider));
    // Depends on the module alone, so producing the view binding does not involve AppComponent.
    this.provideSmsCountryViewProvider =
        DoubleCheck.provider(
            SmsCountryModule_ProvideSmsCountryViewFactory.create(builder.smsCountryModule));
    // Its factory takes the two provider fields assigned just above, which is why it is wired
    // last; moving it up would pass null providers.
    this.smsCountryPresenterProvider =
        DoubleCheck.provider(
            SmsCountryPresenter_Factory.create(provideSmsCountryModelProvider, provideSmsCountryViewProvider));
  }

  @Override
  public void inject(SmsCountryActivity activity) {
    injectSmsCountryActivity(activity);
  }

  private SmsCountryActivity injectSmsCountryActivity(SmsCountryActivity instance) {
    // Example: injecting a first and then a second SmsCountryActivity with one component gives
    // both the same presenter, because the DoubleCheck returns its stored object.
    BaseToolbarActivity_MembersInjector.injectMPresenter(instance, smsCountryPresenterProvider.get());
    return instance;
  }

  // Both setters are required; build() names whichever dependency is missing.
  public static final class Builder {
    private SmsCountryModule smsCountryModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Validates the module before the AppComponent, so with neither set the message names
     * SmsCountryModule.
     */
    public SmsCountryComponent build() {
      if (smsCountryModule == null) {
        throw new IllegalStateException(SmsCountryModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSmsCountryComponent(this);
    }

    /**
     * A null argument throws NullPointerException here via checkNotNull; a second call overwrites
     * the first module.
     */
    public Builder smsCountryModule(SmsCountryModule smsCountryModule) {
      this.smsCountryModule = Preconditions.checkNotNull(smsCountryModule);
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

    /**
     * Stores the AppComponent without calling it; the lookup happens only in get().
     */
    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Replaces a null from repositoryManager() with a NullPointerException carrying this
      // message, rather than passing null to SmsCountryModel.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
