/*
 * Creates the presenter for TeacherPrvateEductionConfirmActivity and sets it on the activity. A
 * TeacherPrvateEductionConfirmModule and an AppComponent must be given to the Builder, then build
 * returns the component and inject fills in the activity. The module's bindings named
 * provideTeacherWalletModel and provideTeacherWalletView produce the
 * TeacherPrvateEductionConfirmContract Model and View that the presenter takes. The Model binding
 * wraps a TeacherPrvateEductionConfirmModel built from the AppComponent's repository manager.
 * DoubleCheck caches the model, both contract bindings and the presenter, so each exists once per
 * component.
 */
package com.torremex.app.modules.teacher.di.component;

import com.torremex.app.modules.teacher.contract.TeacherPrvateEductionConfirmContract;
import com.torremex.app.modules.teacher.di.module.TeacherPrvateEductionConfirmModule;
import com.torremex.app.modules.teacher.di.module.TeacherPrvateEductionConfirmModule_ProvideTeacherWalletModelFactory;
import com.torremex.app.modules.teacher.di.module.TeacherPrvateEductionConfirmModule_ProvideTeacherWalletViewFactory;
import com.torremex.app.modules.teacher.model.TeacherPrvateEductionConfirmModel;
import com.torremex.app.modules.teacher.model.TeacherPrvateEductionConfirmModel_Factory;
import com.torremex.app.modules.teacher.presenter.TeacherPrvateEductionConfirmPresenter;
import com.torremex.app.modules.teacher.presenter.TeacherPrvateEductionConfirmPresenter_Factory;
import com.torremex.app.modules.teacher.ui.activity.TeacherPrvateEductionConfirmActivity;
import com.torremex.core.base.BaseToolbarActivity_MembersInjector;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires TeacherPrvateEductionConfirmActivity's presenter from TeacherPrvateEductionConfirmModule and AppComponent's repository manager.
 * Each instance of this class holds its own single set of scoped objects.
 */
public final class DaggerTeacherPrvateEductionConfirmComponent implements TeacherPrvateEductionConfirmComponent {
  /**
   * Forwards to the AppComponent on each request and keeps no repository manager of its own.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  /**
   * The concrete model, which the module's Model binding receives and exposes under the contract
   * type.
   */
  private Provider<TeacherPrvateEductionConfirmModel> teacherPrvateEductionConfirmModelProvider;

  /**
   * Despite the TeacherWallet in its name, this provider holds
   * TeacherPrvateEductionConfirmContract.Model, as the module's factory of that name returns.
   */
  private Provider<TeacherPrvateEductionConfirmContract.Model> provideTeacherWalletModelProvider;

  /**
   * Likewise holds the confirm screen's Contract.View, produced by the module's
   * ProvideTeacherWalletView factory.
   */
  private Provider<TeacherPrvateEductionConfirmContract.View> provideTeacherWalletViewProvider;

  private Provider<TeacherPrvateEductionConfirmPresenter> teacherPrvateEductionConfirmPresenterProvider;

  /**
   * Private; only build calls it, after checking that both inputs are present.
   */
  private DaggerTeacherPrvateEductionConfirmComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Providers are built after the providers they are handed, since factories keep the reference
  // given at create time.
  private void initialize(final Builder builder) {
    // Saves the AppComponent reference; repositoryManager() is not called until the model is first
    // built.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    // DoubleCheck keeps the first TeacherPrvateEductionConfirmModel, so one model serves the whole
    // component.
    this.teacherPrvateEductionConfirmModelProvider = DoubleCheck.provider(TeacherPrvateEductionConfirmModel_Factory.create(repositoryManagerProvider));
    // The module and the cached model go to the module's provide method; its result becomes the
    // cached Contract.Model.
    this.provideTeacherWalletModelProvider = DoubleCheck.provider(TeacherPrvateEductionConfirmModule_ProvideTeacherWalletModelFactory.create(builder.teacherPrvateEductionConfirmModule, teacherPrvateEductionConfirmModelProvider));
    // Built from the module alone, without needing the repository manager.
    this.provideTeacherWalletViewProvider = DoubleCheck.provider(TeacherPrvateEductionConfirmModule_ProvideTeacherWalletViewFactory.create(builder.teacherPrvateEductionConfirmModule));
    // The presenter receives both cached contract providers, so it sees the same model and view as
    // any other user of this component.
    this.teacherPrvateEductionConfirmPresenterProvider = DoubleCheck.provider(TeacherPrvateEductionConfirmPresenter_Factory.create(provideTeacherWalletModelProvider, provideTeacherWalletViewProvider));
  }

  /**
   * Repeated injections through one component all get the same cached presenter.
   */
  @Override
  public void inject(TeacherPrvateEductionConfirmActivity activity) {
    injectTeacherPrvateEductionConfirmActivity(activity);
  }

  private TeacherPrvateEductionConfirmActivity injectTeacherPrvateEductionConfirmActivity(TeacherPrvateEductionConfirmActivity instance) {
    // The first get() creates the presenter with its model, view and repository manager; later
    // calls return the stored presenter.
    BaseToolbarActivity_MembersInjector.injectMPresenter(instance, teacherPrvateEductionConfirmPresenterProvider.get());
    return instance;
  }

  /**
   * Collects the required module and AppComponent; setters can run in any order, and a repeated
   * call replaces its earlier value.
   */
  public static final class Builder {
    private TeacherPrvateEductionConfirmModule teacherPrvateEductionConfirmModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Null is refused immediately with a NullPointerException instead of failing later in build.
     */
    public Builder teacherPrvateEductionConfirmModule(TeacherPrvateEductionConfirmModule teacherPrvateEductionConfirmModule) {
      this.teacherPrvateEductionConfirmModule = Preconditions.checkNotNull(teacherPrvateEductionConfirmModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Missing inputs cause an IllegalStateException naming the type; the module is tested first,
     * so it is reported when both are absent.
     */
    public TeacherPrvateEductionConfirmComponent build() {
      if (teacherPrvateEductionConfirmModule == null) {
        throw new IllegalStateException(TeacherPrvateEductionConfirmModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTeacherPrvateEductionConfirmComponent(this);
    }
  }

  /**
   * Exposes AppComponent.repositoryManager() as a Provider; each get() calls that method again
   * without caching.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null repository manager is turned into a NullPointerException with this message instead
      // of reaching the model.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
