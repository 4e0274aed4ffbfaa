/*
 * Builds the user-screen graph and injects one presenter into the student, registration and main
 * user fragments. The Builder needs a UserModule and an AppComponent. initialize then links a
 * repository adapter, the concrete UserModel, the module's contract-typed model and view, and the
 * presenter that takes them. DoubleCheck caches every link except the adapter, so all three inject
 * methods read the same presenter, bound to the one view the UserModule holds.
 */
package com.torremex.app.modules.user.di.component;

import com.torremex.app.modules.user.contract.UserContract;
import com.torremex.app.modules.user.di.module.UserModule;
import com.torremex.app.modules.user.di.module.UserModule_ProvideUserModelFactory;
import com.torremex.app.modules.user.di.module.UserModule_ProvideUserViewFactory;
import com.torremex.app.modules.user.model.UserModel;
import com.torremex.app.modules.user.model.UserModel_Factory;
import com.torremex.app.modules.user.presenter.UserPresenter;
import com.torremex.app.modules.user.presenter.UserPresenter_Factory;
import com.torremex.app.modules.user.ui.fragment.UserFragment;
import com.torremex.app.modules.user.ui.fragment.registe.RegisteUserFragment;
import com.torremex.app.modules.user.ui.fragment.student.StudentUserFragment;
import com.torremex.core.base.BaseFragment_MembersInjector;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implementation of UserComponent. The providers are wired once in initialize and shared by
 * every inject method.
 */
@SuppressWarnings({
      "unchecked",
      "rawtypes"
})
public final class DaggerUserComponent implements UserComponent {
  // Uncached adapter; every get() re-reads repositoryManager() from AppComponent.
  private RepositoryManagerProvider repositoryManagerProvider;

  private Provider<UserModel> userModelProvider;

  private Provider<UserContract.Model> provideUserModelProvider;

  private Provider<UserContract.View> provideUserViewProvider;

  private Provider<UserPresenter> userPresenterProvider;

  private DaggerUserComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Creates no objects itself; the presenter, model and view are made on the first inject. Each
  // statement reads fields set by earlier ones, which stay null until assigned, so the order
  // cannot change.
  private void initialize(final Builder builder) {
    // Each provider is built from the ones above it: repository first, presenter last.
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);
    this.userModelProvider =
        DoubleCheck.provider(
            UserModel_Factory.create(repositoryManagerProvider));
    // UserModule.provideUserModel returns its argument and the provider under it is cached, so
    // this yields the very UserModel held by the field above, seen as UserContract.Model.
    this.provideUserModelProvider =
        DoubleCheck.provider(
            UserModule_ProvideUserModelFactory.create(builder.userModule, userModelProvider));
    // Returns the view passed to the UserModule constructor; DoubleCheck here adds no new object,
    // it only keeps that reference.
    this.provideUserViewProvider =
        DoubleCheck.provider(
            UserModule_ProvideUserViewFactory.create(builder.userModule));
    this.userPresenterProvider =
        DoubleCheck.provider(
            UserPresenter_Factory.create(provideUserModelProvider, provideUserViewProvider));
  }

  @Override
  public void inject(StudentUserFragment fragment) {
    injectStudentUserFragment(fragment);
  }

  @Override
  public void inject(RegisteUserFragment fragment) {
    injectRegisteUserFragment(fragment);
  }

  @Override
  public void inject(UserFragment fragment) {
    injectUserFragment(fragment);
  }

  private StudentUserFragment injectStudentUserFragment(StudentUserFragment instance) {
    // The presenter's view is whatever the UserModule was built with, not taken from the fragment
    // passed here; all three fragments from one component get this same presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, userPresenterProvider.get());
    return instance;
  }

  private RegisteUserFragment injectRegisteUserFragment(RegisteUserFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, userPresenterProvider.get());
    return instance;
  }

  private UserFragment injectUserFragment(UserFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, userPresenterProvider.get());
    return instance;
  }

  // Both setters are required; build() names whichever dependency is missing.
  public static final class Builder {
    private UserModule userModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * UserModule is checked before AppComponent, so a builder missing both reports the module.
     * Building twice gives two components, each with its own cached presenter.
     */
    public UserComponent build() {
      if (userModule == null) {
        throw new IllegalStateException(UserModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerUserComponent(this);
    }

    public Builder userModule(UserModule userModule) {
      // Null is rejected immediately with NullPointerException; repeated calls keep the last
      // module.
      this.userModule = Preconditions.checkNotNull(userModule);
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

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Null fails with NullPointerException when get() is called, which is later than build().
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
