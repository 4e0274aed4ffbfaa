/*
 * Builds one TeacherDetails object graph per component instance and injects its presenter into a
 * TeacherDetailsActivity. The Builder collects a TeacherDetailsModule and an AppComponent.
 * initialize() then chains the providers from the repository manager through the model and the
 * contract-typed model and view, ending at the presenter. inject() pulls the presenter from the
 * end of that chain. Every provider above the repository manager is wrapped in DoubleCheck, so
 * each object is created on its first get() and reused for the life of the component. Building the
 * component creates no model, view or presenter; they appear only when inject() first runs.
 */
package com.torremex.app.modules.studio.di.component;

import com.torremex.app.modules.studio.contract.TeacherDetailsContract;
import com.torremex.app.modules.studio.di.module.TeacherDetailsModule;
import com.torremex.app.modules.studio.di.module.TeacherDetailsModule_ProvideUserModelFactory;
import com.torremex.app.modules.studio.di.module.TeacherDetailsModule_ProvideUserViewFactory;
import com.torremex.app.modules.studio.model.TeacherDetailsModel;
import com.torremex.app.modules.studio.model.TeacherDetailsModel_Factory;
import com.torremex.app.modules.studio.presenter.TeacherDetailsPresenter;
import com.torremex.app.modules.studio.presenter.TeacherDetailsPresenter_Factory;
import com.torremex.app.modules.studio.ui.activity.TeacherDetailsActivity;
import com.torremex.core.base.BaseToolbarActivity_MembersInjector;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires TeacherDetailsActivity's presenter from TeacherDetailsModule and AppComponent's repository manager.
 * Each instance of this class holds its own single set of scoped objects.
 */
public final class DaggerTeacherDetailsComponent implements TeacherDetailsComponent {
  /**
   * Left uncached. In this component its only reader is the DoubleCheck-wrapped model provider, so
   * the AppComponent is asked once for each successful model creation.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private Provider<TeacherDetailsModel> teacherDetailsModelProvider;

  private Provider<TeacherDetailsContract.Model> provideUserModelProvider;

  private Provider<TeacherDetailsContract.View> provideUserViewProvider;

  private Provider<TeacherDetailsPresenter> teacherDetailsPresenterProvider;

  private DaggerTeacherDetailsComponent(Builder builder) {
    // Runs only after build() has confirmed that both builder fields are non-null, so initialize()
    // reads them without further checks.
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Providers are built after the providers they are handed, since factories keep the reference
  // given at create time.
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    // DoubleCheck keeps the first result. For example, injecting two activities with one component
    // gives both the same TeacherDetailsModel and the same presenter.
    this.teacherDetailsModelProvider = DoubleCheck.provider(TeacherDetailsModel_Factory.create(repositoryManagerProvider));
    this.provideUserModelProvider = DoubleCheck.provider(TeacherDetailsModule_ProvideUserModelFactory.create(builder.teacherDetailsModule, teacherDetailsModelProvider));
    // The view comes from the module instance handed to the builder, so every injection through
    // this component receives that same view object, whichever activity is passed to inject().
    this.provideUserViewProvider = DoubleCheck.provider(TeacherDetailsModule_ProvideUserViewFactory.create(builder.teacherDetailsModule));
    this.teacherDetailsPresenterProvider = DoubleCheck.provider(TeacherDetailsPresenter_Factory.create(provideUserModelProvider, provideUserViewProvider));
  }

  @Override
  public void inject(TeacherDetailsActivity activity) {
    // The activity returned by the helper is discarded; injection works by mutating the passed
    // instance.
    injectTeacherDetailsActivity(activity);
  }

  private TeacherDetailsActivity injectTeacherDetailsActivity(TeacherDetailsActivity instance) {
    // The first call creates the whole chain: repository manager lookup, model, contract model,
    // view, then presenter. Later calls reuse the cached presenter.
    BaseToolbarActivity_MembersInjector.injectMPresenter(instance, teacherDetailsPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private TeacherDetailsModule teacherDetailsModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder teacherDetailsModule(TeacherDetailsModule teacherDetailsModule) {
      // Refuses null at once with a NullPointerException, so a bad argument is reported here
      // rather than at build() or inject().
      this.teacherDetailsModule = Preconditions.checkNotNull(teacherDetailsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public TeacherDetailsComponent build() {
      // Both checks fire only when a setter was never called, since the setters already refuse
      // null. The message names the missing type by its canonical class name.
      if (teacherDetailsModule == null) {
        throw new IllegalStateException(TeacherDetailsModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTeacherDetailsComponent(this);
    }
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from the AppComponent becomes a NullPointerException with this message when the
      // model is first built, not when the component is built.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
