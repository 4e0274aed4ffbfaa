/*
 * Assembles the comment list object graph and sets its presenter on a CommentListFragment. The
 * expected order is builder(), both setters, build(), then inject(fragment), and build throws if a
 * setter was skipped. Data runs from the AppComponent's repository manager into CommentListModel,
 * through CommentListModule into the contract Model, and with the module's View into
 * CommentListPresenter. Apart from the repository provider, each provider is wrapped in
 * DoubleCheck and so computes its value once per component.
 */
package com.torremex.app.modules.studio.di.component;

import com.torremex.app.modules.studio.contract.CommentListContract;
import com.torremex.app.modules.studio.di.module.CommentListModule;
import com.torremex.app.modules.studio.di.module.CommentListModule_ProvideUserModelFactory;
import com.torremex.app.modules.studio.di.module.CommentListModule_ProvideUserViewFactory;
import com.torremex.app.modules.studio.model.CommentListModel;
import com.torremex.app.modules.studio.model.CommentListModel_Factory;
import com.torremex.app.modules.studio.presenter.CommentListPresenter;
import com.torremex.app.modules.studio.presenter.CommentListPresenter_Factory;
import com.torremex.app.modules.studio.ui.fragment.CommentListFragment;
import com.torremex.core.base.BaseFragment_MembersInjector;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires CommentListFragment's presenter from CommentListModule and AppComponent's repository manager.
 * Each instance of this class holds its own single set of scoped objects.
 */
public final class DaggerCommentListComponent implements CommentListComponent {
  /**
   * A plain adapter with no caching of its own: each get calls the AppComponent again.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private Provider<CommentListModel> commentListModelProvider;

  private Provider<CommentListContract.Model> provideUserModelProvider;

  private Provider<CommentListContract.View> provideUserViewProvider;

  private Provider<CommentListPresenter> commentListPresenterProvider;

  private DaggerCommentListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Providers are built after the providers they are handed, since factories keep the reference
  // given at create time.
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    // Wrapping in DoubleCheck makes the first get build the model and every later get return that
    // same model.
    this.commentListModelProvider = DoubleCheck.provider(CommentListModel_Factory.create(repositoryManagerProvider));
    this.provideUserModelProvider = DoubleCheck.provider(CommentListModule_ProvideUserModelFactory.create(builder.commentListModule, commentListModelProvider));
    this.provideUserViewProvider = DoubleCheck.provider(CommentListModule_ProvideUserViewFactory.create(builder.commentListModule));
    this.commentListPresenterProvider = DoubleCheck.provider(CommentListPresenter_Factory.create(provideUserModelProvider, provideUserViewProvider));
  }

  @Override
  public void inject(CommentListFragment fragment) {
    // Injecting a second fragment through the same component gives it the same cached presenter as
    // the first.
    injectCommentListFragment(fragment);
  }

  private CommentListFragment injectCommentListFragment(CommentListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, commentListPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private CommentListModule commentListModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder commentListModule(CommentListModule commentListModule) {
      // Null is rejected here with a NullPointerException, so build() can only meet a module that
      // was never set, not a null one passed in.
      this.commentListModule = Preconditions.checkNotNull(commentListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Fails with an IllegalStateException that names the first missing piece, checking the module
     * before the AppComponent.
     */
    public CommentListComponent build() {
      if (commentListModule == null) {
        throw new IllegalStateException(CommentListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCommentListComponent(this);
    }
  }

  /**
   * Turns the AppComponent's repositoryManager accessor into a Provider, which defers the call
   * until a get.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Throws a NullPointerException with the given message if the AppComponent returns null.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
