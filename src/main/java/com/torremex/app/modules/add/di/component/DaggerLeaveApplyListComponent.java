/*
 * Gives the leave-request list screen its presenter. The repository manager from AppComponent
 * feeds a LeaveApplyListModel, LeaveApplyListModule exposes that model and the screen's view
 * through the contract types, and LeaveApplyListPresenter_Factory joins them. Callers set the
 * module and the AppComponent on the Builder and call build, then inject a LeaveApplyListActivity.
 * Objects are created lazily, on the first inject, and then kept for the life of this component.
 */
package com.torremex.app.modules.add.di.component;

import com.torremex.app.modules.add.contract.LeaveApplyListContract;
import com.torremex.app.modules.add.di.module.LeaveApplyListModule;
import com.torremex.app.modules.add.di.module.LeaveApplyListModule_ProvideLeaveApplyListModelFactory;
import com.torremex.app.modules.add.di.module.LeaveApplyListModule_ProvideLeaveApplyListViewFactory;
import com.torremex.app.modules.add.model.LeaveApplyListModel;
import com.torremex.app.modules.add.model.LeaveApplyListModel_Factory;
import com.torremex.app.modules.add.presenter.LeaveApplyListPresenter;
import com.torremex.app.modules.add.presenter.LeaveApplyListPresenter_Factory;
import com.torremex.app.modules.add.ui.activity.LeaveApplyListActivity;
import com.torremex.core.base.BaseToolbarActivity_MembersInjector;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implementation of LeaveApplyListComponent. Every binding is DoubleCheck-wrapped, giving one model, view and
 * presenter per component instance.
 */
public final class DaggerLeaveApplyListComponent implements LeaveApplyListComponent {
  private RepositoryManagerProvider repositoryManagerProvider;

  private Provider<LeaveApplyListModel> leaveApplyListModelProvider;

  private Provider<LeaveApplyListContract.Model> provideLeaveApplyListModelProvider;

  private Provider<LeaveApplyListContract.View> provideLeaveApplyListViewProvider;

  private Provider<LeaveApplyListPresenter> leaveApplyListPresenterProvider;

  private DaggerLeaveApplyListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers must be assigned top to bottom, since each create call reads fields filled above it.
   * DoubleCheck caches the first result of each one, so model, view and presenter are singletons
   * within this component but not across components.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    // Creating the factory does not build the model. Building waits for the first get() on the
    // presenter chain.
    this.leaveApplyListModelProvider = DoubleCheck.provider(LeaveApplyListModel_Factory.create(repositoryManagerProvider));
    this.provideLeaveApplyListModelProvider = DoubleCheck.provider(LeaveApplyListModule_ProvideLeaveApplyListModelFactory.create(builder.leaveApplyListModule, leaveApplyListModelProvider));
    this.provideLeaveApplyListViewProvider = DoubleCheck.provider(LeaveApplyListModule_ProvideLeaveApplyListViewFactory.create(builder.leaveApplyListModule));
    this.leaveApplyListPresenterProvider = DoubleCheck.provider(LeaveApplyListPresenter_Factory.create(provideLeaveApplyListModelProvider, provideLeaveApplyListViewProvider));
  }

  @Override
  public void inject(LeaveApplyListActivity activity) {
    injectLeaveApplyListActivity(activity);
  }

  /**
   * Injects the presenter only. The first call creates the presenter, and later calls reuse it.
   */
  private LeaveApplyListActivity injectLeaveApplyListActivity(LeaveApplyListActivity instance) {
    BaseToolbarActivity_MembersInjector.injectMPresenter(instance, leaveApplyListPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private LeaveApplyListModule leaveApplyListModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder leaveApplyListModule(LeaveApplyListModule leaveApplyListModule) {
      this.leaveApplyListModule = Preconditions.checkNotNull(leaveApplyListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Each required input is verified here. Null arguments never get this far, because the setters
     * already throw on them.
     */
    public LeaveApplyListComponent build() {
      if (leaveApplyListModule == null) {
        throw new IllegalStateException(LeaveApplyListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLeaveApplyListComponent(this);
    }
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Throws NullPointerException with this message when AppComponent yields null, keeping null
      // out of the model constructor.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
