/*
 * Wires NoticeListActivity to a presenter assembled on demand. The repository manager from
 * AppComponent becomes NoticeListModel, the module presents it as NoticeListContract.Model
 * together with the contract View, and NoticeListPresenter takes both. The builder requires the
 * module and AppComponent, and the first inject() call creates and caches the chain for this
 * component's lifetime.
 */
package com.torremex.app.modules.message.di.component;

import com.torremex.app.modules.message.contract.NoticeListContract;
import com.torremex.app.modules.message.di.module.NoticeListModule;
import com.torremex.app.modules.message.di.module.NoticeListModule_ProvideNoticeListModelFactory;
import com.torremex.app.modules.message.di.module.NoticeListModule_ProvideNoticeListViewFactory;
import com.torremex.app.modules.message.model.NoticeListModel;
import com.torremex.app.modules.message.model.NoticeListModel_Factory;
import com.torremex.app.modules.message.presenter.NoticeListPresenter;
import com.torremex.app.modules.message.presenter.NoticeListPresenter_Factory;
import com.torremex.app.modules.message.ui.activity.NoticeListActivity;
import com.torremex.core.base.BaseToolbarActivity_MembersInjector;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires NoticeListActivity's presenter from NoticeListModule and AppComponent's repository manager.
 * Each instance of this class holds its own single set of scoped objects.
 */
public final class DaggerNoticeListComponent implements NoticeListComponent {
  /**
   * Forwards straight to AppComponent on each get(), with no caching of its own.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private Provider<NoticeListModel> noticeListModelProvider;

  private Provider<NoticeListContract.Model> provideNoticeListModelProvider;

  private Provider<NoticeListContract.View> provideNoticeListViewProvider;

  private Provider<NoticeListPresenter> noticeListPresenterProvider;

  /**
   * Invoked only from Builder.build(), after both required fields have been verified.
   */
  private DaggerNoticeListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Providers are built after the providers they are handed, since factories keep the reference
  // given at create time.
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    // Caches the NoticeListModel built from the repository manager, so the manager is fetched once
    // per component.
    this.noticeListModelProvider = DoubleCheck.provider(NoticeListModel_Factory.create(repositoryManagerProvider));
    this.provideNoticeListModelProvider = DoubleCheck.provider(NoticeListModule_ProvideNoticeListModelFactory.create(builder.noticeListModule, noticeListModelProvider));
    // Depends solely on the module; the view is resolved lazily like the others.
    this.provideNoticeListViewProvider = DoubleCheck.provider(NoticeListModule_ProvideNoticeListViewFactory.create(builder.noticeListModule));
    // Needs the model and view providers already assigned, since the factory stores the references
    // given here.
    this.noticeListPresenterProvider = DoubleCheck.provider(NoticeListPresenter_Factory.create(provideNoticeListModelProvider, provideNoticeListViewProvider));
  }

  @Override
  public void inject(NoticeListActivity activity) {
    injectNoticeListActivity(activity);
  }

  private NoticeListActivity injectNoticeListActivity(NoticeListActivity instance) {
    // The first call builds the presenter; every later activity injected by this component
    // receives that same instance through BaseToolbarActivity_MembersInjector.
    BaseToolbarActivity_MembersInjector.injectMPresenter(instance, noticeListPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private NoticeListModule noticeListModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder noticeListModule(NoticeListModule noticeListModule) {
      // Null triggers NullPointerException immediately.
      this.noticeListModule = Preconditions.checkNotNull(noticeListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public NoticeListComponent build() {
      // Without this check the module factories would be created holding a null module.
      if (noticeListModule == null) {
        throw new IllegalStateException(NoticeListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerNoticeListComponent(this);
    }
  }

  /**
   * Adapts AppComponent.repositoryManager() to Provider so NoticeListModel_Factory can consume it.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Converts a null repository manager into a NullPointerException with this message.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
