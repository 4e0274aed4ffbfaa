/*
 * Builds the presenter for a TeacherHomeworkScoreActivity and puts it into that activity. After
 * the Builder receives a TeacherHomeworkScoreModule and an AppComponent, build returns the
 * component and inject performs the injection. The presenter depends on the module's
 * Contract.Model and Contract.View; the Model binding wraps a TeacherHomeworkScoreModel, which
 * takes the repository manager from the AppComponent. Unlike the toolbar-based screens, the
 * presenter is set through TeacherHomeworkScoreActivity's own members injector. Each binding
 * except the repository manager is cached by DoubleCheck for the life of the component.
 */
package com.torremex.app.modules.teacher.di.component;

import com.torremex.app.modules.teacher.contract.TeacherHomeworkScoreContract;
import com.torremex.app.modules.teacher.di.module.TeacherHomeworkScoreModule;
import com.torremex.app.modules.teacher.di.module.TeacherHomeworkScoreModule_ProvideTeacherHomeworkScoreModelFactory;
import com.torremex.app.modules.teacher.di.module.TeacherHomeworkScoreModule_ProvideTeacherHomeworkScoreViewFactory;
import com.torremex.app.modules.teacher.model.TeacherHomeworkScoreModel;
import com.torremex.app.modules.teacher.model.TeacherHomeworkScoreModel_Factory;
import com.torremex.app.modules.teacher.presenter.TeacherHomeworkScorePresenter;
import com.torremex.app.modules.teacher.presenter.TeacherHomeworkScorePresenter_Factory;
import com.torremex.app.modules.teacher.ui.activity.TeacherHomeworkScoreActivity;
import com.torremex.app.modules.teacher.ui.activity.TeacherHomeworkScoreActivity_MembersInjector;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires TeacherHomeworkScoreActivity's presenter from TeacherHomeworkScoreModule and AppComponent's repository manager.
 * Each instance of this class holds its own single set of scoped objects.
 */
public final class DaggerTeacherHomeworkScoreComponent implements TeacherHomeworkScoreComponent {
  /**
   * Delegates every request to the AppComponent and keeps no repository manager.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  /**
   * The concrete model, wrapped below by the module's contract-typed binding.
   */
  private Provider<TeacherHomeworkScoreModel> teacherHomeworkScoreModelProvider;

  private Provider<TeacherHomeworkScoreContract.Model> provideTeacherHomeworkScoreModelProvider;

  private Provider<TeacherHomeworkScoreContract.View> provideTeacherHomeworkScoreViewProvider;

  private Provider<TeacherHomeworkScorePresenter> teacherHomeworkScorePresenterProvider;

  /**
   * Private constructor; build checks both inputs before calling it, so initialize can read them
   * directly.
   */
  private DaggerTeacherHomeworkScoreComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Providers are built after the providers they are handed, since factories keep the reference
  // given at create time.
  private void initialize(final Builder builder) {
    // Stores only the AppComponent; repositoryManager() first runs when the model is created.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    // DoubleCheck caches the first TeacherHomeworkScoreModel, giving one model per component.
    this.teacherHomeworkScoreModelProvider = DoubleCheck.provider(TeacherHomeworkScoreModel_Factory.create(repositoryManagerProvider));
    // The module's provide method receives the module and the cached model; its return value is
    // what the presenter gets as TeacherHomeworkScoreContract.Model.
    this.provideTeacherHomeworkScoreModelProvider = DoubleCheck.provider(TeacherHomeworkScoreModule_ProvideTeacherHomeworkScoreModelFactory.create(builder.teacherHomeworkScoreModule, teacherHomeworkScoreModelProvider));
    // Needs just the module; no repository manager is involved for the view.
    this.provideTeacherHomeworkScoreViewProvider = DoubleCheck.provider(TeacherHomeworkScoreModule_ProvideTeacherHomeworkScoreViewFactory.create(builder.teacherHomeworkScoreModule));
    this.teacherHomeworkScorePresenterProvider = DoubleCheck.provider(TeacherHomeworkScorePresenter_Factory.create(provideTeacherHomeworkScoreModelProvider, provideTeacherHomeworkScoreViewProvider));
  }

  /**
   * Every call hands over the same cached presenter, so activities injected through one component
   * share it.
   */
  @Override
  public void inject(TeacherHomeworkScoreActivity activity) {
    injectTeacherHomeworkScoreActivity(activity);
  }

  private TeacherHomeworkScoreActivity injectTeacherHomeworkScoreActivity(TeacherHomeworkScoreActivity instance) {
    // Uses TeacherHomeworkScoreActivity_MembersInjector rather than
    // BaseToolbarActivity_MembersInjector; the first get() builds the presenter and its model and
    // view, and later calls return the cached presenter.
    TeacherHomeworkScoreActivity_MembersInjector.injectMPresenter(instance, teacherHomeworkScorePresenterProvider.get());
    return instance;
  }

  /**
   * Holds the two required inputs; setters may run in any order, and the last call for each field
   * wins.
   */
  public static final class Builder {
    private TeacherHomeworkScoreModule teacherHomeworkScoreModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * A null module is rejected at once with a NullPointerException.
     */
    public Builder teacherHomeworkScoreModule(TeacherHomeworkScoreModule teacherHomeworkScoreModule) {
      this.teacherHomeworkScoreModule = Preconditions.checkNotNull(teacherHomeworkScoreModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException with the canonical name of the missing type, checking the
     * module before the AppComponent, so the module is reported when both are missing.
     */
    public TeacherHomeworkScoreComponent build() {
      if (teacherHomeworkScoreModule == null) {
        throw new IllegalStateException(TeacherHomeworkScoreModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTeacherHomeworkScoreComponent(this);
    }
  }

  /**
   * Adapts AppComponent.repositoryManager() to a Provider; nothing is cached, so each get() asks
   * again.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Stops a null repository manager with a NullPointerException carrying this message before
      // it reaches the model.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
