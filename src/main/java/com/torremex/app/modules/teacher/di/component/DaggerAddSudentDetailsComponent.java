/*
 * Wires the add-student-details screen: the Builder requires AddStudentDetailsModule and
 * AppComponent, and initialize links cached providers from AppComponent's repository manager
 * through model and view into the presenter, plus a separate cached RxPermissions from the same
 * module. inject hands both objects to AddStudentDetailsActivity, the presenter through the
 * toolbar base class injector and RxPermissions through the activity's own injector. DoubleCheck
 * makes each component instance create each of these objects once and reuse it.
 */
package com.torremex.app.modules.teacher.di.component;

import com.torremex.app.modules.teacher.contract.AddStuduentDetailsContract;
import com.torremex.app.modules.teacher.di.module.AddStudentDetailsModule;
import com.torremex.app.modules.teacher.di.module.AddStudentDetailsModule_ProvideRxPermissionsFactory;
import com.torremex.app.modules.teacher.di.module.AddStudentDetailsModule_ProvideUserModelFactory;
import com.torremex.app.modules.teacher.di.module.AddStudentDetailsModule_ProvideUserViewFactory;
import com.torremex.app.modules.teacher.model.AddStudentDetailsModel;
import com.torremex.app.modules.teacher.model.AddStudentDetailsModel_Factory;
import com.torremex.app.modules.teacher.presenter.AddStudentDetailsPresenter;
import com.torremex.app.modules.teacher.presenter.AddStudentDetailsPresenter_Factory;
import com.torremex.app.modules.teacher.ui.activity.AddStudentDetailsActivity;
import com.torremex.app.modules.teacher.ui.activity.AddStudentDetailsActivity_MembersInjector;
import com.torremex.core.base.BaseToolbarActivity_MembersInjector;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.integration.IRepositoryManager;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAddSudentDetailsComponent implements AddSudentDetailsComponent {
  /**
   * Bridge to AppComponent without caching; each get calls repositoryManager again, but only the
   * cached model provider calls it.
   */
  private Provider<IRepositoryManager> RepositoryManagerProvider;

  private Provider<AddStudentDetailsModel> addStudentDetailsModelProvider;

  private Provider<AddStuduentDetailsContract.Model> provideUserModelProvider;

  private Provider<AddStuduentDetailsContract.View> provideUserViewProvider;

  private Provider<AddStudentDetailsPresenter> addStudentDetailsPresenterProvider;

  /**
   * Depends only on the module, not on the model, view or presenter chain.
   */
  private Provider<RxPermissions> provideRxPermissionsProvider;

  private DaggerAddSudentDetailsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each assignment uses providers set on the lines above it, so this order must be kept or a
   * factory would receive a null provider.
   */
  private void initialize(Builder builder) {
    this.RepositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.addStudentDetailsModelProvider = DoubleCheck.provider(AddStudentDetailsModel_Factory.create(RepositoryManagerProvider));
    this.provideUserModelProvider = DoubleCheck.provider(AddStudentDetailsModule_ProvideUserModelFactory.create(builder.addStudentDetailsModule, addStudentDetailsModelProvider));
    this.provideUserViewProvider = DoubleCheck.provider(AddStudentDetailsModule_ProvideUserViewFactory.create(builder.addStudentDetailsModule));
    this.addStudentDetailsPresenterProvider = DoubleCheck.provider(AddStudentDetailsPresenter_Factory.create(provideUserModelProvider, provideUserViewProvider));
    // Placed last because nothing above needs it; moving it does not change what the presenter
    // receives.
    this.provideRxPermissionsProvider = DoubleCheck.provider(AddStudentDetailsModule_ProvideRxPermissionsFactory.create(builder.addStudentDetailsModule));
  }

  @Override
  public void inject(AddStudentDetailsActivity activity) {
    injectAddStudentDetailsActivity(activity);
  }

  private AddStudentDetailsActivity injectAddStudentDetailsActivity(AddStudentDetailsActivity activity) {
    // The first call builds repository manager, model, view and presenter in that dependency
    // order; a second inject on the same component gets the same presenter and the same
    // RxPermissions.
    BaseToolbarActivity_MembersInjector.injectMPresenter(activity, addStudentDetailsPresenterProvider.get());
    AddStudentDetailsActivity_MembersInjector.injectMRxPermissions(activity, provideRxPermissionsProvider.get());
    return activity;
  }

  public static final class Builder {
    private AddStudentDetailsModule addStudentDetailsModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Fails fast with IllegalStateException naming whichever of the two required dependencies was
     * never set.
     */
    public AddSudentDetailsComponent build() {
      if (addStudentDetailsModule == null) {
        throw new IllegalStateException(AddStudentDetailsModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAddSudentDetailsComponent(this);
    }

    public Builder addStudentDetailsModule(AddStudentDetailsModule addStudentDetailsModule) {
      // checkNotNull throws NullPointerException on null; a repeated call overwrites the module
      // stored before.
      this.addStudentDetailsModule = Preconditions.checkNotNull(addStudentDetailsModule);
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
      // Turns a null result from AppComponent into a NullPointerException carrying this message.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
