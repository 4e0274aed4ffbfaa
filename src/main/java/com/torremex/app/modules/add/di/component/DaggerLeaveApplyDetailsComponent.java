/*
 * Supplies the leave-request details screen with its presenter. The chain runs from AppComponent's
 * repository manager to LeaveApplyDetailsModel, through LeaveApplyDetailsModule's two provide
 * methods for model and view, and on to LeaveApplyDetailsPresenter. The Builder needs the module
 * and the AppComponent, and build throws if either is absent. inject assigns the presenter to a
 * LeaveApplyDetailsActivity, and the first such call is what builds the whole chain.
 */
package com.torremex.app.modules.add.di.component;

import com.torremex.app.modules.add.contract.LeaveApplyDetailsContract;
import com.torremex.app.modules.add.di.module.LeaveApplyDetailsModule;
import com.torremex.app.modules.add.di.module.LeaveApplyDetailsModule_ProvideLeaveApplyDetailsModelFactory;
import com.torremex.app.modules.add.di.module.LeaveApplyDetailsModule_ProvideLeaveApplyDetailsViewFactory;
import com.torremex.app.modules.add.model.LeaveApplyDetailsModel;
import com.torremex.app.modules.add.model.LeaveApplyDetailsModel_Factory;
import com.torremex.app.modules.add.presenter.LeaveApplyDetailsPresenter;
import com.torremex.app.modules.add.presenter.LeaveApplyDetailsPresenter_Factory;
import com.torremex.app.modules.add.ui.activity.LeaveApplyDetailsActivity;
import com.torremex.core.base.BaseToolbarActivity_MembersInjector;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implementation of LeaveApplyDetailsComponent. Every binding is DoubleCheck-wrapped, giving one model, view and
 * presenter per component instance.
 */
public final class DaggerLeaveApplyDetailsComponent implements LeaveApplyDetailsComponent {
  private RepositoryManagerProvider repositoryManagerProvider;

  private Provider<LeaveApplyDetailsModel> leaveApplyDetailsModelProvider;

  private Provider<LeaveApplyDetailsContract.Model> provideLeaveApplyDetailsModelProvider;

  private Provider<LeaveApplyDetailsContract.View> provideLeaveApplyDetailsViewProvider;

  private Provider<LeaveApplyDetailsPresenter> leaveApplyDetailsPresenterProvider;

  private DaggerLeaveApplyDetailsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fields are assigned in dependency order, because every create call below reads a provider set
   * on an earlier line. With the DoubleCheck wrapping, one component yields exactly one model, one
   * view and one presenter, however many times inject is called.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.leaveApplyDetailsModelProvider = DoubleCheck.provider(LeaveApplyDetailsModel_Factory.create(repositoryManagerProvider));
    // The model the module returns is typed as the contract interface, which is what
    // LeaveApplyDetailsPresenter_Factory expects. The concrete LeaveApplyDetailsModel stays behind
    // it.
    this.provideLeaveApplyDetailsModelProvider = DoubleCheck.provider(LeaveApplyDetailsModule_ProvideLeaveApplyDetailsModelFactory.create(builder.leaveApplyDetailsModule, leaveApplyDetailsModelProvider));
    // The view comes from the module alone, with no other dependency. A module that returns null
    // makes the first presenter request throw.
    this.provideLeaveApplyDetailsViewProvider = DoubleCheck.provider(LeaveApplyDetailsModule_ProvideLeaveApplyDetailsViewFactory.create(builder.leaveApplyDetailsModule));
    this.leaveApplyDetailsPresenterProvider = DoubleCheck.provider(LeaveApplyDetailsPresenter_Factory.create(provideLeaveApplyDetailsModelProvider, provideLeaveApplyDetailsViewProvider));
  }

  @Override
  public void inject(LeaveApplyDetailsActivity activity) {
    injectLeaveApplyDetailsActivity(activity);
  }

  /**
   * Sets only the activity's mPresenter, taking it from the shared provider. A second inject into
   * another activity would give that activity the same presenter.
   */
  private LeaveApplyDetailsActivity injectLeaveApplyDetailsActivity(LeaveApplyDetailsActivity instance) {
    BaseToolbarActivity_MembersInjector.injectMPresenter(instance, leaveApplyDetailsPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private LeaveApplyDetailsModule leaveApplyDetailsModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder leaveApplyDetailsModule(LeaveApplyDetailsModule leaveApplyDetailsModule) {
      this.leaveApplyDetailsModule = Preconditions.checkNotNull(leaveApplyDetailsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * The module is checked before the AppComponent, so when both are missing, the message names
     * LeaveApplyDetailsModule.
     */
    public LeaveApplyDetailsComponent build() {
      if (leaveApplyDetailsModule == null) {
        throw new IllegalStateException(LeaveApplyDetailsModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLeaveApplyDetailsComponent(this);
    }
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Each call asks AppComponent again. Repeat lookups are avoided only by the DoubleCheck
      // around the model provider, not by this class.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
