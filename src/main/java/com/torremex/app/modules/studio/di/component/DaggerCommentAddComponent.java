/*
 * Builds the CommentAddPresenter that MediaPlayActivity uses. AppComponent's repository manager
 * goes into CommentAddModel; CommentAddModule wraps that model as the contract model and supplies
 * the view; both go into the presenter. Everything but the repository manager goes through
 * DoubleCheck, so one component instance creates each object once, lazily, and reuses it. build()
 * needs both the module and AppComponent, and inject() writes the presenter into the activity
 * through MediaPlayActivity's own injector.
 */
package com.torremex.app.modules.studio.di.component;

import com.torremex.app.modules.studio.contract.CommentAddContract;
import com.torremex.app.modules.studio.di.module.CommentAddModule;
import com.torremex.app.modules.studio.di.module.CommentAddModule_ProvideUserModelFactory;
import com.torremex.app.modules.studio.di.module.CommentAddModule_ProvideUserViewFactory;
import com.torremex.app.modules.studio.model.CommentAddModel;
import com.torremex.app.modules.studio.model.CommentAddModel_Factory;
import com.torremex.app.modules.studio.presenter.CommentAddPresenter;
import com.torremex.app.modules.studio.presenter.CommentAddPresenter_Factory;
import com.torremex.app.modules.studio.ui.activity.MediaPlayActivity;
import com.torremex.app.modules.studio.ui.activity.MediaPlayActivity_MembersInjector;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires MediaPlayActivity's presenter from CommentAddModule and AppComponent's repository manager.
 * Each instance of this class holds its own single set of scoped objects.
 */
public final class DaggerCommentAddComponent implements CommentAddComponent {
  /**
   * Unscoped bridge to AppComponent; it is called again each time CommentAddModel's factory asks
   * for it.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private Provider<CommentAddModel> commentAddModelProvider;

  private Provider<CommentAddContract.Model> provideUserModelProvider;

  private Provider<CommentAddContract.View> provideUserViewProvider;

  /**
   * Memoized for this component only; a new component, for example one built for another activity
   * instance, makes a new presenter.
   */
  private Provider<CommentAddPresenter> commentAddPresenterProvider;

  private DaggerCommentAddComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Providers are built after the providers they are handed, since factories keep the reference
  // given at create time.
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.commentAddModelProvider = DoubleCheck.provider(CommentAddModel_Factory.create(repositoryManagerProvider));
    // The same module instance feeds both this model binding and the view binding below, so both
    // use one module's state.
    this.provideUserModelProvider = DoubleCheck.provider(CommentAddModule_ProvideUserModelFactory.create(builder.commentAddModule, commentAddModelProvider));
    this.provideUserViewProvider = DoubleCheck.provider(CommentAddModule_ProvideUserViewFactory.create(builder.commentAddModule));
    // Built last because its factory keeps the model and view providers it is given; built
    // earlier, it would hold null references.
    this.commentAddPresenterProvider = DoubleCheck.provider(CommentAddPresenter_Factory.create(provideUserModelProvider, provideUserViewProvider));
  }

  @Override
  public void inject(MediaPlayActivity activity) {
    injectMediaPlayActivity(activity);
  }

  private MediaPlayActivity injectMediaPlayActivity(MediaPlayActivity instance) {
    // Uses MediaPlayActivity's injector rather than a base-class one, so here the presenter field
    // is injected as declared on MediaPlayActivity.
    MediaPlayActivity_MembersInjector.injectMPresenter(instance, commentAddPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private CommentAddModule commentAddModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder commentAddModule(CommentAddModule commentAddModule) {
      // Rejects null immediately with NullPointerException, leaving build()'s check to catch only
      // a setter that was skipped.
      this.commentAddModule = Preconditions.checkNotNull(commentAddModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Checks the module first, so when neither setter was called the exception names
     * CommentAddModule.
     */
    public CommentAddComponent build() {
      if (commentAddModule == null) {
        throw new IllegalStateException(CommentAddModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCommentAddComponent(this);
    }
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // AppComponent is asked on every call; a null result throws NullPointerException with this
      // message the first time the model is created.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
