/*
 * Builds the object graph for ClockInSelectClassFragment. The Builder collects a
 * ClockInClassModule and an AppComponent, and build() refuses to run without either. initialize
 * then chains providers from the app's repository manager through the model and the module's model
 * and view bindings to the presenter. inject() gives that presenter to the fragment through its
 * base class's member injector.
 */
package com.torremex.app.modules.teacher.di.component;

import com.torremex.app.modules.teacher.contract.ClockInSelectClassContract;
import com.torremex.app.modules.teacher.di.module.ClockInClassModule;
import com.torremex.app.modules.teacher.di.module.ClockInClassModule_ProvideUserModelFactory;
import com.torremex.app.modules.teacher.di.module.ClockInClassModule_ProvideUserViewFactory;
import com.torremex.app.modules.teacher.model.ClockInSelectClassModel;
import com.torremex.app.modules.teacher.model.ClockInSelectClassModel_Factory;
import com.torremex.app.modules.teacher.presenter.ClockInSelectClassPresenter;
import com.torremex.app.modules.teacher.presenter.ClockInSelectClassPresenter_Factory;
import com.torremex.app.modules.teacher.ui.fragment.ClockInSelectClassFragment;
import com.torremex.core.base.BaseFragment_MembersInjector;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires ClockInSelectClassFragment's presenter from ClockInClassModule and AppComponent's repository manager.
 * Each instance of this class holds its own single set of scoped objects.
 */
public final class DaggerClockInClassComponent implements ClockInClassComponent {
  /**
   * Asks the AppComponent on every call and is not memoized; in the shown wiring only the memoized
   * model provider calls it, so it is reached once per component.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private Provider<ClockInSelectClassModel> clockInSelectClassModelProvider;

  private Provider<ClockInSelectClassContract.Model> provideUserModelProvider;

  private Provider<ClockInSelectClassContract.View> provideUserViewProvider;

  /**
   * DoubleCheck makes each of these return one instance per component; injecting two fragments
   * with the same component gives both the same presenter.
   */
  private Provider<ClockInSelectClassPresenter> clockInSelectClassPresenterProvider;

  private DaggerClockInClassComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Providers are built after the providers they are handed, since factories keep the reference
  // given at create time.
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.clockInSelectClassModelProvider = DoubleCheck.provider(ClockInSelectClassModel_Factory.create(repositoryManagerProvider));
    this.provideUserModelProvider = DoubleCheck.provider(ClockInClassModule_ProvideUserModelFactory.create(builder.clockInClassModule, clockInSelectClassModelProvider));
    this.provideUserViewProvider = DoubleCheck.provider(ClockInClassModule_ProvideUserViewFactory.create(builder.clockInClassModule));
    // The presenter factory is handed the module's model and view bindings, not the
    // ClockInSelectClassModel provider directly.
    this.clockInSelectClassPresenterProvider = DoubleCheck.provider(ClockInSelectClassPresenter_Factory.create(provideUserModelProvider, provideUserViewProvider));
  }

  @Override
  public void inject(ClockInSelectClassFragment fragment) {
    injectClockInSelectClassFragment(fragment);
  }

  private ClockInSelectClassFragment injectClockInSelectClassFragment(ClockInSelectClassFragment instance) {
    // The first injection resolves the presenter, and with it the model and the repository
    // manager; later injections reuse them.
    BaseFragment_MembersInjector.injectMPresenter(instance, clockInSelectClassPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private ClockInClassModule clockInClassModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder clockInClassModule(ClockInClassModule clockInClassModule) {
      // A null argument fails here with a NullPointerException rather than later in build().
      this.clockInClassModule = Preconditions.checkNotNull(clockInClassModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ClockInClassComponent build() {
      // Both setters are required, and build() checks only that each was called.
      if (clockInClassModule == null) {
        throw new IllegalStateException(ClockInClassModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerClockInClassComponent(this);
    }
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null repository manager from the AppComponent throws here with this message instead of
      // reaching the model.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
