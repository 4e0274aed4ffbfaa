/*
 * Builds the activity-scoped object graph for face registration and injects RegDetectActivity and
 * FaceRegDetecterActivity. A Builder collects a RegDetectModule and the app-wide AppComponent, and
 * build rejects a missing one. initialize links the providers in order. The repository manager
 * from AppComponent feeds RegDetectModel, which the module exposes as the contract Model. That
 * Model and the module's View feed RegDetectPresenter. All providers except the repository bridge
 * are wrapped in DoubleCheck, so each object exists once per component instance and is shared by
 * both activities it injects.
 */
package com.torremex.app.modules.face.di.component;

import com.torremex.app.modules.face.contract.RegDetectContract;
import com.torremex.app.modules.face.di.module.RegDetectModule;
import com.torremex.app.modules.face.di.module.RegDetectModule_ProvideRxPermissionsFactory;
import com.torremex.app.modules.face.di.module.RegDetectModule_ProvideTakePictureCompleteModelFactory;
import com.torremex.app.modules.face.di.module.RegDetectModule_ProvideTakePictureCompleteViewFactory;
import com.torremex.app.modules.face.model.RegDetectModel;
import com.torremex.app.modules.face.model.RegDetectModel_Factory;
import com.torremex.app.modules.face.presenter.RegDetectPresenter;
import com.torremex.app.modules.face.presenter.RegDetectPresenter_Factory;
import com.torremex.app.modules.face.ui.activity.arcsoft.FaceRegDetecterActivity;
import com.torremex.app.modules.face.ui.activity.arcsoft.FaceRegDetecterActivity_MembersInjector;
import com.torremex.app.modules.face.ui.activity.baidu.RegDetectActivity;
import com.torremex.core.base.BaseToolbarActivity_MembersInjector;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.integration.IRepositoryManager;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerRegDetectComponent implements RegDetectComponent {
  /**
   * Not cached: every get goes back to AppComponent for the repository manager.
   */
  private com_torremex_core_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private Provider<RegDetectModel> regDetectModelProvider;

  private Provider<RegDetectContract.Model> provideTakePictureCompleteModelProvider;

  private Provider<RegDetectContract.View> provideTakePictureCompleteViewProvider;

  private Provider<RegDetectPresenter> regDetectPresenterProvider;

  private Provider<RxPermissions> provideRxPermissionsProvider;

  private DaggerRegDetectComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order is required because each factory receives providers assigned earlier. Moving a step
   * above its inputs would hand it a null field.
   */
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new com_torremex_core_di_component_AppComponent_repositoryManager(builder.appComponent);

    // DoubleCheck builds the model on the first get and returns that instance afterwards, locking
    // so that concurrent first calls still create only one.
    this.regDetectModelProvider =
        DoubleCheck.provider(RegDetectModel_Factory.create(repositoryManagerProvider));

    this.provideTakePictureCompleteModelProvider =
        DoubleCheck.provider(
            RegDetectModule_ProvideTakePictureCompleteModelFactory.create(
                builder.regDetectModule, regDetectModelProvider));

    // The View depends on nothing but the module, so it is whatever the module provides.
    this.provideTakePictureCompleteViewProvider =
        DoubleCheck.provider(
            RegDetectModule_ProvideTakePictureCompleteViewFactory.create(
                builder.regDetectModule));

    // With both inputs memoized, the presenter is tied to one Model and one View for the
    // component's lifetime.
    this.regDetectPresenterProvider =
        DoubleCheck.provider(
            RegDetectPresenter_Factory.create(
                provideTakePictureCompleteModelProvider, provideTakePictureCompleteViewProvider));

    // Built only when FaceRegDetecterActivity is injected, since RegDetectActivity does not ask
    // for it.
    this.provideRxPermissionsProvider =
        DoubleCheck.provider(RegDetectModule_ProvideRxPermissionsFactory.create(builder.regDetectModule));
  }

  @Override
  public void inject(RegDetectActivity activity) {
    injectRegDetectActivity(activity);
  }

  @Override
  public void inject(FaceRegDetecterActivity activity) {
    injectFaceRegDetecterActivity(activity);
  }

  /**
   * Injects the presenter alone; RxPermissions is not set on this activity.
   */
  private RegDetectActivity injectRegDetectActivity(RegDetectActivity instance) {
    BaseToolbarActivity_MembersInjector.injectMPresenter(
        instance, regDetectPresenterProvider.get());
    return instance;
  }

  private FaceRegDetecterActivity injectFaceRegDetecterActivity(FaceRegDetecterActivity instance) {
    // Shares one presenter with any other activity injected through the same component instance.
    BaseToolbarActivity_MembersInjector.injectMPresenter(
        instance, regDetectPresenterProvider.get());
    FaceRegDetecterActivity_MembersInjector.injectMRxPermissions(
        instance, provideRxPermissionsProvider.get());
    return instance;
  }

  public static final class Builder {
    private RegDetectModule regDetectModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Fails fast with an IllegalStateException naming the absent class when either setter was
     * skipped.
     */
    public RegDetectComponent build() {
      if (regDetectModule == null) {
        throw new IllegalStateException(RegDetectModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRegDetectComponent(this);
    }

    public Builder regDetectModule(RegDetectModule regDetectModule) {
      // A null argument throws NullPointerException here, so build only has to detect setters that
      // were never called.
      this.regDetectModule = Preconditions.checkNotNull(regDetectModule);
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
      // A null from AppComponent surfaces as NullPointerException with this message when the model
      // is first created.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
