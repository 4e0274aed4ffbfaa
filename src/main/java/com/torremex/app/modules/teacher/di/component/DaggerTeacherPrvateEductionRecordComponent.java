/*
 * Assembles the objects behind TeacherPriavteEductionRecordListFragment's presenter: the caller
 * fills Builder with a module and an AppComponent, build() checks both, initialize() links the
 * providers, and inject() then places the presenter into the fragment. Data flows from
 * AppComponent's repository manager into the model, then into the module's Contract.Model binding,
 * which joins the module's Contract.View binding to feed the presenter. Every link except the
 * repository one is wrapped in DoubleCheck, so one component instance makes each such object at
 * most once.
 */
package com.torremex.app.modules.teacher.di.component;

import com.torremex.app.modules.teacher.contract.TeacherPrvateEductionRecordContract;
import com.torremex.app.modules.teacher.di.module.TeacherPrvateEductionRecordModule;
import com.torremex.app.modules.teacher.di.module.TeacherPrvateEductionRecordModule_ProvideTeacherWalletModelFactory;
import com.torremex.app.modules.teacher.di.module.TeacherPrvateEductionRecordModule_ProvideTeacherWalletViewFactory;
import com.torremex.app.modules.teacher.model.TeacherPrvateEductionRecordModel;
import com.torremex.app.modules.teacher.model.TeacherPrvateEductionRecordModel_Factory;
import com.torremex.app.modules.teacher.presenter.TeacherPrvateEductionRecordPresenter;
import com.torremex.app.modules.teacher.presenter.TeacherPrvateEductionRecordPresenter_Factory;
import com.torremex.app.modules.teacher.ui.fragment.TeacherPriavteEductionRecordListFragment;
import com.torremex.core.base.BaseFragment_MembersInjector;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires TeacherPriavteEductionRecordListFragment's presenter from TeacherPrvateEductionRecordModule and AppComponent's repository manager.
 * Each instance of this class holds its own single set of scoped objects.
 */
public final class DaggerTeacherPrvateEductionRecordComponent implements TeacherPrvateEductionRecordComponent {
  /**
   * Not wrapped in DoubleCheck, so each get() asks AppComponent again for its repository manager.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private Provider<TeacherPrvateEductionRecordModel> teacherPrvateEductionRecordModelProvider;

  private Provider<TeacherPrvateEductionRecordContract.Model> provideTeacherWalletModelProvider;

  private Provider<TeacherPrvateEductionRecordContract.View> provideTeacherWalletViewProvider;

  /**
   * Wrapped in DoubleCheck, so every inject() on this component hands out the same presenter
   * object.
   */
  private Provider<TeacherPrvateEductionRecordPresenter> teacherPrvateEductionRecordPresenterProvider;

  private DaggerTeacherPrvateEductionRecordComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Providers are built after the providers they are handed, since factories keep the reference
  // given at create time.
  private void initialize(final Builder builder) {
    // Reads builder.appComponent once; the wrapper keeps that reference for every later get().
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    // DoubleCheck defers the model factory to the first get() and keeps its result, so initialize
    // itself builds no model.
    this.teacherPrvateEductionRecordModelProvider = DoubleCheck.provider(TeacherPrvateEductionRecordModel_Factory.create(repositoryManagerProvider));
    this.provideTeacherWalletModelProvider = DoubleCheck.provider(TeacherPrvateEductionRecordModule_ProvideTeacherWalletModelFactory.create(builder.teacherPrvateEductionRecordModule, teacherPrvateEductionRecordModelProvider));
    this.provideTeacherWalletViewProvider = DoubleCheck.provider(TeacherPrvateEductionRecordModule_ProvideTeacherWalletViewFactory.create(builder.teacherPrvateEductionRecordModule));
    // Receives the DoubleCheck-wrapped model and view bindings, each of which returns one shared
    // instance per component.
    this.teacherPrvateEductionRecordPresenterProvider = DoubleCheck.provider(TeacherPrvateEductionRecordPresenter_Factory.create(provideTeacherWalletModelProvider, provideTeacherWalletViewProvider));
  }

  @Override
  public void inject(TeacherPriavteEductionRecordListFragment fragment) {
    injectTeacherPriavteEductionRecordListFragment(fragment);
  }

  private TeacherPriavteEductionRecordListFragment injectTeacherPriavteEductionRecordListFragment(TeacherPriavteEductionRecordListFragment instance) {
    // The first call runs the presenter factory under DoubleCheck; later calls, even for another
    // fragment object, get that same presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, teacherPrvateEductionRecordPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private TeacherPrvateEductionRecordModule teacherPrvateEductionRecordModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Null is refused here with a NullPointerException, earlier than build() would notice it.
     */
    public Builder teacherPrvateEductionRecordModule(TeacherPrvateEductionRecordModule teacherPrvateEductionRecordModule) {
      this.teacherPrvateEductionRecordModule = Preconditions.checkNotNull(teacherPrvateEductionRecordModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * May run more than once; each call yields a separate component with its own cached objects.
     */
    public TeacherPrvateEductionRecordComponent build() {
      // The module is checked before appComponent, so with neither set the message is
      // 'com.torremex.app.modules.teacher.di.module.TeacherPrvateEductionRecordModule must be
      // set'.
      if (teacherPrvateEductionRecordModule == null) {
        throw new IllegalStateException(TeacherPrvateEductionRecordModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTeacherPrvateEductionRecordComponent(this);
    }
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from AppComponent becomes a NullPointerException with this message instead of
      // reaching the model.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
