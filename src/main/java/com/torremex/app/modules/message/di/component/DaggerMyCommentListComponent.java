/*
 * Produces MyCommentListActivity's presenter from a cached dependency chain. AppComponent's
 * repository manager goes into MyCommentListModel, the module wraps that model as
 * MyCommentListContract.Model and supplies the contract View, and MyCommentListPresenter is built
 * from the pair. Builder setters take non-null values, build() demands both, and only inject()
 * causes objects to be created, once per component.
 */
package com.torremex.app.modules.message.di.component;

import com.torremex.app.modules.message.contract.MyCommentListContract;
import com.torremex.app.modules.message.di.module.MyCommentListModule;
import com.torremex.app.modules.message.di.module.MyCommentListModule_ProvideCommentListModelFactory;
import com.torremex.app.modules.message.di.module.MyCommentListModule_ProvideCommentListViewFactory;
import com.torremex.app.modules.message.model.MyCommentListModel;
import com.torremex.app.modules.message.model.MyCommentListModel_Factory;
import com.torremex.app.modules.message.presenter.MyCommentListPresenter;
import com.torremex.app.modules.message.presenter.MyCommentListPresenter_Factory;
import com.torremex.app.modules.message.ui.activity.MyCommentListActivity;
import com.torremex.core.base.BaseToolbarActivity_MembersInjector;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires MyCommentListActivity's presenter from MyCommentListModule and AppComponent's repository manager.
 * Each instance of this class holds its own single set of scoped objects.
 */
public final class DaggerMyCommentListComponent implements MyCommentListComponent {
  /**
   * Not cached: each get() calls AppComponent.repositoryManager() afresh, which here happens only
   * when the cached model is first made.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private Provider<MyCommentListModel> myCommentListModelProvider;

  private Provider<MyCommentListContract.Model> provideCommentListModelProvider;

  private Provider<MyCommentListContract.View> provideCommentListViewProvider;

  /**
   * Cached presenter, so all activities injected by one component share one
   * MyCommentListPresenter.
   */
  private Provider<MyCommentListPresenter> myCommentListPresenterProvider;

  /**
   * Private constructor; construction goes through Builder.build() so the required inputs are
   * checked first.
   */
  private DaggerMyCommentListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Providers are built after the providers they are handed, since factories keep the reference
  // given at create time.
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    // DoubleCheck gives one MyCommentListModel per component, created on first demand.
    this.myCommentListModelProvider = DoubleCheck.provider(MyCommentListModel_Factory.create(repositoryManagerProvider));
    // This provider holds the MyCommentListContract.Model binding, fed with the cached model
    // provider above.
    this.provideCommentListModelProvider = DoubleCheck.provider(MyCommentListModule_ProvideCommentListModelFactory.create(builder.myCommentListModule, myCommentListModelProvider));
    this.provideCommentListViewProvider = DoubleCheck.provider(MyCommentListModule_ProvideCommentListViewFactory.create(builder.myCommentListModule));
    // The factory keeps the two binding providers it receives, which is why they are assigned
    // before this line.
    this.myCommentListPresenterProvider = DoubleCheck.provider(MyCommentListPresenter_Factory.create(provideCommentListModelProvider, provideCommentListViewProvider));
  }

  @Override
  public void inject(MyCommentListActivity activity) {
    injectMyCommentListActivity(activity);
  }

  private MyCommentListActivity injectMyCommentListActivity(MyCommentListActivity instance) {
    // Triggers creation of the presenter and its dependencies the first time; afterwards the
    // cached presenter is passed to BaseToolbarActivity_MembersInjector.
    BaseToolbarActivity_MembersInjector.injectMPresenter(instance, myCommentListPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private MyCommentListModule myCommentListModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder myCommentListModule(MyCommentListModule myCommentListModule) {
      // Throws NullPointerException on null rather than deferring the failure to build().
      this.myCommentListModule = Preconditions.checkNotNull(myCommentListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public MyCommentListComponent build() {
      // The module check runs before the AppComponent check, so when both are missing this message
      // is the one seen.
      if (myCommentListModule == null) {
        throw new IllegalStateException(MyCommentListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyCommentListComponent(this);
    }
  }

  /**
   * Exposes AppComponent's repository manager as a Provider for MyCommentListModel_Factory.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null return fails fast with NullPointerException and this message.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
