/*
 * Wires the clock-in history graph for two screens, ClockInHistoryActivity and
 * ClockInSuccessActivity, from ClockInHistoryModule and AppComponent. initialize chains cached
 * providers from the repository manager through model and view into one presenter, and both inject
 * methods write that presenter into the activity's base-class field. Because the presenter
 * provider is wrapped in DoubleCheck, a single component instance gives both activities the very
 * same presenter, model and view.
 */
package com.torremex.app.modules.teacher.di.component;

import com.torremex.app.modules.teacher.contract.ClockInHistoryContract;
import com.torremex.app.modules.teacher.di.module.ClockInHistoryModule;
import com.torremex.app.modules.teacher.di.module.ClockInHistoryModule_ProvideUserModelFactory;
import com.torremex.app.modules.teacher.di.module.ClockInHistoryModule_ProvideUserViewFactory;
import com.torremex.app.modules.teacher.model.ClockInHistoryModel;
import com.torremex.app.modules.teacher.model.ClockInHistoryModel_Factory;
import com.torremex.app.modules.teacher.presenter.ClockInHistoryPresenter;
import com.torremex.app.modules.teacher.presenter.ClockInHistoryPresenter_Factory;
import com.torremex.app.modules.teacher.ui.activity.ClockInHistoryActivity;
import com.torremex.app.modules.teacher.ui.activity.ClockInSuccessActivity;
import com.torremex.core.base.BaseToolbarActivity_MembersInjector;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerClockInHistoryComponent implements ClockInHistoryComponent {
  /**
   * Uncached bridge to AppComponent; only reached when the cached model is first created.
   */
  private Provider<IRepositoryManager> RepositoryManagerProvider;

  private Provider<ClockInHistoryModel> clockInHistoryModelProvider;

  private Provider<ClockInHistoryContract.Model> provideUserModelProvider;

  private Provider<ClockInHistoryContract.View> provideUserViewProvider;

  /**
   * Shared by both inject paths; created on the first get from either activity.
   */
  private Provider<ClockInHistoryPresenter> clockInHistoryPresenterProvider;

  private DaggerClockInHistoryComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each line depends on providers assigned above it, so this order must hold or a factory would
   * be given a null provider.
   */
  private void initialize(Builder builder) {
    this.RepositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.clockInHistoryModelProvider = DoubleCheck.provider(ClockInHistoryModel_Factory.create(RepositoryManagerProvider));
    this.provideUserModelProvider = DoubleCheck.provider(ClockInHistoryModule_ProvideUserModelFactory.create(builder.clockInHistoryModule, clockInHistoryModelProvider));
    this.provideUserViewProvider = DoubleCheck.provider(ClockInHistoryModule_ProvideUserViewFactory.create(builder.clockInHistoryModule));
    this.clockInHistoryPresenterProvider = DoubleCheck.provider(ClockInHistoryPresenter_Factory.create(provideUserModelProvider, provideUserViewProvider));
  }

  @Override
  public void inject(ClockInHistoryActivity activity) {
    injectClockInHistoryActivity(activity);
  }

  @Override
  public void inject(ClockInSuccessActivity activity) {
    injectClockInSuccessActivity(activity);
  }

  private ClockInHistoryActivity injectClockInHistoryActivity(ClockInHistoryActivity activity) {
    // Example: injecting a history activity and then a success activity from one component builds
    // the presenter once, here, and the second call gets the cached instance.
    BaseToolbarActivity_MembersInjector.injectMPresenter(activity, clockInHistoryPresenterProvider.get());
    return activity;
  }

  private ClockInSuccessActivity injectClockInSuccessActivity(ClockInSuccessActivity activity) {
    BaseToolbarActivity_MembersInjector.injectMPresenter(activity, clockInHistoryPresenterProvider.get());
    return activity;
  }

  public static final class Builder {
    private ClockInHistoryModule clockInHistoryModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Both dependencies must be set; otherwise IllegalStateException names the missing class.
     */
    public ClockInHistoryComponent build() {
      if (clockInHistoryModule == null) {
        throw new IllegalStateException(ClockInHistoryModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerClockInHistoryComponent(this);
    }

    public Builder clockInHistoryModule(ClockInHistoryModule clockInHistoryModule) {
      // Null throws NullPointerException at once; a second call replaces the stored module.
      this.clockInHistoryModule = Preconditions.checkNotNull(clockInHistoryModule);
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
      // A null repository manager becomes a NullPointerException with this message instead of
      // reaching the model.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
