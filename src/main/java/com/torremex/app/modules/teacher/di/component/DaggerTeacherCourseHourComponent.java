/*
 * Sets up the presenter used by TeacherCourseHourActivity and places it in the activity. The
 * Builder requires a TeacherCouresHourModule and an AppComponent, build makes the component, and
 * inject fills in the activity. The presenter is made from the module's Contract.Model and
 * Contract.View; the Model binding is built on a TeacherCourseHourModel, which needs the
 * AppComponent's repository manager. Because the model, both contract bindings and the presenter
 * are wrapped in DoubleCheck, each is made once per component and reused.
 */
package com.torremex.app.modules.teacher.di.component;

import com.torremex.app.modules.teacher.contract.TeacherCourseHourContract;
import com.torremex.app.modules.teacher.di.module.TeacherCouresHourModule;
import com.torremex.app.modules.teacher.di.module.TeacherCouresHourModule_ProvideUserModelFactory;
import com.torremex.app.modules.teacher.di.module.TeacherCouresHourModule_ProvideUserViewFactory;
import com.torremex.app.modules.teacher.model.TeacherCourseHourModel;
import com.torremex.app.modules.teacher.model.TeacherCourseHourModel_Factory;
import com.torremex.app.modules.teacher.presenter.TeacherCourseHourPresenter;
import com.torremex.app.modules.teacher.presenter.TeacherCourseHourPresenter_Factory;
import com.torremex.app.modules.teacher.ui.activity.TeacherCourseHourActivity;
import com.torremex.core.base.BaseToolbarActivity_MembersInjector;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires TeacherCourseHourActivity's presenter from TeacherCouresHourModule and AppComponent's repository manager.
 * Each instance of this class holds its own single set of scoped objects.
 */
public final class DaggerTeacherCourseHourComponent implements TeacherCourseHourComponent {
  /**
   * Passes requests through to the AppComponent rather than holding the repository manager.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  /**
   * Holds the concrete model that the module's Model binding receives.
   */
  private Provider<TeacherCourseHourModel> teacherCourseHourModelProvider;

  private Provider<TeacherCourseHourContract.Model> provideUserModelProvider;

  private Provider<TeacherCourseHourContract.View> provideUserViewProvider;

  private Provider<TeacherCourseHourPresenter> teacherCourseHourPresenterProvider;

  /**
   * Private so instances exist only after build has confirmed that the module and AppComponent
   * were set.
   */
  private DaggerTeacherCourseHourComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Providers are built after the providers they are handed, since factories keep the reference
  // given at create time.
  private void initialize(final Builder builder) {
    // Defers repositoryManager() until the TeacherCourseHourModel is first made.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    // The first TeacherCourseHourModel created is cached, so the contract binding wraps one model
    // per component.
    this.teacherCourseHourModelProvider = DoubleCheck.provider(TeacherCourseHourModel_Factory.create(repositoryManagerProvider));
    // The module's provide method takes the module and the cached model; its result is what the
    // presenter sees as TeacherCourseHourContract.Model.
    this.provideUserModelProvider = DoubleCheck.provider(TeacherCouresHourModule_ProvideUserModelFactory.create(builder.teacherCouresHourModule, teacherCourseHourModelProvider));
    // Uses only the module, with no repository manager involved.
    this.provideUserViewProvider = DoubleCheck.provider(TeacherCouresHourModule_ProvideUserViewFactory.create(builder.teacherCouresHourModule));
    this.teacherCourseHourPresenterProvider = DoubleCheck.provider(TeacherCourseHourPresenter_Factory.create(provideUserModelProvider, provideUserViewProvider));
  }

  /**
   * Each call returns the cached presenter, so injecting several activities through one component
   * gives them one shared presenter.
   */
  @Override
  public void inject(TeacherCourseHourActivity activity) {
    injectTeacherCourseHourActivity(activity);
  }

  private TeacherCourseHourActivity injectTeacherCourseHourActivity(TeacherCourseHourActivity instance) {
    // On first use this builds the presenter along with the model, view and repository manager it
    // relies on; later it reuses the cached one.
    BaseToolbarActivity_MembersInjector.injectMPresenter(instance, teacherCourseHourPresenterProvider.get());
    return instance;
  }

  /**
   * Stores the required module and AppComponent; setter order is free, and repeating a setter
   * replaces its value.
   */
  public static final class Builder {
    private TeacherCouresHourModule teacherCouresHourModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Null is refused at once with a NullPointerException.
     */
    public Builder teacherCouresHourModule(TeacherCouresHourModule teacherCouresHourModule) {
      this.teacherCouresHourModule = Preconditions.checkNotNull(teacherCouresHourModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Fails with IllegalStateException naming the first missing type, testing
     * TeacherCouresHourModule before AppComponent.
     */
    public TeacherCourseHourComponent build() {
      if (teacherCouresHourModule == null) {
        throw new IllegalStateException(TeacherCouresHourModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTeacherCourseHourComponent(this);
    }
  }

  /**
   * Each get() calls AppComponent.repositoryManager() anew; any caching is done by the DoubleCheck
   * model provider that uses it.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Null from the AppComponent becomes a NullPointerException with this message.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
