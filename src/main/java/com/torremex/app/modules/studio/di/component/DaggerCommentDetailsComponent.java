/*
 * Builds the comment details object graph and sets its presenter on CommentDetailsActivity.
 * Callers use builder(), set both the module and the AppComponent, call build(), then call
 * inject(activity). The AppComponent's repository manager feeds CommentDetailsModel, which the
 * module turns into the contract Model. That Model and the module's View make the presenter. Every
 * provider except the repository one is wrapped in DoubleCheck, so each of them builds its value
 * at most once per component.
 */
package com.torremex.app.modules.studio.di.component;

import com.torremex.app.modules.studio.contract.CommentDetailsContract;
import com.torremex.app.modules.studio.di.module.CommentDetailsModule;
import com.torremex.app.modules.studio.di.module.CommentDetailsModule_ProvideUserModelFactory;
import com.torremex.app.modules.studio.di.module.CommentDetailsModule_ProvideUserViewFactory;
import com.torremex.app.modules.studio.model.CommentDetailsModel;
import com.torremex.app.modules.studio.model.CommentDetailsModel_Factory;
import com.torremex.app.modules.studio.presenter.CommentDetailsPresenter;
import com.torremex.app.modules.studio.presenter.CommentDetailsPresenter_Factory;
import com.torremex.app.modules.studio.ui.activity.CommentDetailsActivity;
import com.torremex.core.base.BaseToolbarActivity_MembersInjector;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires CommentDetailsActivity's presenter from CommentDetailsModule and AppComponent's repository manager.
 * Each instance of this class holds its own single set of scoped objects.
 */
public final class DaggerCommentDetailsComponent implements CommentDetailsComponent {
  /**
   * Not cached: each get asks the AppComponent again, and any reuse comes only from the
   * DoubleCheck on the model provider that depends on it.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private Provider<CommentDetailsModel> commentDetailsModelProvider;

  private Provider<CommentDetailsContract.Model> provideUserModelProvider;

  private Provider<CommentDetailsContract.View> provideUserViewProvider;

  /**
   * Cached, so every target passed to inject on one component receives the same presenter
   * instance.
   */
  private Provider<CommentDetailsPresenter> commentDetailsPresenterProvider;

  /**
   * Reached only through Builder.build, which has already rejected a missing module or
   * AppComponent, so initialize reads non-null fields.
   */
  private DaggerCommentDetailsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Providers are built after the providers they are handed, since factories keep the reference
  // given at create time.
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.commentDetailsModelProvider = DoubleCheck.provider(CommentDetailsModel_Factory.create(repositoryManagerProvider));
    this.provideUserModelProvider = DoubleCheck.provider(CommentDetailsModule_ProvideUserModelFactory.create(builder.commentDetailsModule, commentDetailsModelProvider));
    this.provideUserViewProvider = DoubleCheck.provider(CommentDetailsModule_ProvideUserViewFactory.create(builder.commentDetailsModule));
    this.commentDetailsPresenterProvider = DoubleCheck.provider(CommentDetailsPresenter_Factory.create(provideUserModelProvider, provideUserViewProvider));
  }

  @Override
  public void inject(CommentDetailsActivity activity) {
    injectCommentDetailsActivity(activity);
  }

  private CommentDetailsActivity injectCommentDetailsActivity(CommentDetailsActivity instance) {
    // The first get builds and caches the presenter, and later calls return that instance, even
    // for a different activity.
    BaseToolbarActivity_MembersInjector.injectMPresenter(instance, commentDetailsPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private CommentDetailsModule commentDetailsModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder commentDetailsModule(CommentDetailsModule commentDetailsModule) {
      // A null argument fails at once with a NullPointerException, and a repeat call replaces the
      // earlier module.
      this.commentDetailsModule = Preconditions.checkNotNull(commentDetailsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public CommentDetailsComponent build() {
      // This is checked before the AppComponent, so when both are unset the message names the
      // module: "com.torremex.app.modules.studio.di.module.CommentDetailsModule must be set".
      if (commentDetailsModule == null) {
        throw new IllegalStateException(CommentDetailsModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCommentDetailsComponent(this);
    }
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null repository manager fails here, at the first get, rather than when the component is
      // built.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
