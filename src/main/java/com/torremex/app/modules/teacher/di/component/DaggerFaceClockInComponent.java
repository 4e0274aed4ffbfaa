/*
 * Assembles the presenter for a FaceClockInActivity and sets it on the activity. After a
 * FaceClockInModule and an AppComponent have been given to the Builder, build creates the
 * component and inject fills in the activity. Creating the presenter needs the module's
 * Contract.Model and Contract.View; the Model comes from a FaceClockInModel, which takes the
 * AppComponent's repository manager. DoubleCheck wraps the model, both contract bindings and the
 * presenter, so one of each exists per component.
 */
package com.torremex.app.modules.teacher.di.component;

import com.torremex.app.modules.teacher.contract.FaceClockInContract;
import com.torremex.app.modules.teacher.di.module.FaceClockInModule;
import com.torremex.app.modules.teacher.di.module.FaceClockInModule_ProvideFaceClockInModelFactory;
import com.torremex.app.modules.teacher.di.module.FaceClockInModule_ProvideFaceClockInViewFactory;
import com.torremex.app.modules.teacher.model.FaceClockInModel;
import com.torremex.app.modules.teacher.model.FaceClockInModel_Factory;
import com.torremex.app.modules.teacher.presenter.FaceClockInPresenter;
import com.torremex.app.modules.teacher.presenter.FaceClockInPresenter_Factory;
import com.torremex.app.modules.teacher.ui.activity.FaceClockInActivity;
import com.torremex.core.base.BaseToolbarActivity_MembersInjector;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires FaceClockInActivity's presenter from FaceClockInModule and AppComponent's repository manager.
 * Each instance of this class holds its own single set of scoped objects.
 */
public final class DaggerFaceClockInComponent implements FaceClockInComponent {
  /**
   * Forwards each request to the AppComponent and stores nothing itself.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  /**
   * Holds the concrete model; the contract-typed provider below is built on top of it.
   */
  private Provider<FaceClockInModel> faceClockInModelProvider;

  private Provider<FaceClockInContract.Model> provideFaceClockInModelProvider;

  private Provider<FaceClockInContract.View> provideFaceClockInViewProvider;

  private Provider<FaceClockInPresenter> faceClockInPresenterProvider;

  /**
   * Private; build checks the builder first, so initialize never sees a missing module or
   * AppComponent.
   */
  private DaggerFaceClockInComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Providers are built after the providers they are handed, since factories keep the reference
  // given at create time.
  private void initialize(final Builder builder) {
    // Only the AppComponent reference is stored now; repositoryManager() runs when the
    // FaceClockInModel is first made.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    // DoubleCheck keeps the first FaceClockInModel, so the contract binding that wraps it sees one
    // instance per component.
    this.faceClockInModelProvider = DoubleCheck.provider(FaceClockInModel_Factory.create(repositoryManagerProvider));
    // Passes the module and the cached model to the module's provide method, whose result becomes
    // FaceClockInContract.Model.
    this.provideFaceClockInModelProvider = DoubleCheck.provider(FaceClockInModule_ProvideFaceClockInModelFactory.create(builder.faceClockInModule, faceClockInModelProvider));
    // Uses only the module, so the view binding does not involve the repository manager.
    this.provideFaceClockInViewProvider = DoubleCheck.provider(FaceClockInModule_ProvideFaceClockInViewFactory.create(builder.faceClockInModule));
    this.faceClockInPresenterProvider = DoubleCheck.provider(FaceClockInPresenter_Factory.create(provideFaceClockInModelProvider, provideFaceClockInViewProvider));
  }

  /**
   * Repeated injections through one component all receive the same cached FaceClockInPresenter.
   */
  @Override
  public void inject(FaceClockInActivity activity) {
    injectFaceClockInActivity(activity);
  }

  private FaceClockInActivity injectFaceClockInActivity(FaceClockInActivity instance) {
    // The first get() here builds the presenter and, through it, the model, view and repository
    // manager; later calls return the cached presenter.
    BaseToolbarActivity_MembersInjector.injectMPresenter(instance, faceClockInPresenterProvider.get());
    return instance;
  }

  /**
   * Both setters are required before build; each can be called in either order, and calling one
   * twice keeps the second value.
   */
  public static final class Builder {
    private FaceClockInModule faceClockInModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Null fails immediately with a NullPointerException rather than at build time.
     */
    public Builder faceClockInModule(FaceClockInModule faceClockInModule) {
      this.faceClockInModule = Preconditions.checkNotNull(faceClockInModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming the missing type, testing the module before the
     * AppComponent.
     */
    public FaceClockInComponent build() {
      if (faceClockInModule == null) {
        throw new IllegalStateException(FaceClockInModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFaceClockInComponent(this);
    }
  }

  /**
   * Provider view of AppComponent.repositoryManager(); it calls that method on every get().
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null repository manager is stopped here as a NullPointerException with this message.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
