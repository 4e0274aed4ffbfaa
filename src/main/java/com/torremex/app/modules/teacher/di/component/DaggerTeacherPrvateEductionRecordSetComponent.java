/*
 * Supplies TeacherPrvateEductionRecordSetActivity with its presenter: Builder gathers a
 * TeacherPrvateEductionRecordSetModule and an AppComponent, build() rejects a missing one, and the
 * constructor's initialize() chains the providers together. The chain runs from AppComponent's
 * repository manager to the model, from the model to the module's Contract.Model binding, and from
 * that binding plus the module's Contract.View binding to the presenter. inject() is the only
 * consumer, and because the presenter provider is wrapped in DoubleCheck, every activity injected
 * through one component instance shares one presenter.
 */
package com.torremex.app.modules.teacher.di.component;

import com.torremex.app.modules.teacher.contract.TeacherPrvateEductionRecordSetContract;
import com.torremex.app.modules.teacher.di.module.TeacherPrvateEductionRecordSetModule;
import com.torremex.app.modules.teacher.di.module.TeacherPrvateEductionRecordSetModule_ProvideTeacherWalletModelFactory;
import com.torremex.app.modules.teacher.di.module.TeacherPrvateEductionRecordSetModule_ProvideTeacherWalletViewFactory;
import com.torremex.app.modules.teacher.model.TeacherPrvateEductionRecordSetModel;
import com.torremex.app.modules.teacher.model.TeacherPrvateEductionRecordSetModel_Factory;
import com.torremex.app.modules.teacher.presenter.TeacherPrvateEductionRecordSetPresenter;
import com.torremex.app.modules.teacher.presenter.TeacherPrvateEductionRecordSetPresenter_Factory;
import com.torremex.app.modules.teacher.ui.activity.TeacherPrvateEductionRecordSetActivity;
import com.torremex.core.base.BaseToolbarActivity_MembersInjector;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires TeacherPrvateEductionRecordSetActivity's presenter from TeacherPrvateEductionRecordSetModule and AppComponent's repository manager.
 * Each instance of this class holds its own single set of scoped objects.
 */
public final class DaggerTeacherPrvateEductionRecordSetComponent implements TeacherPrvateEductionRecordSetComponent {
  /**
   * Stays unwrapped, so the repository manager is fetched from AppComponent on each get() rather
   * than held here.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private Provider<TeacherPrvateEductionRecordSetModel> teacherPrvateEductionRecordSetModelProvider;

  private Provider<TeacherPrvateEductionRecordSetContract.Model> provideTeacherWalletModelProvider;

  private Provider<TeacherPrvateEductionRecordSetContract.View> provideTeacherWalletViewProvider;

  /**
   * Holds the presenter after its first creation; the underlying factory is not run again by this
   * component.
   */
  private Provider<TeacherPrvateEductionRecordSetPresenter> teacherPrvateEductionRecordSetPresenterProvider;

  /**
   * Called only from Builder.build(), which has already checked that both inputs are non-null.
   */
  private DaggerTeacherPrvateEductionRecordSetComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Providers are built after the providers they are handed, since factories keep the reference
  // given at create time.
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    // Nothing is constructed here; DoubleCheck runs the model factory only on its first get().
    this.teacherPrvateEductionRecordSetModelProvider = DoubleCheck.provider(TeacherPrvateEductionRecordSetModel_Factory.create(repositoryManagerProvider));
    // Handed the cached model provider and the module instance from Builder, so the binding reads
    // the module kept at build time.
    this.provideTeacherWalletModelProvider = DoubleCheck.provider(TeacherPrvateEductionRecordSetModule_ProvideTeacherWalletModelFactory.create(builder.teacherPrvateEductionRecordSetModule, teacherPrvateEductionRecordSetModelProvider));
    this.provideTeacherWalletViewProvider = DoubleCheck.provider(TeacherPrvateEductionRecordSetModule_ProvideTeacherWalletViewFactory.create(builder.teacherPrvateEductionRecordSetModule));
    // Built last because it takes the two Contract providers made on the previous two lines.
    this.teacherPrvateEductionRecordSetPresenterProvider = DoubleCheck.provider(TeacherPrvateEductionRecordSetPresenter_Factory.create(provideTeacherWalletModelProvider, provideTeacherWalletViewProvider));
  }

  @Override
  public void inject(TeacherPrvateEductionRecordSetActivity activity) {
    injectTeacherPrvateEductionRecordSetActivity(activity);
  }

  private TeacherPrvateEductionRecordSetActivity injectTeacherPrvateEductionRecordSetActivity(TeacherPrvateEductionRecordSetActivity instance) {
    // Sets the activity's presenter field; the first call here is what creates the presenter
    // through DoubleCheck.
    BaseToolbarActivity_MembersInjector.injectMPresenter(instance, teacherPrvateEductionRecordSetPresenterProvider.get());
    return instance;
  }

  /**
   * Setters can be called in any order, and a second call to one replaces the earlier value.
   */
  public static final class Builder {
    private TeacherPrvateEductionRecordSetModule teacherPrvateEductionRecordSetModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder teacherPrvateEductionRecordSetModule(TeacherPrvateEductionRecordSetModule teacherPrvateEductionRecordSetModule) {
      // A null argument fails at once with NullPointerException instead of surfacing at build().
      this.teacherPrvateEductionRecordSetModule = Preconditions.checkNotNull(teacherPrvateEductionRecordSetModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public TeacherPrvateEductionRecordSetComponent build() {
      // Checked before appComponent, so when both are missing only the module's canonical name
      // appears in the message.
      if (teacherPrvateEductionRecordSetModule == null) {
        throw new IllegalStateException(TeacherPrvateEductionRecordSetModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // Each build() gives a fresh component, so two components from one Builder hold separate
      // presenters.
      return new DaggerTeacherPrvateEductionRecordSetComponent(this);
    }
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Turns a null repository manager from AppComponent into a NullPointerException carrying
      // this message.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
