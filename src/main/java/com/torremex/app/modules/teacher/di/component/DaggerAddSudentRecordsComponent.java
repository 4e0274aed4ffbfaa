/*
 * Wires the add-student-records screen: the Builder requires AddStudentRecordsModule and
 * AppComponent, and initialize chains cached providers from the repository manager through model
 * and view into the presenter, alongside an independent cached RxPermissions from the module.
 * inject writes the presenter via the toolbar base class injector and RxPermissions via the
 * activity's own injector into AddStudentRecordsActivity. Because each provider is wrapped in
 * DoubleCheck, one component instance builds each object at most once.
 */
package com.torremex.app.modules.teacher.di.component;

import com.torremex.app.modules.teacher.contract.AddStuduentRecordsContract;
import com.torremex.app.modules.teacher.di.module.AddStudentRecordsModule;
import com.torremex.app.modules.teacher.di.module.AddStudentRecordsModule_ProvideRxPermissionsFactory;
import com.torremex.app.modules.teacher.di.module.AddStudentRecordsModule_ProvideUserModelFactory;
import com.torremex.app.modules.teacher.di.module.AddStudentRecordsModule_ProvideUserViewFactory;
import com.torremex.app.modules.teacher.model.AddStudentRecordsModel;
import com.torremex.app.modules.teacher.model.AddStudentRecordsModel_Factory;
import com.torremex.app.modules.teacher.presenter.AddStudentRecordsPresenter;
import com.torremex.app.modules.teacher.presenter.AddStudentRecordsPresenter_Factory;
import com.torremex.app.modules.teacher.ui.activity.AddStudentRecordsActivity;
import com.torremex.app.modules.teacher.ui.activity.AddStudentRecordsActivity_MembersInjector;
import com.torremex.core.base.BaseToolbarActivity_MembersInjector;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.integration.IRepositoryManager;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAddSudentRecordsComponent implements AddSudentRecordsComponent {
  /**
   * Forwards to AppComponent with no cache of its own; the model provider above it is the one that
   * caches.
   */
  private Provider<IRepositoryManager> RepositoryManagerProvider;

  private Provider<AddStudentRecordsModel> addStudentRecordsModelProvider;

  private Provider<AddStuduentRecordsContract.Model> provideUserModelProvider;

  private Provider<AddStuduentRecordsContract.View> provideUserViewProvider;

  private Provider<AddStudentRecordsPresenter> addStudentRecordsPresenterProvider;

  /**
   * Built only from the module and unrelated to the presenter chain.
   */
  private Provider<RxPermissions> provideRxPermissionsProvider;

  private DaggerAddSudentRecordsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Dependencies are assigned before their users: repository manager, then model, then module
   * model and view, then presenter; reordering would feed a null provider into a factory.
   */
  private void initialize(Builder builder) {
    this.RepositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.addStudentRecordsModelProvider = DoubleCheck.provider(AddStudentRecordsModel_Factory.create(RepositoryManagerProvider));
    this.provideUserModelProvider = DoubleCheck.provider(AddStudentRecordsModule_ProvideUserModelFactory.create(builder.addStudentRecordsModule, addStudentRecordsModelProvider));
    this.provideUserViewProvider = DoubleCheck.provider(AddStudentRecordsModule_ProvideUserViewFactory.create(builder.addStudentRecordsModule));
    this.addStudentRecordsPresenterProvider = DoubleCheck.provider(AddStudentRecordsPresenter_Factory.create(provideUserModelProvider, provideUserViewProvider));
    // Last since no other provider uses it; its position does not affect the presenter.
    this.provideRxPermissionsProvider = DoubleCheck.provider(AddStudentRecordsModule_ProvideRxPermissionsFactory.create(builder.addStudentRecordsModule));
  }

  @Override
  public void inject(AddStudentRecordsActivity activity) {
    injectAddStudentRecordsActivity(activity);
  }

  private AddStudentRecordsActivity injectAddStudentRecordsActivity(AddStudentRecordsActivity activity) {
    // On the first inject, presenter get pulls in model and view, and the model pulls in the
    // repository manager; later injects from this component reuse those same instances and the
    // same RxPermissions.
    BaseToolbarActivity_MembersInjector.injectMPresenter(activity, addStudentRecordsPresenterProvider.get());
    AddStudentRecordsActivity_MembersInjector.injectMRxPermissions(activity, provideRxPermissionsProvider.get());
    return activity;
  }

  public static final class Builder {
    private AddStudentRecordsModule addStudentRecordsModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Rejects a build with either dependency unset by throwing IllegalStateException with that
     * class's name.
     */
    public AddSudentRecordsComponent build() {
      if (addStudentRecordsModule == null) {
        throw new IllegalStateException(AddStudentRecordsModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAddSudentRecordsComponent(this);
    }

    public Builder addStudentRecordsModule(AddStudentRecordsModule addStudentRecordsModule) {
      // Null throws NullPointerException here; setting the module twice keeps only the last one.
      this.addStudentRecordsModule = Preconditions.checkNotNull(addStudentRecordsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null repository manager is reported as NullPointerException with this message rather
      // than passed to the model.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
