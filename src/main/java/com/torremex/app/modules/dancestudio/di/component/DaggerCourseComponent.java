/*
 * Gives CourseActivity its presenter. Builder collects a CourseModule and the AppComponent, and
 * build() throws if either was not set. initialize() then links the providers in dependency order:
 * repository manager, CourseModel, contract model, view, presenter. Every link except the
 * repository manager is cached per component instance. inject() writes the cached presenter into
 * the activity through BaseToolbarActivity's members injector.
 */
package com.torremex.app.modules.dancestudio.di.component;

import com.torremex.app.modules.dancestudio.contract.CourseContract;
import com.torremex.app.modules.dancestudio.di.module.CourseModule;
import com.torremex.app.modules.dancestudio.di.module.CourseModule_ProvideUserModelFactory;
import com.torremex.app.modules.dancestudio.di.module.CourseModule_ProvideUserViewFactory;
import com.torremex.app.modules.dancestudio.model.CourseModel;
import com.torremex.app.modules.dancestudio.model.CourseModel_Factory;
import com.torremex.app.modules.dancestudio.presenter.CoursePresenter;
import com.torremex.app.modules.dancestudio.presenter.CoursePresenter_Factory;
import com.torremex.app.modules.dancestudio.ui.activity.CourseActivity;
import com.torremex.core.base.BaseToolbarActivity_MembersInjector;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires CourseActivity's presenter from CourseModule and AppComponent's repository manager.
 * Each instance of this class holds its own single set of scoped objects.
 */
public final class DaggerCourseComponent implements CourseComponent {
  /**
   * Looks up the repository manager from AppComponent each time it is asked; it caches nothing
   * itself.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private Provider<CourseModel> courseModelProvider;

  private Provider<CourseContract.Model> provideUserModelProvider;

  private Provider<CourseContract.View> provideUserViewProvider;

  private Provider<CoursePresenter> coursePresenterProvider;

  private DaggerCourseComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Providers are built after the providers they are handed, since factories keep the reference
  // given at create time.
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    // The first get() builds the CourseModel and stores it, and later calls reuse it; DoubleCheck
    // locks so that two threads cannot build two models.
    this.courseModelProvider = DoubleCheck.provider(CourseModel_Factory.create(repositoryManagerProvider));
    this.provideUserModelProvider = DoubleCheck.provider(CourseModule_ProvideUserModelFactory.create(builder.courseModule, courseModelProvider));
    // The view comes only from the module, and it is cached like the model so the presenter and
    // any later user share one view.
    this.provideUserViewProvider = DoubleCheck.provider(CourseModule_ProvideUserViewFactory.create(builder.courseModule));
    // Built last, because it keeps the two providers given here; both return cached objects, so a
    // single model and view reach the presenter.
    this.coursePresenterProvider = DoubleCheck.provider(CoursePresenter_Factory.create(provideUserModelProvider, provideUserViewProvider));
  }

  @Override
  public void inject(CourseActivity activity) {
    injectCourseActivity(activity);
  }

  private CourseActivity injectCourseActivity(CourseActivity instance) {
    // Each inject call hands over the same presenter instance, even to a new CourseActivity,
    // because its provider is cached.
    BaseToolbarActivity_MembersInjector.injectMPresenter(instance, coursePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private CourseModule courseModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder courseModule(CourseModule courseModule) {
      // A null module throws right away in checkNotNull instead of surfacing in build().
      this.courseModule = Preconditions.checkNotNull(courseModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public CourseComponent build() {
      // Covers the case where courseModule(...) was never called; the error names the missing
      // module.
      if (courseModule == null) {
        throw new IllegalStateException(CourseModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCourseComponent(this);
    }
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Throws with this message if AppComponent returns no repository manager, so null never
      // reaches CourseModel.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
