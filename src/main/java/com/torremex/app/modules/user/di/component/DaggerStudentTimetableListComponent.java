/*
 * Supplies a StudentTimetableListFragment with its StudentTimetableListPresenter, built from a
 * StudentTimetableListModule and the application's AppComponent. The Builder requires both before
 * build() runs the private constructor. The constructor's initialize chains the repository manager
 * adapter, StudentTimetableListModel, the module's model and view bindings and the presenter.
 * inject passes the presenter to the fragment through BaseFragment's member injector, not the
 * toolbar-activity one. The model and the presenter are cached with DoubleCheck. The two module
 * bindings between them call the module on every get().
 */
package com.torremex.app.modules.user.di.component;

import com.torremex.app.modules.user.contract.StudentTimetableListContract;
import com.torremex.app.modules.user.di.module.StudentTimetableListModule;
import com.torremex.app.modules.user.di.module.StudentTimetableListModule_ProvideStudentTimetableListModelFactory;
import com.torremex.app.modules.user.di.module.StudentTimetableListModule_ProvideStudentTimetableListViewFactory;
import com.torremex.app.modules.user.model.StudentTimetableListModel;
import com.torremex.app.modules.user.model.StudentTimetableListModel_Factory;
import com.torremex.app.modules.user.presenter.StudentTimetableListPresenter;
import com.torremex.app.modules.user.presenter.StudentTimetableListPresenter_Factory;
import com.torremex.app.modules.user.ui.fragment.student.StudentTimetableListFragment;
import com.torremex.core.base.BaseFragment_MembersInjector;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implementation of StudentTimetableListComponent. The providers are wired once in initialize and shared by
 * every inject method.
 */
@SuppressWarnings({
      "unchecked",
      "rawtypes"
})
public final class DaggerStudentTimetableListComponent implements StudentTimetableListComponent {
  // Not cached: each get() asks AppComponent.repositoryManager() again.
  private RepositoryManagerProvider repositoryManagerProvider;

  private Provider<StudentTimetableListModel> studentTimetableListModelProvider;

  private Provider<StudentTimetableListContract.Model> provideStudentTimetableListModelProvider;

  private Provider<StudentTimetableListContract.View> provideStudentTimetableListViewProvider;

  // The single presenter source for inject; after its first get() it keeps returning that object.
  private Provider<StudentTimetableListPresenter> studentTimetableListPresenterProvider;

  // Private, so initialize only ever sees a builder whose module and AppComponent build() has
  // already checked.
  private DaggerStudentTimetableListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Each provider is built from the ones above it: repository first, presenter last.
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);
    // DoubleCheck makes this a lazily built, then reused StudentTimetableListModel, one per
    // component.
    this.studentTimetableListModelProvider =
        DoubleCheck.provider(
            StudentTimetableListModel_Factory.create(repositoryManagerProvider));
    // Not wrapped in DoubleCheck, so every get() runs the module's model method again instead of
    // returning a stored result.
    this.provideStudentTimetableListModelProvider =
        StudentTimetableListModule_ProvideStudentTimetableListModelFactory.create(builder.studentTimetableListModule, studentTimetableListModelProvider);
    // Likewise uncached, and it takes only the module, so it never reaches AppComponent.
    this.provideStudentTimetableListViewProvider =
        StudentTimetableListModule_ProvideStudentTimetableListViewFactory.create(builder.studentTimetableListModule);
    // Wired after both module bindings because its factory is given those fields; wired earlier it
    // would receive null.
    this.studentTimetableListPresenterProvider =
        DoubleCheck.provider(
            StudentTimetableListPresenter_Factory.create(provideStudentTimetableListModelProvider, provideStudentTimetableListViewProvider));
  }

  // The component's only injection target is this fragment type; activities are not injected here.
  @Override
  public void inject(StudentTimetableListFragment fragment) {
    injectStudentTimetableListFragment(fragment);
  }

  private StudentTimetableListFragment injectStudentTimetableListFragment(StudentTimetableListFragment instance) {
    // Fragments inherit mPresenter from BaseFragment, so this uses BaseFragment_MembersInjector.
    // Example: two fragments injected by one component receive the same presenter, since the
    // DoubleCheck keeps the first.
    BaseFragment_MembersInjector.injectMPresenter(instance, studentTimetableListPresenterProvider.get());
    return instance;
  }

  // Both setters are required; build() names whichever dependency is missing.
  public static final class Builder {
    private StudentTimetableListModule studentTimetableListModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the module before AppComponent, so with both missing the exception names
     * StudentTimetableListModule.
     */
    public StudentTimetableListComponent build() {
      if (studentTimetableListModule == null) {
        throw new IllegalStateException(StudentTimetableListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerStudentTimetableListComponent(this);
    }

    /**
     * checkNotNull throws NullPointerException on null straight away; calling this twice keeps
     * only the second module.
     */
    public Builder studentTimetableListModule(StudentTimetableListModule studentTimetableListModule) {
      this.studentTimetableListModule = Preconditions.checkNotNull(studentTimetableListModule);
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

    /**
     * Holds the AppComponent only; repositoryManager() is not invoked until get().
     */
    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Converts a null from repositoryManager() into a NullPointerException with this message,
      // keeping null out of the model factory.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
