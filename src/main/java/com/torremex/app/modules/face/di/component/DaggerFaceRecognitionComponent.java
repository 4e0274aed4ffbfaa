/*
 * Builds the activity-scoped object graph for face clock-in screens and injects
 * FaceRecognitionActivity and FaceClockinDetecterActivity. A Builder collects a
 * FaceRecognitionModule and the app-wide AppComponent, and build rejects a missing one. initialize
 * then chains the providers in order. The repository manager from AppComponent feeds
 * FaceRecognitionModel, which the module exposes as the contract Model. That Model and the
 * module's View feed FaceRecognitionPresenter. Every provider except the repository bridge is
 * wrapped in DoubleCheck, so each object is created once per component instance and shared by both
 * injection targets.
 */
package com.torremex.app.modules.face.di.component;

import com.torremex.app.modules.face.contract.FaceRecognitionContract;
import com.torremex.app.modules.face.di.module.FaceRecognitionModule;
import com.torremex.app.modules.face.di.module.FaceRecognitionModule_ProvideFaceRecognitionModelFactory;
import com.torremex.app.modules.face.di.module.FaceRecognitionModule_ProvideFaceRecognitionViewFactory;
import com.torremex.app.modules.face.di.module.FaceRecognitionModule_ProvideRxPermissionsFactory;
import com.torremex.app.modules.face.model.FaceRecognitionModel;
import com.torremex.app.modules.face.model.FaceRecognitionModel_Factory;
import com.torremex.app.modules.face.presenter.FaceRecognitionPresenter;
import com.torremex.app.modules.face.presenter.FaceRecognitionPresenter_Factory;
import com.torremex.app.modules.face.ui.activity.arcsoft.FaceClockinDetecterActivity;
import com.torremex.app.modules.face.ui.activity.arcsoft.FaceClockinDetecterActivity_MembersInjector;
import com.torremex.app.modules.face.ui.activity.baidu.FaceRecognitionActivity;
import com.torremex.core.base.BaseToolbarActivity_MembersInjector;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.integration.IRepositoryManager;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerFaceRecognitionComponent implements FaceRecognitionComponent {
  /**
   * Not cached: each get asks AppComponent again for the repository manager.
   */
  private com_torremex_core_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private Provider<FaceRecognitionModel> faceRecognitionModelProvider;

  private Provider<FaceRecognitionContract.Model> provideFaceRecognitionModelProvider;

  private Provider<FaceRecognitionContract.View> provideFaceRecognitionViewProvider;

  private Provider<FaceRecognitionPresenter> faceRecognitionPresenterProvider;

  private Provider<RxPermissions> provideRxPermissionsProvider;

  private DaggerFaceRecognitionComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider is built from those assigned above it, so reordering these steps would pass a
   * still-null field into a factory.
   */
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new com_torremex_core_di_component_AppComponent_repositoryManager(builder.appComponent);

    // DoubleCheck memoizes with thread-safe locking. The first get builds the model and later gets
    // return that same instance.
    this.faceRecognitionModelProvider =
        DoubleCheck.provider(FaceRecognitionModel_Factory.create(repositoryManagerProvider));

    this.provideFaceRecognitionModelProvider =
        DoubleCheck.provider(
            FaceRecognitionModule_ProvideFaceRecognitionModelFactory.create(
                builder.faceRecognitionModule, faceRecognitionModelProvider));

    // The View factory takes only the module, so the View is whatever the module supplies.
    this.provideFaceRecognitionViewProvider =
        DoubleCheck.provider(
            FaceRecognitionModule_ProvideFaceRecognitionViewFactory.create(
                builder.faceRecognitionModule));

    // Because both inputs are memoized, the presenter always receives the same Model and View
    // objects within this component.
    this.faceRecognitionPresenterProvider =
        DoubleCheck.provider(
            FaceRecognitionPresenter_Factory.create(
                provideFaceRecognitionModelProvider, provideFaceRecognitionViewProvider));

    // Created lazily on the first injection of FaceClockinDetecterActivity, since
    // FaceRecognitionActivity never requests it.
    this.provideRxPermissionsProvider =
        DoubleCheck.provider(
            FaceRecognitionModule_ProvideRxPermissionsFactory.create(
                builder.faceRecognitionModule));
  }

  @Override
  public void inject(FaceRecognitionActivity activity) {
    injectFaceRecognitionActivity(activity);
  }

  @Override
  public void inject(FaceClockinDetecterActivity activity) {
    injectFaceClockinDetecterActivity(activity);
  }

  /**
   * Sets only the presenter. Unlike the detecter activity, no RxPermissions is injected.
   */
  private FaceRecognitionActivity injectFaceRecognitionActivity(FaceRecognitionActivity instance) {
    BaseToolbarActivity_MembersInjector.injectMPresenter(
        instance, faceRecognitionPresenterProvider.get());
    return instance;
  }

  private FaceClockinDetecterActivity injectFaceClockinDetecterActivity(
      FaceClockinDetecterActivity instance) {
    // Both activities injected by one component instance receive the same presenter object,
    // because its provider is memoized.
    BaseToolbarActivity_MembersInjector.injectMPresenter(
        instance, faceRecognitionPresenterProvider.get());
    FaceClockinDetecterActivity_MembersInjector.injectMRxPermissions(
        instance, provideRxPermissionsProvider.get());
    return instance;
  }

  public static final class Builder {
    private FaceRecognitionModule faceRecognitionModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both inputs are required. Omitting one fails here with an IllegalStateException naming the
     * missing class, rather than later as a null dereference.
     */
    public FaceRecognitionComponent build() {
      if (faceRecognitionModule == null) {
        throw new IllegalStateException(FaceRecognitionModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFaceRecognitionComponent(this);
    }

    public Builder faceRecognitionModule(FaceRecognitionModule faceRecognitionModule) {
      // A null argument throws NullPointerException immediately, so build only ever checks for a
      // setter that was never called.
      this.faceRecognitionModule = Preconditions.checkNotNull(faceRecognitionModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class com_torremex_core_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_torremex_core_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // If AppComponent returns null, this throws NullPointerException with the message when a
      // model is first built, not when the component is built.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
