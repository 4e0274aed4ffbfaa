/*
 * Provides a TeacherHomeworkListActivity with a TeacherHomeworkListPresenter. The component is
 * configured through a StudentHomeworkListModule, whose bindings are typed by
 * TeacherHomeworkListContract, together with an AppComponent that supplies the repository manager.
 * Calls must go Builder setters, then build, then inject. The presenter is built from the module's
 * Model and View bindings, and the Model binding wraps a TeacherHomeworkListModel built from the
 * repository manager. Each binding except the repository manager is cached with DoubleCheck for
 * the life of the component.
 */
package com.torremex.app.modules.teacher.di.component;

import com.torremex.app.modules.teacher.contract.TeacherHomeworkListContract;
import com.torremex.app.modules.teacher.di.module.StudentHomeworkListModule;
import com.torremex.app.modules.teacher.di.module.StudentHomeworkListModule_ProvideStudentHomeworkListModelFactory;
import com.torremex.app.modules.teacher.di.module.StudentHomeworkListModule_ProvideStudentHomeworkListViewFactory;
import com.torremex.app.modules.teacher.model.TeacherHomeworkListModel;
import com.torremex.app.modules.teacher.model.TeacherHomeworkListModel_Factory;
import com.torremex.app.modules.teacher.presenter.TeacherHomeworkListPresenter;
import com.torremex.app.modules.teacher.presenter.TeacherHomeworkListPresenter_Factory;
import com.torremex.app.modules.teacher.ui.activity.TeacherHomeworkListActivity;
import com.torremex.core.base.BaseToolbarActivity_MembersInjector;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires TeacherHomeworkListActivity's presenter from StudentHomeworkListModule and AppComponent's repository manager.
 * Each instance of this class holds its own single set of scoped objects.
 */
public final class DaggerStudentHomeworkListComponent implements StudentHomeworkListComponent {
  /**
   * Reads from the AppComponent each time it is asked; it caches nothing.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  /**
   * Concrete TeacherHomeworkListModel, kept separate from the contract-typed provider that the
   * module builds on top of it.
   */
  private Provider<TeacherHomeworkListModel> teacherHomeworkListModelProvider;

  /**
   * Produced by StudentHomeworkListModule but typed as TeacherHomeworkListContract.Model, which is
   * what the presenter receives.
   */
  private Provider<TeacherHomeworkListContract.Model> provideStudentHomeworkListModelProvider;

  private Provider<TeacherHomeworkListContract.View> provideStudentHomeworkListViewProvider;

  private Provider<TeacherHomeworkListPresenter> teacherHomeworkListPresenterProvider;

  /**
   * Private; only build creates instances, and only after both inputs have been checked.
   */
  private DaggerStudentHomeworkListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Providers are built after the providers they are handed, since factories keep the reference
  // given at create time.
  private void initialize(final Builder builder) {
    // Stores the AppComponent for later; the repository manager is read when the model is first
    // created.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    // DoubleCheck means one TeacherHomeworkListModel per component, reused by anything that
    // requests it.
    this.teacherHomeworkListModelProvider = DoubleCheck.provider(TeacherHomeworkListModel_Factory.create(repositoryManagerProvider));
    // The module's provide method takes the module instance and the cached model; its result is
    // then cached as the Contract.Model.
    this.provideStudentHomeworkListModelProvider = DoubleCheck.provider(StudentHomeworkListModule_ProvideStudentHomeworkListModelFactory.create(builder.studentHomeworkListModule, teacherHomeworkListModelProvider));
    // Depends on the module only, so no repository manager is needed for the view.
    this.provideStudentHomeworkListViewProvider = DoubleCheck.provider(StudentHomeworkListModule_ProvideStudentHomeworkListViewFactory.create(builder.studentHomeworkListModule));
    this.teacherHomeworkListPresenterProvider = DoubleCheck.provider(TeacherHomeworkListPresenter_Factory.create(provideStudentHomeworkListModelProvider, provideStudentHomeworkListViewProvider));
  }

  /**
   * Each call reuses the cached presenter, so activities injected through one component share a
   * single presenter.
   */
  @Override
  public void inject(TeacherHomeworkListActivity activity) {
    injectTeacherHomeworkListActivity(activity);
  }

  private TeacherHomeworkListActivity injectTeacherHomeworkListActivity(TeacherHomeworkListActivity instance) {
    // The first get() builds the presenter from the cached Contract.Model and Contract.View,
    // creating them as needed; later calls return the stored presenter.
    BaseToolbarActivity_MembersInjector.injectMPresenter(instance, teacherHomeworkListPresenterProvider.get());
    return instance;
  }

  /**
   * Gathers the module and AppComponent; the setters may come in any order, and a second call to
   * one overwrites its field.
   */
  public static final class Builder {
    private StudentHomeworkListModule studentHomeworkListModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Rejects null at once with a NullPointerException.
     */
    public Builder studentHomeworkListModule(StudentHomeworkListModule studentHomeworkListModule) {
      this.studentHomeworkListModule = Preconditions.checkNotNull(studentHomeworkListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Missing inputs raise IllegalStateException with the type's canonical name; the module is
     * checked first, so it is the one named when both are absent.
     */
    public StudentHomeworkListComponent build() {
      if (studentHomeworkListModule == null) {
        throw new IllegalStateException(StudentHomeworkListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerStudentHomeworkListComponent(this);
    }
  }

  /**
   * Adapts AppComponent.repositoryManager() to a Provider; each get() asks the AppComponent again.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null result fails here as a NullPointerException with this message instead of reaching
      // TeacherHomeworkListModel.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
