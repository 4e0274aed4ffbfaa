/*
 * Wires a TeacherUserPresenter into a TeacherTimetableActivity, using a TeacherUserModule and the
 * application's AppComponent. build() checks that the Builder holds both. The private
 * constructor's initialize then links the repository manager adapter, TeacherUserModel, the
 * module's model and view bindings and the presenter. inject passes the presenter to the activity
 * through BaseToolbarActivity's member injector. The model and presenter are cached with
 * DoubleCheck and built once per component. The module's two bindings are uncached and call the
 * module on each get().
 */
package com.torremex.app.modules.user.di.component;

import com.torremex.app.modules.user.contract.TeacherUserContract;
import com.torremex.app.modules.user.di.module.TeacherUserModule;
import com.torremex.app.modules.user.di.module.TeacherUserModule_ProvideTeacherUserModelFactory;
import com.torremex.app.modules.user.di.module.TeacherUserModule_ProvideTeacherUserViewFactory;
import com.torremex.app.modules.user.model.TeacherUserModel;
import com.torremex.app.modules.user.model.TeacherUserModel_Factory;
import com.torremex.app.modules.user.presenter.TeacherUserPresenter;
import com.torremex.app.modules.user.presenter.TeacherUserPresenter_Factory;
import com.torremex.app.modules.user.ui.activity.TeacherTimetableActivity;
import com.torremex.core.base.BaseToolbarActivity_MembersInjector;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implementation of TeacherUserComponent. The providers are wired once in initialize and shared by
 * every inject method.
 */
@SuppressWarnings({
      "unchecked",
      "rawtypes"
})
public final class DaggerTeacherUserComponent implements TeacherUserComponent {
  // No caching: every get() goes back to AppComponent.repositoryManager().
  private RepositoryManagerProvider repositoryManagerProvider;

  private Provider<TeacherUserModel> teacherUserModelProvider;

  private Provider<TeacherUserContract.Model> provideTeacherUserModelProvider;

  private Provider<TeacherUserContract.View> provideTeacherUserViewProvider;

  // Source of the presenter for inject; its DoubleCheck returns the first built object on every
  // later call.
  private Provider<TeacherUserPresenter> teacherUserPresenterProvider;

  // Private, so initialize runs only after build() has confirmed the module and AppComponent are
  // set.
  private DaggerTeacherUserComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Each provider is built from the ones above it: repository first, presenter last.
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);
    // DoubleCheck creates TeacherUserModel lazily and then reuses it, one per component.
    this.teacherUserModelProvider =
        DoubleCheck.provider(
            TeacherUserModel_Factory.create(repositoryManagerProvider));
    // Not wrapped in DoubleCheck, so each get() calls the module's model method again instead of
    // returning a stored result.
    this.provideTeacherUserModelProvider =
        TeacherUserModule_ProvideTeacherUserModelFactory.create(builder.teacherUserModule, teacherUserModelProvider);
    // Uncached too, and it needs only the module, not AppComponent.
    this.provideTeacherUserViewProvider =
        TeacherUserModule_ProvideTeacherUserViewFactory.create(builder.teacherUserModule);
    // Placed after the two module bindings because its factory receives those fields; placed
    // before, it would get null.
    this.teacherUserPresenterProvider =
        DoubleCheck.provider(
            TeacherUserPresenter_Factory.create(provideTeacherUserModelProvider, provideTeacherUserViewProvider));
  }

  // The injected type is TeacherTimetableActivity, even though the component and presenter carry
  // the TeacherUser name.
  @Override
  public void inject(TeacherTimetableActivity activity) {
    injectTeacherTimetableActivity(activity);
  }

  private TeacherTimetableActivity injectTeacherTimetableActivity(TeacherTimetableActivity instance) {
    // Example: inject on two TeacherTimetableActivity objects with one component gives both the
    // same presenter, since the DoubleCheck keeps the first it created.
    BaseToolbarActivity_MembersInjector.injectMPresenter(instance, teacherUserPresenterProvider.get());
    return instance;
  }

  // Both setters are required; build() names whichever dependency is missing.
  public static final class Builder {
    private TeacherUserModule teacherUserModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Validates the module before AppComponent, so a builder missing both reports
     * TeacherUserModule.
     */
    public TeacherUserComponent build() {
      if (teacherUserModule == null) {
        throw new IllegalStateException(TeacherUserModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTeacherUserComponent(this);
    }

    /**
     * checkNotNull throws NullPointerException for null here; calling it again overwrites the
     * earlier module.
     */
    public Builder teacherUserModule(TeacherUserModule teacherUserModule) {
      this.teacherUserModule = Preconditions.checkNotNull(teacherUserModule);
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
     * Stores the AppComponent without calling it; the lookup waits for get().
     */
    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Turns a null from repositoryManager() into a NullPointerException with this message, so
      // TeacherUserModel never receives null.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
