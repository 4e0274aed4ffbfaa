/*
 * Dagger component implementation that wires the homework MVP classes and injects
 * HomeworkPresenter into HomeworkActivity. Build it with both a HomeworkModule and an
 * AppComponent. initialize links AppComponent's repository manager to HomeworkModel, then to
 * HomeworkModule's model and view bindings, and finally to HomeworkPresenter. Everything after the
 * repository provider is memoized per component instance.
 */
package com.torremex.app.modules.dancestudio.di.component;

import com.torremex.app.modules.dancestudio.contract.HomeworkContract;
import com.torremex.app.modules.dancestudio.di.module.HomeworkModule;
import com.torremex.app.modules.dancestudio.di.module.HomeworkModule_ProvideUserModelFactory;
import com.torremex.app.modules.dancestudio.di.module.HomeworkModule_ProvideUserViewFactory;
import com.torremex.app.modules.dancestudio.model.HomeworkModel;
import com.torremex.app.modules.dancestudio.model.HomeworkModel_Factory;
import com.torremex.app.modules.dancestudio.presenter.HomeworkPresenter;
import com.torremex.app.modules.dancestudio.presenter.HomeworkPresenter_Factory;
import com.torremex.app.modules.dancestudio.ui.activity.HomeworkActivity;
import com.torremex.core.base.BaseToolbarActivity_MembersInjector;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerHomeworkComponent implements HomeworkComponent {
  private RepositoryManagerProvider repositoryManagerProvider;

  private Provider<HomeworkModel> homeworkModelProvider;

  private Provider<HomeworkContract.Model> provideUserModelProvider;

  private Provider<HomeworkContract.View> provideUserViewProvider;

  private Provider<HomeworkPresenter> homeworkPresenterProvider;

  /**
   * Reachable only through Builder.build, after its null checks.
   */
  private DaggerHomeworkComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are assigned in dependency order because each factory stores the provider objects it
   * is given. Creating the presenter factory first would capture null fields.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Plain adapter with no caching: each get() calls AppComponent.repositoryManager() again.
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);

    this.homeworkModelProvider =
        DoubleCheck.provider(HomeworkModel_Factory.create(repositoryManagerProvider));

    // The module's provider method receives the memoized HomeworkModel and is itself memoized, so
    // its result is fixed after the first call.
    this.provideUserModelProvider =
        DoubleCheck.provider(
            HomeworkModule_ProvideUserModelFactory.create(
                builder.homeworkModule, homeworkModelProvider));

    this.provideUserViewProvider =
        DoubleCheck.provider(HomeworkModule_ProvideUserViewFactory.create(builder.homeworkModule));

    // One presenter per component, created lazily on the first get().
    this.homeworkPresenterProvider =
        DoubleCheck.provider(
            HomeworkPresenter_Factory.create(provideUserModelProvider, provideUserViewProvider));
  }

  @Override
  public void inject(HomeworkActivity activity) {
    injectHomeworkActivity(activity);
  }

  /**
   * Assigns the presenter to the activity's mPresenter through BaseToolbarActivity's members
   * injector and returns the same instance.
   */
  private HomeworkActivity injectHomeworkActivity(HomeworkActivity instance) {
    BaseToolbarActivity_MembersInjector.injectMPresenter(instance, homeworkPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private HomeworkModule homeworkModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws an IllegalStateException naming whichever of the two was never set. homeworkModule is
     * checked first.
     */
    public HomeworkComponent build() {
      if (homeworkModule == null) {
        throw new IllegalStateException(HomeworkModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHomeworkComponent(this);
    }

    /**
     * Null is rejected here with a NullPointerException, so build() only ever sees a missing
     * argument, never a null one.
     */
    public Builder homeworkModule(HomeworkModule homeworkModule) {
      this.homeworkModule = Preconditions.checkNotNull(homeworkModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Converts a null from AppComponent into a NullPointerException with an explicit message.
     */
    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
