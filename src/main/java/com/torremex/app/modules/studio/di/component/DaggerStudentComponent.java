/*
 * Builds the student screen's object graph and sets its presenter on StudentActivity. A caller
 * goes builder(), sets StudentModule and AppComponent, calls build(), then inject(activity). The
 * repository manager reaches StudentModel, the module turns that model into the contract Model and
 * supplies the View, and StudentPresenter is built from both. Everything except the repository
 * adapter is cached by DoubleCheck for the component's lifetime.
 */
package com.torremex.app.modules.studio.di.component;

import com.torremex.app.modules.studio.contract.StudentContract;
import com.torremex.app.modules.studio.di.module.StudentModule;
import com.torremex.app.modules.studio.di.module.StudentModule_ProvideUserModelFactory;
import com.torremex.app.modules.studio.di.module.StudentModule_ProvideUserViewFactory;
import com.torremex.app.modules.studio.model.StudentModel;
import com.torremex.app.modules.studio.model.StudentModel_Factory;
import com.torremex.app.modules.studio.presenter.StudentPresenter;
import com.torremex.app.modules.studio.presenter.StudentPresenter_Factory;
import com.torremex.app.modules.studio.ui.activity.StudentActivity;
import com.torremex.core.base.BaseToolbarActivity_MembersInjector;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires StudentActivity's presenter from StudentModule and AppComponent's repository manager.
 * Each instance of this class holds its own single set of scoped objects.
 */
public final class DaggerStudentComponent implements StudentComponent {
  /**
   * Has no cache, so every get asks the AppComponent afresh.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private Provider<StudentModel> studentModelProvider;

  private Provider<StudentContract.Model> provideUserModelProvider;

  private Provider<StudentContract.View> provideUserViewProvider;

  /**
   * Cached, so repeated inject calls on one component share one presenter.
   */
  private Provider<StudentPresenter> studentPresenterProvider;

  /**
   * Only Builder.build calls this, after confirming that both the module and the AppComponent are
   * present.
   */
  private DaggerStudentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Providers are built after the providers they are handed, since factories keep the reference
  // given at create time.
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    // The first get creates StudentModel, and later gets reuse it.
    this.studentModelProvider = DoubleCheck.provider(StudentModel_Factory.create(repositoryManagerProvider));
    this.provideUserModelProvider = DoubleCheck.provider(StudentModule_ProvideUserModelFactory.create(builder.studentModule, studentModelProvider));
    this.provideUserViewProvider = DoubleCheck.provider(StudentModule_ProvideUserViewFactory.create(builder.studentModule));
    this.studentPresenterProvider = DoubleCheck.provider(StudentPresenter_Factory.create(provideUserModelProvider, provideUserViewProvider));
  }

  @Override
  public void inject(StudentActivity activity) {
    injectStudentActivity(activity);
  }

  private StudentActivity injectStudentActivity(StudentActivity instance) {
    // The first presenter get creates the instance; later injections, even into another activity,
    // receive the same one.
    BaseToolbarActivity_MembersInjector.injectMPresenter(instance, studentPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private StudentModule studentModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder studentModule(StudentModule studentModule) {
      // Throws a NullPointerException for null, so an unset module is the only way to reach
      // build's check.
      this.studentModule = Preconditions.checkNotNull(studentModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public StudentComponent build() {
      // Checked ahead of the AppComponent, so a builder with neither set reports the module first.
      if (studentModule == null) {
        throw new IllegalStateException(StudentModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerStudentComponent(this);
    }
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Throws a NullPointerException with this message when the AppComponent returns null.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
