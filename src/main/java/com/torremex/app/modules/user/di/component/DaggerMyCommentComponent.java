/*
 * Wires a MyCommentListPresenter into a MyCommentActivity, using a MyCommentModule and the shared
 * AppComponent. The Builder collects both inputs. The private constructor runs initialize, which
 * chains providers from the repository manager through MyCommentListModel and the module's model
 * and view bindings to the presenter. inject then hands that presenter to the activity through the
 * BaseToolbarActivity member injector. Every link except the repository adapter is wrapped in
 * DoubleCheck, so each object is created on its first get() and reused by every later inject on
 * the same component.
 */
package com.torremex.app.modules.user.di.component;

import com.torremex.app.modules.user.contract.MyCommentContract;
import com.torremex.app.modules.user.di.module.MyCommentModule;
import com.torremex.app.modules.user.di.module.MyCommentModule_ProvideUserModelFactory;
import com.torremex.app.modules.user.di.module.MyCommentModule_ProvideUserViewFactory;
import com.torremex.app.modules.user.model.MyCommentListModel;
import com.torremex.app.modules.user.model.MyCommentListModel_Factory;
import com.torremex.app.modules.user.presenter.MyCommentListPresenter;
import com.torremex.app.modules.user.presenter.MyCommentListPresenter_Factory;
import com.torremex.app.modules.user.ui.activity.MyCommentActivity;
import com.torremex.core.base.BaseToolbarActivity_MembersInjector;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implementation of MyCommentComponent. The providers are wired once in initialize and shared by
 * every inject method.
 */
@SuppressWarnings({
      "unchecked",
      "rawtypes"
})
public final class DaggerMyCommentComponent implements MyCommentComponent {
  // Not wrapped in DoubleCheck, so each get() on it goes back to AppComponent.repositoryManager()
  // instead of returning a kept value.
  private RepositoryManagerProvider repositoryManagerProvider;

  private Provider<MyCommentListModel> myCommentListModelProvider;

  private Provider<MyCommentContract.Model> provideUserModelProvider;

  private Provider<MyCommentContract.View> provideUserViewProvider;

  // The only provider read by inject; being a DoubleCheck, it returns one presenter object for the
  // lifetime of this component.
  private Provider<MyCommentListPresenter> myCommentListPresenterProvider;

  // Private, so a component only comes from Builder.build(), which has already rejected a missing
  // module or AppComponent before initialize reads them.
  private DaggerMyCommentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Runs once, from the constructor; the provider fields are not reassigned afterwards, which is
  // what lets every inject share them.
  private void initialize(final Builder builder) {
    // Each provider is built from the ones above it: repository first, presenter last.
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);
    // DoubleCheck defers the factory call to the first get() and then keeps the result, so one
    // component never holds two MyCommentListModel objects.
    this.myCommentListModelProvider =
        DoubleCheck.provider(
            MyCommentListModel_Factory.create(repositoryManagerProvider));
    this.provideUserModelProvider =
        DoubleCheck.provider(
            MyCommentModule_ProvideUserModelFactory.create(builder.myCommentModule, myCommentListModelProvider));
    // Takes only the module, so the view binding never reaches AppComponent or the repository
    // manager.
    this.provideUserViewProvider =
        DoubleCheck.provider(
            MyCommentModule_ProvideUserViewFactory.create(builder.myCommentModule));
    // Must come last because its factory is handed the two provider fields set just above; set
    // earlier, it would receive null instead of them.
    this.myCommentListPresenterProvider =
        DoubleCheck.provider(
            MyCommentListPresenter_Factory.create(provideUserModelProvider, provideUserViewProvider));
  }

  @Override
  public void inject(MyCommentActivity activity) {
    injectMyCommentActivity(activity);
  }

  private MyCommentActivity injectMyCommentActivity(MyCommentActivity instance) {
    // Example: inject(a) then inject(b) on one component give a and b the same presenter object,
    // because the DoubleCheck keeps the first one it built.
    BaseToolbarActivity_MembersInjector.injectMPresenter(instance, myCommentListPresenterProvider.get());
    return instance;
  }

  // Both setters are required; build() names whichever dependency is missing.
  public static final class Builder {
    private MyCommentModule myCommentModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked before the AppComponent, so when neither was set the exception names
     * MyCommentModule.
     */
    public MyCommentComponent build() {
      if (myCommentModule == null) {
        throw new IllegalStateException(MyCommentModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyCommentComponent(this);
    }

    /**
     * A null argument fails here at once with a NullPointerException from checkNotNull; calling
     * this again replaces the module set earlier.
     */
    public Builder myCommentModule(MyCommentModule myCommentModule) {
      this.myCommentModule = Preconditions.checkNotNull(myCommentModule);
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
     * Only stores the reference; AppComponent is not queried until get() is called.
     */
    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Turns a null from repositoryManager() into a NullPointerException carrying this message,
      // so null never reaches the model factory.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
