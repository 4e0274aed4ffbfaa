/*
 * Provides TeacherSelectCourseActivity's presenter from a TeacherSelectCourseModule and an
 * AppComponent supplied through Builder. build() refuses to continue unless both are set, and
 * initialize() then links the repository manager to the model, the model to the module's
 * Contract.Model binding, and that binding plus the module's Contract.View binding to the
 * presenter. Each link except the repository one is cached by DoubleCheck, so inject() always
 * hands the same presenter out of one component instance.
 */
package com.torremex.app.modules.teacher.di.component;

import com.torremex.app.modules.teacher.contract.TeacherSelectCourseContract;
import com.torremex.app.modules.teacher.di.module.TeacherSelectCourseModule;
import com.torremex.app.modules.teacher.di.module.TeacherSelectCourseModule_ProvideTeacherWalletModelFactory;
import com.torremex.app.modules.teacher.di.module.TeacherSelectCourseModule_ProvideTeacherWalletViewFactory;
import com.torremex.app.modules.teacher.model.TeacherSelectCourseModel;
import com.torremex.app.modules.teacher.model.TeacherSelectCourseModel_Factory;
import com.torremex.app.modules.teacher.presenter.TeacherSelectCoursePresenter;
import com.torremex.app.modules.teacher.presenter.TeacherSelectCoursePresenter_Factory;
import com.torremex.app.modules.teacher.ui.activity.TeacherSelectCourseActivity;
import com.torremex.core.base.BaseToolbarActivity_MembersInjector;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires TeacherSelectCourseActivity's presenter from TeacherSelectCourseModule and AppComponent's repository manager.
 * Each instance of this class holds its own single set of scoped objects.
 */
public final class DaggerTeacherSelectCourseComponent implements TeacherSelectCourseComponent {
  /**
   * Never cached: every get() calls AppComponent.repositoryManager() afresh.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private Provider<TeacherSelectCourseModel> teacherSelectCourseModelProvider;

  private Provider<TeacherSelectCourseContract.Model> provideTeacherWalletModelProvider;

  private Provider<TeacherSelectCourseContract.View> provideTeacherWalletViewProvider;

  /**
   * DoubleCheck-wrapped, so its first get() creates the presenter and later ones return it
   * unchanged.
   */
  private Provider<TeacherSelectCoursePresenter> teacherSelectCoursePresenterProvider;

  private DaggerTeacherSelectCourseComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Providers are built after the providers they are handed, since factories keep the reference
  // given at create time.
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    // The model factory runs lazily, on the first get() of this wrapper, not during initialize.
    this.teacherSelectCourseModelProvider = DoubleCheck.provider(TeacherSelectCourseModel_Factory.create(repositoryManagerProvider));
    this.provideTeacherWalletModelProvider = DoubleCheck.provider(TeacherSelectCourseModule_ProvideTeacherWalletModelFactory.create(builder.teacherSelectCourseModule, teacherSelectCourseModelProvider));
    // Depends only on the module, not on the repository manager, so its order relative to the
    // model line matters only for the presenter below.
    this.provideTeacherWalletViewProvider = DoubleCheck.provider(TeacherSelectCourseModule_ProvideTeacherWalletViewFactory.create(builder.teacherSelectCourseModule));
    // Must follow the two Contract providers, since it is given their references now.
    this.teacherSelectCoursePresenterProvider = DoubleCheck.provider(TeacherSelectCoursePresenter_Factory.create(provideTeacherWalletModelProvider, provideTeacherWalletViewProvider));
  }

  @Override
  public void inject(TeacherSelectCourseActivity activity) {
    injectTeacherSelectCourseActivity(activity);
  }

  private TeacherSelectCourseActivity injectTeacherSelectCourseActivity(TeacherSelectCourseActivity instance) {
    // The presenter is fetched here; on the first inject() that fetch builds it under DoubleCheck.
    BaseToolbarActivity_MembersInjector.injectMPresenter(instance, teacherSelectCoursePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private TeacherSelectCourseModule teacherSelectCourseModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder teacherSelectCourseModule(TeacherSelectCourseModule teacherSelectCourseModule) {
      // Null is rejected immediately with NullPointerException.
      this.teacherSelectCourseModule = Preconditions.checkNotNull(teacherSelectCourseModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public TeacherSelectCourseComponent build() {
      // With neither input set, this check fires first, giving
      // 'com.torremex.app.modules.teacher.di.module.TeacherSelectCourseModule must be set'.
      if (teacherSelectCourseModule == null) {
        throw new IllegalStateException(TeacherSelectCourseModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // Every build() returns an independent component with its own cached presenter and model.
      return new DaggerTeacherSelectCourseComponent(this);
    }
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null repository manager raises NullPointerException here with this message.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
