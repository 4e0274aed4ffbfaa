/*
 * Assembles the friends-circle object graph. A Builder collects the module and AppComponent,
 * initialize chains providers from repository manager to model to presenter, and each inject call
 * writes the presenter into the target through the base-class members injectors. The model,
 * model-binding, view and presenter providers are wrapped in DoubleCheck. Each component instance
 * therefore creates at most one of each and hands the same presenter to every target it injects.
 */
package com.torremex.app.modules.circleoffriends.di.component;

import com.torremex.app.modules.circleoffriends.contract.CircleOfFriendsContract;
import com.torremex.app.modules.circleoffriends.di.module.CircleOfFriendsModule;
import com.torremex.app.modules.circleoffriends.di.module.CircleOfFriendsModule_ProvideUserModelFactory;
import com.torremex.app.modules.circleoffriends.di.module.CircleOfFriendsModule_ProvideUserViewFactory;
import com.torremex.app.modules.circleoffriends.model.CircleOfFriendsModel;
import com.torremex.app.modules.circleoffriends.model.CircleOfFriendsModel_Factory;
import com.torremex.app.modules.circleoffriends.presenter.CircleOfFriendsPresenter;
import com.torremex.app.modules.circleoffriends.presenter.CircleOfFriendsPresenter_Factory;
import com.torremex.app.modules.circleoffriends.ui.activity.CircleOfFriendsFavoritActivity;
import com.torremex.app.modules.circleoffriends.ui.activity.CircleOfFriendsSearchActivity;
import com.torremex.app.modules.circleoffriends.ui.fragment.CircleOfFriendsFragment;
import com.torremex.core.base.BaseFragment_MembersInjector;
import com.torremex.core.base.BaseToolbarActivity_MembersInjector;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
      "unchecked",
      "rawtypes",
      "ResultOfMethodCallIgnored"
})
public final class DaggerCircleOfFriendsComponent implements CircleOfFriendsComponent {
  // Not cached itself; it asks AppComponent on each get, which happens only when the cached model
  // is first built.
  private RepositoryManagerProvider repositoryManagerProvider;

  private Provider<CircleOfFriendsModel> circleOfFriendsModelProvider;

  private Provider<CircleOfFriendsContract.Model> provideUserModelProvider;

  private Provider<CircleOfFriendsContract.View> provideUserViewProvider;

  private Provider<CircleOfFriendsPresenter> circleOfFriendsPresenterProvider;

  private DaggerCircleOfFriendsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Order matters: each factory captures the provider fields it is given at this moment, so
  // creating one before its dependencies would capture null.
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);
    this.circleOfFriendsModelProvider =
        DoubleCheck.provider(
            CircleOfFriendsModel_Factory.create(repositoryManagerProvider));
    this.provideUserModelProvider =
        DoubleCheck.provider(
            CircleOfFriendsModule_ProvideUserModelFactory.create(
                builder.circleOfFriendsModule, circleOfFriendsModelProvider));
    // The view binding depends only on the module, which holds the view it returns.
    this.provideUserViewProvider =
        DoubleCheck.provider(
            CircleOfFriendsModule_ProvideUserViewFactory.create(
                builder.circleOfFriendsModule));
    // Combines the cached model and view providers, so the presenter is built once, on the first
    // get.
    this.circleOfFriendsPresenterProvider =
        DoubleCheck.provider(
            CircleOfFriendsPresenter_Factory.create(
                provideUserModelProvider, provideUserViewProvider));
  }

  @Override
  public void inject(CircleOfFriendsFragment fragment) {
    injectCircleOfFriendsFragment(fragment);
  }

  @Override
  public void inject(CircleOfFriendsSearchActivity activity) {
    injectCircleOfFriendsSearchActivity(activity);
  }

  @Override
  public void inject(CircleOfFriendsFavoritActivity activity) {
    injectCircleOfFriendsFavoritActivity(activity);
  }

  private CircleOfFriendsFragment injectCircleOfFriendsFragment(CircleOfFriendsFragment instance) {
    // Fragments go through BaseFragment's injector and activities through BaseToolbarActivity's,
    // but all three receive the same presenter instance from this component.
    BaseFragment_MembersInjector.injectMPresenter(instance, circleOfFriendsPresenterProvider.get());
    return instance;
  }

  private CircleOfFriendsSearchActivity injectCircleOfFriendsSearchActivity(
      CircleOfFriendsSearchActivity instance) {
    BaseToolbarActivity_MembersInjector.injectMPresenter(
        instance, circleOfFriendsPresenterProvider.get());
    return instance;
  }

  private CircleOfFriendsFavoritActivity injectCircleOfFriendsFavoritActivity(
      CircleOfFriendsFavoritActivity instance) {
    BaseToolbarActivity_MembersInjector.injectMPresenter(
        instance, circleOfFriendsPresenterProvider.get());
    return instance;
  }

  // Its constructor is private, so builder() is the only way to get one.
  public static final class Builder {
    private CircleOfFriendsModule circleOfFriendsModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Fails fast: calling builder().appComponent(app).build() without circleOfFriendsModule throws
     * IllegalStateException naming CircleOfFriendsModule.
     */
    public CircleOfFriendsComponent build() {
      if (circleOfFriendsModule == null) {
        throw new IllegalStateException(
            CircleOfFriendsModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCircleOfFriendsComponent(this);
    }

    public Builder circleOfFriendsModule(
        CircleOfFriendsModule circleOfFriendsModule) {
      // checkNotNull throws at once on null, so a null module is reported here rather than as a
      // "must be set" error in build.
      this.circleOfFriendsModule = Preconditions.checkNotNull(circleOfFriendsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  // Adapts AppComponent.repositoryManager to a Provider so the model factory can request it
  // lazily.
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null repository manager fails here with a NullPointerException carrying this message,
      // not later inside the model.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
