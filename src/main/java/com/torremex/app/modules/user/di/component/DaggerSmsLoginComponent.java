/*
 * Gives a SmsLoginActivity its SmsLoginPresenter, assembled from a SmsLoginModule and the app's
 * AppComponent. The Builder checks that both are present. The private constructor's initialize
 * links the repository manager adapter to SmsLoginModel, then the module's model and view
 * bindings, then the presenter. inject delivers the presenter through BaseToolbarActivity's member
 * injector. The model and the presenter are DoubleCheck providers and are made once per component.
 * The module's two bindings are left uncached and re-invoke the module on every get().
 */
package com.torremex.app.modules.user.di.component;

import com.torremex.app.modules.user.contract.SmsLoginContract;
import com.torremex.app.modules.user.di.module.SmsLoginModule;
import com.torremex.app.modules.user.di.module.SmsLoginModule_ProvideSmsLoginModelFactory;
import com.torremex.app.modules.user.di.module.SmsLoginModule_ProvideSmsLoginViewFactory;
import com.torremex.app.modules.user.model.SmsLoginModel;
import com.torremex.app.modules.user.model.SmsLoginModel_Factory;
import com.torremex.app.modules.user.presenter.SmsLoginPresenter;
import com.torremex.app.modules.user.presenter.SmsLoginPresenter_Factory;
import com.torremex.app.modules.user.ui.activity.SmsLoginActivity;
import com.torremex.core.base.BaseToolbarActivity_MembersInjector;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implementation of SmsLoginComponent. The providers are wired once in initialize and shared by
 * every inject method.
 */
@SuppressWarnings({
      "unchecked",
      "rawtypes"
})
public final class DaggerSmsLoginComponent implements SmsLoginComponent {
  // Uncached adapter; each get() re-reads AppComponent.repositoryManager().
  private RepositoryManagerProvider repositoryManagerProvider;

  private Provider<SmsLoginModel> smsLoginModelProvider;

  private Provider<SmsLoginContract.Model> provideSmsLoginModelProvider;

  private Provider<SmsLoginContract.View> provideSmsLoginViewProvider;

  // DoubleCheck provider read by inject; it returns the same presenter from its first get()
  // onward.
  private Provider<SmsLoginPresenter> smsLoginPresenterProvider;

  // Reached only from build(), after both builder fields were checked for null.
  private DaggerSmsLoginComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Each provider is built from the ones above it: repository first, presenter last.
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);
    // The DoubleCheck keeps one SmsLoginModel per component, built on first request.
    this.smsLoginModelProvider =
        DoubleCheck.provider(
            SmsLoginModel_Factory.create(repositoryManagerProvider));
    // Unlike the model above, this binding is not wrapped in DoubleCheck, so each get() calls the
    // module's provide method again rather than returning a stored value.
    this.provideSmsLoginModelProvider =
        SmsLoginModule_ProvideSmsLoginModelFactory.create(builder.smsLoginModule, smsLoginModelProvider);
    // Also uncached; it depends only on the module, not on AppComponent.
    this.provideSmsLoginViewProvider =
        SmsLoginModule_ProvideSmsLoginViewFactory.create(builder.smsLoginModule);
    // Assigned last because its factory receives the two bindings set just before; moving it
    // earlier would give it null fields.
    this.smsLoginPresenterProvider =
        DoubleCheck.provider(
            SmsLoginPresenter_Factory.create(provideSmsLoginModelProvider, provideSmsLoginViewProvider));
  }

  @Override
  public void inject(SmsLoginActivity activity) {
    injectSmsLoginActivity(activity);
  }

  private SmsLoginActivity injectSmsLoginActivity(SmsLoginActivity instance) {
    // Example: two SmsLoginActivity objects injected by the same component share one presenter,
    // since the DoubleCheck returns the first it built.
    BaseToolbarActivity_MembersInjector.injectMPresenter(instance, smsLoginPresenterProvider.get());
    return instance;
  }

  // Both setters are required; build() names whichever dependency is missing.
  public static final class Builder {
    private SmsLoginModule smsLoginModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is validated first, so a builder lacking both inputs reports SmsLoginModule.
     */
    public SmsLoginComponent build() {
      if (smsLoginModule == null) {
        throw new IllegalStateException(SmsLoginModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSmsLoginComponent(this);
    }

    /**
     * Null fails immediately with NullPointerException from checkNotNull; repeating the call
     * replaces the stored module.
     */
    public Builder smsLoginModule(SmsLoginModule smsLoginModule) {
      this.smsLoginModule = Preconditions.checkNotNull(smsLoginModule);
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
     * Just stores the reference; AppComponent is not asked for anything until get().
     */
    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from repositoryManager() surfaces here as NullPointerException with this message
      // instead of reaching SmsLoginModel.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
