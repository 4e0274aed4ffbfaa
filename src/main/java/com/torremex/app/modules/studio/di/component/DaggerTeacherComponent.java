/*
 * Builds the teacher screen's object graph and sets its presenter on TeacherActivity. Use
 * builder(), set TeacherModule and AppComponent, call build(), then inject(activity). The
 * repository manager feeds TeacherModel, the module exposes that model as the contract Model and
 * supplies the View, and TeacherPresenter is created from both. Apart from the repository adapter,
 * all providers are DoubleCheck-cached, so each value exists once per component.
 */
package com.torremex.app.modules.studio.di.component;

import com.torremex.app.modules.studio.contract.TeacherContract;
import com.torremex.app.modules.studio.di.module.TeacherModule;
import com.torremex.app.modules.studio.di.module.TeacherModule_ProvideUserModelFactory;
import com.torremex.app.modules.studio.di.module.TeacherModule_ProvideUserViewFactory;
import com.torremex.app.modules.studio.model.TeacherModel;
import com.torremex.app.modules.studio.model.TeacherModel_Factory;
import com.torremex.app.modules.studio.presenter.TeacherPresenter;
import com.torremex.app.modules.studio.presenter.TeacherPresenter_Factory;
import com.torremex.app.modules.studio.ui.activity.TeacherActivity;
import com.torremex.core.base.BaseToolbarActivity_MembersInjector;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires TeacherActivity's presenter from TeacherModule and AppComponent's repository manager.
 * Each instance of this class holds its own single set of scoped objects.
 */
public final class DaggerTeacherComponent implements TeacherComponent {
  /**
   * Not cached; each get goes back to the AppComponent.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private Provider<TeacherModel> teacherModelProvider;

  private Provider<TeacherContract.Model> provideUserModelProvider;

  private Provider<TeacherContract.View> provideUserViewProvider;

  /**
   * Cached, so one presenter instance is shared by every inject call on this component.
   */
  private Provider<TeacherPresenter> teacherPresenterProvider;

  /**
   * Only Builder.build reaches this, after checking that the module and the AppComponent were both
   * set.
   */
  private DaggerTeacherComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Providers are built after the providers they are handed, since factories keep the reference
  // given at create time.
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.teacherModelProvider = DoubleCheck.provider(TeacherModel_Factory.create(repositoryManagerProvider));
    this.provideUserModelProvider = DoubleCheck.provider(TeacherModule_ProvideUserModelFactory.create(builder.teacherModule, teacherModelProvider));
    // The View comes from the same module instance as the Model, and it needs nothing else.
    this.provideUserViewProvider = DoubleCheck.provider(TeacherModule_ProvideUserViewFactory.create(builder.teacherModule));
    this.teacherPresenterProvider = DoubleCheck.provider(TeacherPresenter_Factory.create(provideUserModelProvider, provideUserViewProvider));
  }

  @Override
  public void inject(TeacherActivity activity) {
    injectTeacherActivity(activity);
  }

  private TeacherActivity injectTeacherActivity(TeacherActivity instance) {
    // The first get creates the presenter, and later injections receive that same instance.
    BaseToolbarActivity_MembersInjector.injectMPresenter(instance, teacherPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private TeacherModule teacherModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder teacherModule(TeacherModule teacherModule) {
      // Throws a NullPointerException for null, and a later call replaces the stored module.
      this.teacherModule = Preconditions.checkNotNull(teacherModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public TeacherComponent build() {
      // The module is checked before the AppComponent, so with neither set the module's name
      // appears in the error.
      if (teacherModule == null) {
        throw new IllegalStateException(TeacherModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTeacherComponent(this);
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
