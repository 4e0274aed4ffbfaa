/*
 * Wires the screen that publishes a post: from the app-wide AppComponent it takes the repository
 * manager, builds a DynamicAddModel on it, passes that model and the view held by DynamicAddModule
 * through the module's provide methods, and builds a DynamicAddPresenter from the two. The Builder
 * collects both inputs, rejecting null when each is set and absence at build time. The constructor
 * then runs initialize once, and inject hands the presenter to a DynamicSubmitActivity. The
 * provider chain is lazy, so no model, view or presenter exists until the first inject asks for
 * the presenter.
 */
package com.torremex.app.modules.add.di.component;

import com.torremex.app.modules.add.contract.DynamicAddContract;
import com.torremex.app.modules.add.di.module.DynamicAddModule;
import com.torremex.app.modules.add.di.module.DynamicAddModule_ProvideUserModelFactory;
import com.torremex.app.modules.add.di.module.DynamicAddModule_ProvideUserViewFactory;
import com.torremex.app.modules.add.model.DynamicAddModel;
import com.torremex.app.modules.add.model.DynamicAddModel_Factory;
import com.torremex.app.modules.add.presenter.DynamicAddPresenter;
import com.torremex.app.modules.add.presenter.DynamicAddPresenter_Factory;
import com.torremex.app.modules.add.ui.activity.DynamicSubmitActivity;
import com.torremex.core.base.BaseToolbarActivity_MembersInjector;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implementation of DynamicAddComponent. Every binding is DoubleCheck-wrapped, giving one model, view and
 * presenter per component instance.
 */
public final class DaggerDynamicAddComponent implements DynamicAddComponent {
  private RepositoryManagerProvider repositoryManagerProvider;

  private Provider<DynamicAddModel> dynamicAddModelProvider;

  private Provider<DynamicAddContract.Model> provideUserModelProvider;

  private Provider<DynamicAddContract.View> provideUserViewProvider;

  private Provider<DynamicAddPresenter> dynamicAddPresenterProvider;

  private DaggerDynamicAddComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each provider is made from fields assigned on the lines above it, so
   * moving a line would hand a factory a field that is still null. Because of the DoubleCheck
   * wrapping, the second and later get() calls return the first object, so two inject calls on one
   * component share a single presenter.
   */
  private void initialize(final Builder builder) {
    // The repository manager is looked up through the AppComponent on each get(). The DoubleCheck
    // around the model means that lookup happens once per component.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.dynamicAddModelProvider = DoubleCheck.provider(DynamicAddModel_Factory.create(repositoryManagerProvider));
    this.provideUserModelProvider = DoubleCheck.provider(DynamicAddModule_ProvideUserModelFactory.create(builder.dynamicAddModule, dynamicAddModelProvider));
    this.provideUserViewProvider = DoubleCheck.provider(DynamicAddModule_ProvideUserViewFactory.create(builder.dynamicAddModule));
    this.dynamicAddPresenterProvider = DoubleCheck.provider(DynamicAddPresenter_Factory.create(provideUserModelProvider, provideUserViewProvider));
  }

  @Override
  public void inject(DynamicSubmitActivity activity) {
    injectDynamicSubmitActivity(activity);
  }

  /**
   * Only mPresenter is set on the activity. Asking the provider here is what first creates the
   * model, the view and the presenter.
   */
  private DynamicSubmitActivity injectDynamicSubmitActivity(DynamicSubmitActivity instance) {
    BaseToolbarActivity_MembersInjector.injectMPresenter(instance, dynamicAddPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private DynamicAddModule dynamicAddModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder dynamicAddModule(DynamicAddModule dynamicAddModule) {
      this.dynamicAddModule = Preconditions.checkNotNull(dynamicAddModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Both setters must have run before this point. A missing one fails here with the type's
     * canonical name in the message, instead of failing later during inject.
     */
    public DynamicAddComponent build() {
      if (dynamicAddModule == null) {
        throw new IllegalStateException(DynamicAddModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDynamicAddComponent(this);
    }
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // If AppComponent returns null, this throws NullPointerException with this message before
      // the model is built.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
