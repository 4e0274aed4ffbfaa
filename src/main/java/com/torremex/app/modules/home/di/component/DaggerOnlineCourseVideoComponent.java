/*
 * Assembles the presenter for OnlineCourseVideoActivity. The repository manager comes from
 * AppComponent and the view and model bindings come from OnlineCourseVideoModule. The Builder must
 * receive both before build(). initialize() then links five providers, each feeding the next, and
 * inject() hands the resulting presenter to the activity.
 */
package com.torremex.app.modules.home.di.component;

import com.torremex.app.modules.home.contract.OnlineCourseVideoContract;
import com.torremex.app.modules.home.di.module.OnlineCourseVideoModule;
import com.torremex.app.modules.home.di.module.OnlineCourseVideoModule_ProvideOnlineCourseVideoModelFactory;
import com.torremex.app.modules.home.di.module.OnlineCourseVideoModule_ProvideOnlineCourseVideoViewFactory;
import com.torremex.app.modules.home.model.OnlineCourseVideoModel;
import com.torremex.app.modules.home.model.OnlineCourseVideoModel_Factory;
import com.torremex.app.modules.home.presenter.OnlineCourseVideoPresenter;
import com.torremex.app.modules.home.presenter.OnlineCourseVideoPresenter_Factory;
import com.torremex.app.modules.home.ui.activity.OnlineCourseVideoActivity;
import com.torremex.core.base.BaseToolbarActivity_MembersInjector;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implementation of OnlineCourseVideoComponent. Every binding is DoubleCheck-wrapped, giving one model, view and
 * presenter per component instance.
 */
public final class DaggerOnlineCourseVideoComponent implements OnlineCourseVideoComponent {
  /**
   * Adapts AppComponent's repositoryManager() method to a Provider so that the model factory can
   * take it like any other dependency.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private Provider<OnlineCourseVideoModel> onlineCourseVideoModelProvider;

  private Provider<OnlineCourseVideoContract.Model> provideOnlineCourseVideoModelProvider;

  private Provider<OnlineCourseVideoContract.View> provideOnlineCourseVideoViewProvider;

  private Provider<OnlineCourseVideoPresenter> onlineCourseVideoPresenterProvider;

  private DaggerOnlineCourseVideoComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Nothing is created here; only provider objects are wired. The first real construction happens
   * when inject() calls get() on the presenter provider.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.onlineCourseVideoModelProvider = DoubleCheck.provider(OnlineCourseVideoModel_Factory.create(repositoryManagerProvider));
    // The module and the cached OnlineCourseVideoModel provider are handed to the module's
    // factory. Caching this binding as well means every user of OnlineCourseVideoContract.Model in
    // this component sees one object.
    this.provideOnlineCourseVideoModelProvider = DoubleCheck.provider(OnlineCourseVideoModule_ProvideOnlineCourseVideoModelFactory.create(builder.onlineCourseVideoModule, onlineCourseVideoModelProvider));
    this.provideOnlineCourseVideoViewProvider = DoubleCheck.provider(OnlineCourseVideoModule_ProvideOnlineCourseVideoViewFactory.create(builder.onlineCourseVideoModule));
    // The presenter takes the cached model and view providers, so the model and view it gets are
    // the same objects as anywhere else in this component.
    this.onlineCourseVideoPresenterProvider = DoubleCheck.provider(OnlineCourseVideoPresenter_Factory.create(provideOnlineCourseVideoModelProvider, provideOnlineCourseVideoViewProvider));
  }

  @Override
  public void inject(OnlineCourseVideoActivity activity) {
    injectOnlineCourseVideoActivity(activity);
  }

  private OnlineCourseVideoActivity injectOnlineCourseVideoActivity(OnlineCourseVideoActivity instance) {
    // Sets the activity's presenter through BaseToolbarActivity's member injector. Injecting a
    // second activity with the same component would give it the same presenter and the same view.
    BaseToolbarActivity_MembersInjector.injectMPresenter(instance, onlineCourseVideoPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private OnlineCourseVideoModule onlineCourseVideoModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * A null argument throws at once, instead of being left to fail in build().
     */
    public Builder onlineCourseVideoModule(OnlineCourseVideoModule onlineCourseVideoModule) {
      this.onlineCourseVideoModule = Preconditions.checkNotNull(onlineCourseVideoModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming the missing piece when a setter was skipped; for
     * example, omitting appComponent(...) reports AppComponent's canonical name with "must be
     * set".
     */
    public OnlineCourseVideoComponent build() {
      if (onlineCourseVideoModule == null) {
        throw new IllegalStateException(OnlineCourseVideoModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOnlineCourseVideoComponent(this);
    }
  }

  /**
   * Holds the AppComponent and does no caching of its own.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Rejects a null repository manager with a NullPointerException carrying this message.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
