/*
 * Wires dependencies for a StudentHomeworkVideoListFragment or a StudentDetailsActivity. The
 * Builder collects a StudentHomeworkVideoListModule and an AppComponent, and the constructor runs
 * initialize once. Each inject call then stores a presenter in the target through the base class
 * members injector. Data flows from the AppComponent's repository manager into the model, then
 * from the module into the contract Model and View, and from those two into the presenter. Every
 * provider except the repository one is wrapped in DoubleCheck, so one component instance builds
 * at most one of each and hands the same presenter to everything it injects.
 */
package com.torremex.app.modules.studio.di.component;

import com.torremex.app.modules.studio.contract.StudentHomeworkVideoListContract;
import com.torremex.app.modules.studio.di.module.StudentHomeworkVideoListModule;
import com.torremex.app.modules.studio.di.module.StudentHomeworkVideoListModule_ProvideUserModelFactory;
import com.torremex.app.modules.studio.di.module.StudentHomeworkVideoListModule_ProvideUserViewFactory;
import com.torremex.app.modules.studio.model.StudentHomeworkVideoListModel;
import com.torremex.app.modules.studio.model.StudentHomeworkVideoListModel_Factory;
import com.torremex.app.modules.studio.presenter.StudentHomeworkVideoListPresenter;
import com.torremex.app.modules.studio.presenter.StudentHomeworkVideoListPresenter_Factory;
import com.torremex.app.modules.studio.ui.activity.StudentDetailsActivity;
import com.torremex.app.modules.studio.ui.fragment.StudentHomeworkVideoListFragment;
import com.torremex.core.base.BaseFragment_MembersInjector;
import com.torremex.core.base.BaseToolbarActivity_MembersInjector;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerStudentHomeworkVideoListComponent implements StudentHomeworkVideoListComponent {
  private Provider<StudentHomeworkVideoListModel> studentHomeworkVideoListModelProvider;

  private Provider<StudentHomeworkVideoListPresenter> studentHomeworkVideoListPresenterProvider;

  private Provider<StudentHomeworkVideoListContract.Model> provideUserModelProvider;

  private Provider<StudentHomeworkVideoListContract.View> provideUserViewProvider;

  /**
   * Keeps no value of its own: each get asks the AppComponent again, so it is not cached here.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  /**
   * Reachable only through Builder.build, which has already checked that both inputs are non-null.
   */
  private DaggerStudentHomeworkVideoListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Must be assigned first, because the model factory on the next statement is handed this
    // object; moved lower, the factory would receive null.
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);

    this.studentHomeworkVideoListModelProvider =
        DoubleCheck.provider(StudentHomeworkVideoListModel_Factory.create(repositoryManagerProvider));

    // The contract Model comes from the module method, fed by the cached concrete model provider,
    // so every get returns that one model.
    this.provideUserModelProvider =
        DoubleCheck.provider(
            StudentHomeworkVideoListModule_ProvideUserModelFactory.create(
                builder.studentHomeworkVideoListModule, studentHomeworkVideoListModelProvider));

    // The View depends only on the module instance given to the Builder, not on anything in the
    // AppComponent.
    this.provideUserViewProvider =
        DoubleCheck.provider(
            StudentHomeworkVideoListModule_ProvideUserViewFactory.create(
                builder.studentHomeworkVideoListModule));

    // Built last because it takes both contract providers, which must already be assigned.
    this.studentHomeworkVideoListPresenterProvider =
        DoubleCheck.provider(
            StudentHomeworkVideoListPresenter_Factory.create(
                provideUserModelProvider, provideUserViewProvider));
  }

  @Override
  public void inject(StudentHomeworkVideoListFragment fragment) {
    injectStudentHomeworkVideoListFragment(fragment);
  }

  @Override
  public void inject(StudentDetailsActivity activity) {
    injectStudentDetailsActivity(activity);
  }

  private StudentHomeworkVideoListFragment injectStudentHomeworkVideoListFragment(
      StudentHomeworkVideoListFragment instance) {
    // The first get creates the presenter, which in turn creates the model and the view; later
    // injects from this component reuse that object.
    BaseFragment_MembersInjector.injectMPresenter(
        instance, studentHomeworkVideoListPresenterProvider.get());
    return instance;
  }

  private StudentDetailsActivity injectStudentDetailsActivity(StudentDetailsActivity instance) {
    // Injects the very presenter the fragment received when both are injected by the same
    // component instance.
    BaseToolbarActivity_MembersInjector.injectMPresenter(
        instance, studentHomeworkVideoListPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private StudentHomeworkVideoListModule studentHomeworkVideoListModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Example: builder().appComponent(app).build() with no module throws IllegalStateException
     * "com.torremex.app.modules.studio.di.module.StudentHomeworkVideoListModule must be set"; the
     * module is checked before the AppComponent.
     */
    public StudentHomeworkVideoListComponent build() {
      if (studentHomeworkVideoListModule == null) {
        throw new IllegalStateException(
            StudentHomeworkVideoListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerStudentHomeworkVideoListComponent(this);
    }

    public Builder studentHomeworkVideoListModule(
        StudentHomeworkVideoListModule studentHomeworkVideoListModule) {
      // A null argument fails here with a NullPointerException, so the null checks in build only
      // catch a setter that was never called.
      this.studentHomeworkVideoListModule = Preconditions.checkNotNull(studentHomeworkVideoListModule);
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

    @Override
    public IRepositoryManager get() {
      // A null repository manager ends in a NullPointerException with this message rather than
      // reaching the model.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
