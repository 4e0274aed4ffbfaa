/*
 * Assembles LoginActivity's presenter: the Builder collects the LoginModule and AppComponent,
 * initialize chains providers from the app's repository manager through the model to the
 * presenter, and inject hands that presenter to the activity. Apart from the repository adapter,
 * each provider is wrapped in DoubleCheck. DoubleCheck creates its object once and returns that
 * same instance afterwards, so every injection through one component gets the same presenter.
 */
package com.torremex.app.modules.user.di.component;

import com.torremex.app.modules.user.contract.UserLoginContract;
import com.torremex.app.modules.user.di.module.LoginModule;
import com.torremex.app.modules.user.di.module.LoginModule_ProvideUserModelFactory;
import com.torremex.app.modules.user.di.module.LoginModule_ProvideUserViewFactory;
import com.torremex.app.modules.user.model.LoginModel;
import com.torremex.app.modules.user.model.LoginModel_Factory;
import com.torremex.app.modules.user.presenter.LoginUserPresenter;
import com.torremex.app.modules.user.presenter.LoginUserPresenter_Factory;
import com.torremex.app.modules.user.ui.activity.LoginActivity;
import com.torremex.core.base.BaseToolbarActivity_MembersInjector;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implementation of LoginComponent. The providers are wired once in initialize and shared by
 * every inject method.
 */
@SuppressWarnings({
      "unchecked",
      "rawtypes"
})
public final class DaggerLoginComponent implements LoginComponent {
  // Not cached: each get asks AppComponent again.
  private RepositoryManagerProvider repositoryManagerProvider;

  private Provider<LoginModel> loginModelProvider;

  // The module's model binding, fed by loginModelProvider.
  private Provider<UserLoginContract.Model> provideUserModelProvider;

  // Comes from the module alone, with no other provider as input.
  private Provider<UserLoginContract.View> provideUserViewProvider;

  private Provider<LoginUserPresenter> loginUserPresenterProvider;

  private DaggerLoginComponent(Builder builder) {
    // Runs in the constructor, so the providers exist before any inject call.
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Each provider is built from the ones above it: repository first, presenter last.
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);
    this.loginModelProvider =
        DoubleCheck.provider(
            LoginModel_Factory.create(repositoryManagerProvider));
    this.provideUserModelProvider =
        DoubleCheck.provider(
            LoginModule_ProvideUserModelFactory.create(builder.loginModule, loginModelProvider));
    this.provideUserViewProvider =
        DoubleCheck.provider(
            LoginModule_ProvideUserViewFactory.create(builder.loginModule));
    this.loginUserPresenterProvider =
        DoubleCheck.provider(
            LoginUserPresenter_Factory.create(provideUserModelProvider, provideUserViewProvider));
  }

  @Override
  public void inject(LoginActivity activity) {
    // Delegates to the private helper; the activity it returns is ignored here.
    injectLoginActivity(activity);
  }

  private LoginActivity injectLoginActivity(LoginActivity instance) {
    // The first get builds the presenter and, through it, the model and view; later gets return
    // the stored presenter.
    BaseToolbarActivity_MembersInjector.injectMPresenter(instance, loginUserPresenterProvider.get());
    return instance;
  }

  // Both setters are required; build() names whichever dependency is missing.
  public static final class Builder {
    private LoginModule loginModule;

    private AppComponent appComponent;

    /**
     * Private, so a Builder can only be obtained through builder().
     */
    private Builder() {}

    public LoginComponent build() {
      // The module is checked first, so when both are missing only the module is named.
      if (loginModule == null) {
        throw new IllegalStateException(LoginModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLoginComponent(this);
    }

    public Builder loginModule(LoginModule loginModule) {
      // A null argument throws here at the setter rather than later in build().
      this.loginModule = Preconditions.checkNotNull(loginModule);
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
      // Throws with this message if AppComponent yields no repository manager.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
