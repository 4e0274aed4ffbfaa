/*
 * Gives a StudentUpdateActivity its StudentUpdatePresenter, built from a StudentUpdateModule and
 * the shared AppComponent. A caller fills the Builder with both, and build() checks them. The
 * private constructor then runs initialize to connect the repository manager adapter,
 * StudentUpdateModel, the module's model and view bindings and the presenter. inject hands the
 * presenter over through BaseToolbarActivity's member injector. Only the model and presenter are
 * DoubleCheck providers, created once per component. The module bindings are re-evaluated on each
 * get().
 */
package com.torremex.app.modules.user.di.component;

import com.torremex.app.modules.user.contract.StudentUpdateContract;
import com.torremex.app.modules.user.di.module.StudentUpdateModule;
import com.torremex.app.modules.user.di.module.StudentUpdateModule_ProvideStudentUpdateModelFactory;
import com.torremex.app.modules.user.di.module.StudentUpdateModule_ProvideStudentUpdateViewFactory;
import com.torremex.app.modules.user.model.StudentUpdateModel;
import com.torremex.app.modules.user.model.StudentUpdateModel_Factory;
import com.torremex.app.modules.user.presenter.StudentUpdatePresenter;
import com.torremex.app.modules.user.presenter.StudentUpdatePresenter_Factory;
import com.torremex.app.modules.user.ui.activity.StudentUpdateActivity;
import com.torremex.core.base.BaseToolbarActivity_MembersInjector;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implementation of StudentUpdateComponent. The providers are wired once in initialize and shared by
 * every inject method.
 */
@SuppressWarnings({
      "unchecked",
      "rawtypes"
})
public final class DaggerStudentUpdateComponent implements StudentUpdateComponent {
  // Plain adapter; each get() calls AppComponent.repositoryManager() again.
  private RepositoryManagerProvider repositoryManagerProvider;

  private Provider<StudentUpdateModel> studentUpdateModelProvider;

  private Provider<StudentUpdateContract.Model> provideStudentUpdateModelProvider;

  private Provider<StudentUpdateContract.View> provideStudentUpdateViewProvider;

  // Read by inject; being a DoubleCheck, it yields one presenter for the component's lifetime.
  private Provider<StudentUpdatePresenter> studentUpdatePresenterProvider;

  // Only build() can call this, after confirming neither builder field is null.
  private DaggerStudentUpdateComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Each provider is built from the ones above it: repository first, presenter last.
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);
    // The DoubleCheck builds StudentUpdateModel on first demand and keeps it, so the component
    // holds at most one.
    this.studentUpdateModelProvider =
        DoubleCheck.provider(
            StudentUpdateModel_Factory.create(repositoryManagerProvider));
    // Left without DoubleCheck: each get() re-invokes the module's model method rather than
    // returning a cached value.
    this.provideStudentUpdateModelProvider =
        StudentUpdateModule_ProvideStudentUpdateModelFactory.create(builder.studentUpdateModule, studentUpdateModelProvider);
    // Also uncached and dependent only on the module, so producing it does not touch AppComponent.
    this.provideStudentUpdateViewProvider =
        StudentUpdateModule_ProvideStudentUpdateViewFactory.create(builder.studentUpdateModule);
    // Must follow the two bindings above since its factory receives them; set earlier, it would
    // receive null.
    this.studentUpdatePresenterProvider =
        DoubleCheck.provider(
            StudentUpdatePresenter_Factory.create(provideStudentUpdateModelProvider, provideStudentUpdateViewProvider));
  }

  @Override
  public void inject(StudentUpdateActivity activity) {
    injectStudentUpdateActivity(activity);
  }

  private StudentUpdateActivity injectStudentUpdateActivity(StudentUpdateActivity instance) {
    // Example: a component that injects two StudentUpdateActivity objects gives both the same
    // presenter, because the DoubleCheck keeps its first result.
    BaseToolbarActivity_MembersInjector.injectMPresenter(instance, studentUpdatePresenterProvider.get());
    return instance;
  }

  // Both setters are required; build() names whichever dependency is missing.
  public static final class Builder {
    private StudentUpdateModule studentUpdateModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked first, so when both inputs are missing the message names
     * StudentUpdateModule.
     */
    public StudentUpdateComponent build() {
      if (studentUpdateModule == null) {
        throw new IllegalStateException(StudentUpdateModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerStudentUpdateComponent(this);
    }

    /**
     * Rejects null right away with NullPointerException through checkNotNull; a later call
     * replaces the stored module.
     */
    public Builder studentUpdateModule(StudentUpdateModule studentUpdateModule) {
      this.studentUpdateModule = Preconditions.checkNotNull(studentUpdateModule);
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
     * Only saves the reference; no AppComponent call happens before get().
     */
    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from repositoryManager() becomes a NullPointerException with this message rather
      // than being handed to StudentUpdateModel.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
