/*
 * Assembles ForgetPwdActivity's presenter: the Builder collects the ForgetPwdModule and
 * AppComponent, initialize chains providers from the app's repository manager through the model to
 * the presenter, and inject hands that presenter to the activity. Apart from the repository
 * adapter, each provider is wrapped in DoubleCheck. DoubleCheck creates its object once and
 * returns that same instance afterwards, so every injection through one component gets the same
 * presenter.
 */
package com.torremex.app.modules.user.di.component;

import com.torremex.app.modules.user.contract.ForgetPwdContract;
import com.torremex.app.modules.user.di.module.ForgetPwdModule;
import com.torremex.app.modules.user.di.module.ForgetPwdModule_ProvideUserModelFactory;
import com.torremex.app.modules.user.di.module.ForgetPwdModule_ProvideUserViewFactory;
import com.torremex.app.modules.user.model.ForgetPwdModel;
import com.torremex.app.modules.user.model.ForgetPwdModel_Factory;
import com.torremex.app.modules.user.presenter.ForgetPwdPresenter;
import com.torremex.app.modules.user.presenter.ForgetPwdPresenter_Factory;
import com.torremex.app.modules.user.ui.activity.ForgetPwdActivity;
import com.torremex.core.base.BaseToolbarActivity_MembersInjector;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implementation of ForgetPwdComponent. The providers are wired once in initialize and shared by
 * every inject method.
 */
@SuppressWarnings({
      "unchecked",
      "rawtypes"
})
public final class DaggerForgetPwdComponent implements ForgetPwdComponent {
  // Not cached: each get asks AppComponent again.
  private RepositoryManagerProvider repositoryManagerProvider;

  private Provider<ForgetPwdModel> forgetPwdModelProvider;

  // The module's model binding, fed by forgetPwdModelProvider.
  private Provider<ForgetPwdContract.Model> provideUserModelProvider;

  // Comes from the module alone, with no other provider as input.
  private Provider<ForgetPwdContract.View> provideUserViewProvider;

  private Provider<ForgetPwdPresenter> forgetPwdPresenterProvider;

  private DaggerForgetPwdComponent(Builder builder) {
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
    this.forgetPwdModelProvider =
        DoubleCheck.provider(
            ForgetPwdModel_Factory.create(repositoryManagerProvider));
    this.provideUserModelProvider =
        DoubleCheck.provider(
            ForgetPwdModule_ProvideUserModelFactory.create(builder.forgetPwdModule, forgetPwdModelProvider));
    this.provideUserViewProvider =
        DoubleCheck.provider(
            ForgetPwdModule_ProvideUserViewFactory.create(builder.forgetPwdModule));
    this.forgetPwdPresenterProvider =
        DoubleCheck.provider(
            ForgetPwdPresenter_Factory.create(provideUserModelProvider, provideUserViewProvider));
  }

  @Override
  public void inject(ForgetPwdActivity activity) {
    // Delegates to the private helper; the activity it returns is ignored here.
    injectForgetPwdActivity(activity);
  }

  private ForgetPwdActivity injectForgetPwdActivity(ForgetPwdActivity instance) {
    // The first get builds the presenter and, through it, the model and view; later gets return
    // the stored presenter.
    BaseToolbarActivity_MembersInjector.injectMPresenter(instance, forgetPwdPresenterProvider.get());
    return instance;
  }

  // Both setters are required; build() names whichever dependency is missing.
  public static final class Builder {
    private ForgetPwdModule forgetPwdModule;

    private AppComponent appComponent;

    /**
     * Private, so a Builder can only be obtained through builder().
     */
    private Builder() {}

    public ForgetPwdComponent build() {
      // The module is checked first, so when both are missing only the module is named.
      if (forgetPwdModule == null) {
        throw new IllegalStateException(ForgetPwdModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerForgetPwdComponent(this);
    }

    public Builder forgetPwdModule(ForgetPwdModule forgetPwdModule) {
      // A null argument throws here at the setter rather than later in build().
      this.forgetPwdModule = Preconditions.checkNotNull(forgetPwdModule);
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
