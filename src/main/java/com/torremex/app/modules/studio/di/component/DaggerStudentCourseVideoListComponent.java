/*
 * Wires the object graph behind StudentCourseVideoListFragment and places its presenter in the
 * fragment. The call order is builder(), studentCourseVideoListModule(...), appComponent(...),
 * build(), and then inject(fragment). The AppComponent's repository manager goes into
 * StudentCourseVideoListModel. The module converts that model to the contract Model and provides
 * the View, and StudentCourseVideoListPresenter is made from those two. Each provider besides the
 * repository adapter sits behind DoubleCheck, so it produces one value per component.
 */
package com.torremex.app.modules.studio.di.component;

import com.torremex.app.modules.studio.contract.StudentCourseVideoListContract;
import com.torremex.app.modules.studio.di.module.StudentCourseVideoListModule;
import com.torremex.app.modules.studio.di.module.StudentCourseVideoListModule_ProvideUserModelFactory;
import com.torremex.app.modules.studio.di.module.StudentCourseVideoListModule_ProvideUserViewFactory;
import com.torremex.app.modules.studio.model.StudentCourseVideoListModel;
import com.torremex.app.modules.studio.model.StudentCourseVideoListModel_Factory;
import com.torremex.app.modules.studio.presenter.StudentCourseVideoListPresenter;
import com.torremex.app.modules.studio.presenter.StudentCourseVideoListPresenter_Factory;
import com.torremex.app.modules.studio.ui.fragment.StudentCourseVideoListFragment;
import com.torremex.core.base.BaseFragment_MembersInjector;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires StudentCourseVideoListFragment's presenter from StudentCourseVideoListModule and AppComponent's repository manager.
 * Each instance of this class holds its own single set of scoped objects.
 */
public final class DaggerStudentCourseVideoListComponent implements StudentCourseVideoListComponent {
  /**
   * Does no caching: every get is a fresh call to the AppComponent.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private Provider<StudentCourseVideoListModel> studentCourseVideoListModelProvider;

  private Provider<StudentCourseVideoListContract.Model> provideUserModelProvider;

  private Provider<StudentCourseVideoListContract.View> provideUserViewProvider;

  /**
   * Memoized, so all fragments injected through this component get the same presenter.
   */
  private Provider<StudentCourseVideoListPresenter> studentCourseVideoListPresenterProvider;

  private DaggerStudentCourseVideoListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Providers are built after the providers they are handed, since factories keep the reference
  // given at create time.
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    // The DoubleCheck wrapper means the model is constructed on the first get and returned
    // unchanged afterwards.
    this.studentCourseVideoListModelProvider = DoubleCheck.provider(StudentCourseVideoListModel_Factory.create(repositoryManagerProvider));
    this.provideUserModelProvider = DoubleCheck.provider(StudentCourseVideoListModule_ProvideUserModelFactory.create(builder.studentCourseVideoListModule, studentCourseVideoListModelProvider));
    this.provideUserViewProvider = DoubleCheck.provider(StudentCourseVideoListModule_ProvideUserViewFactory.create(builder.studentCourseVideoListModule));
    this.studentCourseVideoListPresenterProvider = DoubleCheck.provider(StudentCourseVideoListPresenter_Factory.create(provideUserModelProvider, provideUserViewProvider));
  }

  @Override
  public void inject(StudentCourseVideoListFragment fragment) {
    // The helper's returned fragment is ignored; only the presenter field it sets matters.
    injectStudentCourseVideoListFragment(fragment);
  }

  private StudentCourseVideoListFragment injectStudentCourseVideoListFragment(StudentCourseVideoListFragment instance) {
    // Goes through the base fragment's member injector; the first get builds the presenter and
    // later calls reuse it.
    BaseFragment_MembersInjector.injectMPresenter(instance, studentCourseVideoListPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private StudentCourseVideoListModule studentCourseVideoListModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder studentCourseVideoListModule(StudentCourseVideoListModule studentCourseVideoListModule) {
      // Throws a NullPointerException on null, and calling it again replaces the earlier module.
      this.studentCourseVideoListModule = Preconditions.checkNotNull(studentCourseVideoListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public StudentCourseVideoListComponent build() {
      // Reached only if the setter was skipped; the message is built from the module's canonical
      // class name plus " must be set".
      if (studentCourseVideoListModule == null) {
        throw new IllegalStateException(StudentCourseVideoListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerStudentCourseVideoListComponent(this);
    }
  }

  /**
   * Exposes AppComponent.repositoryManager() as a Provider, so the call waits until a get.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null repository manager raises a NullPointerException here rather than at build time.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
