/*
 * Assembles the presenter for the screen that asks for leave from a lesson. A LeaveApplyModel is
 * built on the repository manager that AppComponent exposes, and it is handed with the module's
 * view through LeaveApplyModule to LeaveApplyPresenter_Factory. inject then stores that presenter
 * in a LeaveApplyActivity. Builder.build must see both the module and the AppComponent first.
 * After that the single constructor call fills every provider through initialize.
 */
package com.torremex.app.modules.add.di.component;

import com.torremex.app.modules.add.contract.LeaveApplyContract;
import com.torremex.app.modules.add.di.module.LeaveApplyModule;
import com.torremex.app.modules.add.di.module.LeaveApplyModule_ProvideLeaveApplyModelFactory;
import com.torremex.app.modules.add.di.module.LeaveApplyModule_ProvideLeaveApplyViewFactory;
import com.torremex.app.modules.add.model.LeaveApplyModel;
import com.torremex.app.modules.add.model.LeaveApplyModel_Factory;
import com.torremex.app.modules.add.presenter.LeaveApplyPresenter;
import com.torremex.app.modules.add.presenter.LeaveApplyPresenter_Factory;
import com.torremex.app.modules.add.ui.activity.LeaveApplyActivity;
import com.torremex.core.base.BaseToolbarActivity_MembersInjector;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implementation of LeaveApplyComponent. Every binding is DoubleCheck-wrapped, giving one model, view and
 * presenter per component instance.
 */
public final class DaggerLeaveApplyComponent implements LeaveApplyComponent {
  private RepositoryManagerProvider repositoryManagerProvider;

  private Provider<LeaveApplyModel> leaveApplyModelProvider;

  private Provider<LeaveApplyContract.Model> provideLeaveApplyModelProvider;

  private Provider<LeaveApplyContract.View> provideLeaveApplyViewProvider;

  private Provider<LeaveApplyPresenter> leaveApplyPresenterProvider;

  private DaggerLeaveApplyComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each line consumes the provider assigned just before it: repository, then model, then the
   * module's model and view, then the presenter. Reordering would pass an unassigned field into a
   * create call. Because of the DoubleCheck wrapping, each object is created on the first get()
   * and reused after that.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    // The model takes its IRepositoryManager through repositoryManagerProvider, so the
    // AppComponent is consulted only when the model is first built.
    this.leaveApplyModelProvider = DoubleCheck.provider(LeaveApplyModel_Factory.create(repositoryManagerProvider));
    this.provideLeaveApplyModelProvider = DoubleCheck.provider(LeaveApplyModule_ProvideLeaveApplyModelFactory.create(builder.leaveApplyModule, leaveApplyModelProvider));
    this.provideLeaveApplyViewProvider = DoubleCheck.provider(LeaveApplyModule_ProvideLeaveApplyViewFactory.create(builder.leaveApplyModule));
    this.leaveApplyPresenterProvider = DoubleCheck.provider(LeaveApplyPresenter_Factory.create(provideLeaveApplyModelProvider, provideLeaveApplyViewProvider));
  }

  @Override
  public void inject(LeaveApplyActivity activity) {
    injectLeaveApplyActivity(activity);
  }

  /**
   * Fills mPresenter through the toolbar-activity injector. No other activity field is touched.
   */
  private LeaveApplyActivity injectLeaveApplyActivity(LeaveApplyActivity instance) {
    BaseToolbarActivity_MembersInjector.injectMPresenter(instance, leaveApplyPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private LeaveApplyModule leaveApplyModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder leaveApplyModule(LeaveApplyModule leaveApplyModule) {
      this.leaveApplyModule = Preconditions.checkNotNull(leaveApplyModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Rejects a half-filled builder with IllegalStateException. Null arguments were already
     * refused by the setters through checkNotNull.
     */
    public LeaveApplyComponent build() {
      if (leaveApplyModule == null) {
        throw new IllegalStateException(LeaveApplyModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLeaveApplyComponent(this);
    }
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Turns a null repository manager into a NullPointerException carrying this message, so the
      // model never receives null.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
