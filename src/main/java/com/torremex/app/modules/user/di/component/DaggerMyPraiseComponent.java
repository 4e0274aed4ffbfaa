/*
 * Wires a MyPraiseListPresenter into a MyPraiseActivity from a MyPraiseModule and the
 * application's AppComponent. Builder.build() refuses to create the component until both are set.
 * The constructor then runs initialize, which links the repository manager, MyPraiseListModel, the
 * module's model and view bindings and the presenter, each built from the ones before it. inject
 * passes the presenter to BaseToolbarActivity's member injector. Because all but the first link
 * are DoubleCheck providers, the presenter and its inputs are created lazily and then kept for the
 * life of the component.
 */
package com.torremex.app.modules.user.di.component;

import com.torremex.app.modules.user.contract.MyPraiseContract;
import com.torremex.app.modules.user.di.module.MyPraiseModule;
import com.torremex.app.modules.user.di.module.MyPraiseModule_ProvideUserModelFactory;
import com.torremex.app.modules.user.di.module.MyPraiseModule_ProvideUserViewFactory;
import com.torremex.app.modules.user.model.MyPraiseListModel;
import com.torremex.app.modules.user.model.MyPraiseListModel_Factory;
import com.torremex.app.modules.user.presenter.MyPraiseListPresenter;
import com.torremex.app.modules.user.presenter.MyPraiseListPresenter_Factory;
import com.torremex.app.modules.user.ui.activity.MyPraiseActivity;
import com.torremex.core.base.BaseToolbarActivity_MembersInjector;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implementation of MyPraiseComponent. The providers are wired once in initialize and shared by
 * every inject method.
 */
@SuppressWarnings({
      "unchecked",
      "rawtypes"
})
public final class DaggerMyPraiseComponent implements MyPraiseComponent {
  // Plain adapter without caching: each get() calls AppComponent.repositoryManager() afresh.
  private RepositoryManagerProvider repositoryManagerProvider;

  private Provider<MyPraiseListModel> myPraiseListModelProvider;

  private Provider<MyPraiseContract.Model> provideUserModelProvider;

  private Provider<MyPraiseContract.View> provideUserViewProvider;

  // Read by injectMyPraiseActivity; its first get() builds the presenter, and later calls return
  // that same object.
  private Provider<MyPraiseListPresenter> myPraiseListPresenterProvider;

  // Reachable only through build(), so builder.appComponent and builder.myPraiseModule are both
  // non-null when initialize runs.
  private DaggerMyPraiseComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Each provider is built from the ones above it: repository first, presenter last.
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);
    // Wrapping the factory in DoubleCheck means the model is created on first demand and reused,
    // so one component never makes a second MyPraiseListModel.
    this.myPraiseListModelProvider =
        DoubleCheck.provider(
            MyPraiseListModel_Factory.create(repositoryManagerProvider));
    // Cached as well, so repeated get() calls hand out one Model binding rather than calling the
    // module again.
    this.provideUserModelProvider =
        DoubleCheck.provider(
            MyPraiseModule_ProvideUserModelFactory.create(builder.myPraiseModule, myPraiseListModelProvider));
    this.provideUserViewProvider =
        DoubleCheck.provider(
            MyPraiseModule_ProvideUserViewFactory.create(builder.myPraiseModule));
    // Placed after the model and view providers because its factory receives those fields; placed
    // before them it would get null.
    this.myPraiseListPresenterProvider =
        DoubleCheck.provider(
            MyPraiseListPresenter_Factory.create(provideUserModelProvider, provideUserViewProvider));
  }

  @Override
  public void inject(MyPraiseActivity activity) {
    injectMyPraiseActivity(activity);
  }

  private MyPraiseActivity injectMyPraiseActivity(MyPraiseActivity instance) {
    // Example: if one component injects two MyPraiseActivity objects, both receive the identical
    // presenter, since the DoubleCheck keeps the first result.
    BaseToolbarActivity_MembersInjector.injectMPresenter(instance, myPraiseListPresenterProvider.get());
    return instance;
  }

  // Both setters are required; build() names whichever dependency is missing.
  public static final class Builder {
    private MyPraiseModule myPraiseModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The checks run module first, then AppComponent, so a builder missing both reports
     * MyPraiseModule.
     */
    public MyPraiseComponent build() {
      if (myPraiseModule == null) {
        throw new IllegalStateException(MyPraiseModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyPraiseComponent(this);
    }

    /**
     * checkNotNull throws NullPointerException for null here, so a missing module surfaces in
     * build() only when this setter was never called.
     */
    public Builder myPraiseModule(MyPraiseModule myPraiseModule) {
      this.myPraiseModule = Preconditions.checkNotNull(myPraiseModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  // Adapts AppComponent's repositoryManager() to a Provider for the model factory.
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    /**
     * Keeps the reference only; no call is made to AppComponent until get().
     */
    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from repositoryManager() becomes a NullPointerException with this message instead
      // of flowing into the model.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
