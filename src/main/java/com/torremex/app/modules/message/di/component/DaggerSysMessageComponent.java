/*
 * Builds the presenter injected into SysMessageFragment. AppComponent's repository manager feeds
 * SysMessageModel, the module supplies it as SysMessageContract.Model along with
 * SysMessageContract.View, and SysMessagePresenter is created from those two. A Builder gathers
 * the module and AppComponent and builds only when both are set. Objects are created on the first
 * inject() and then kept for the component's lifetime.
 */
package com.torremex.app.modules.message.di.component;

import com.torremex.app.modules.message.contract.SysMessageContract;
import com.torremex.app.modules.message.di.module.SysMessageModule;
import com.torremex.app.modules.message.di.module.SysMessageModule_ProvideUserModelFactory;
import com.torremex.app.modules.message.di.module.SysMessageModule_ProvideUserViewFactory;
import com.torremex.app.modules.message.model.SysMessageModel;
import com.torremex.app.modules.message.model.SysMessageModel_Factory;
import com.torremex.app.modules.message.presenter.SysMessagePresenter;
import com.torremex.app.modules.message.presenter.SysMessagePresenter_Factory;
import com.torremex.app.modules.message.ui.fragment.SysMessageFragment;
import com.torremex.core.base.BaseFragment_MembersInjector;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires SysMessageFragment's presenter from SysMessageModule and AppComponent's repository manager.
 * Each instance of this class holds its own single set of scoped objects.
 */
public final class DaggerSysMessageComponent implements SysMessageComponent {
  /**
   * No caching here; each get() asks AppComponent, which happens once because the model above it
   * is cached.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private Provider<SysMessageModel> sysMessageModelProvider;

  /**
   * Holds the SysMessageContract.Model binding, cached after its first get().
   */
  private Provider<SysMessageContract.Model> provideUserModelProvider;

  /**
   * Holds the SysMessageContract.View binding from the module, also cached.
   */
  private Provider<SysMessageContract.View> provideUserViewProvider;

  private Provider<SysMessagePresenter> sysMessagePresenterProvider;

  /**
   * Private, so build()'s checks always precede initialize().
   */
  private DaggerSysMessageComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Providers are built after the providers they are handed, since factories keep the reference
  // given at create time.
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    // DoubleCheck ensures a single SysMessageModel per component, created on first use.
    this.sysMessageModelProvider = DoubleCheck.provider(SysMessageModel_Factory.create(repositoryManagerProvider));
    this.provideUserModelProvider = DoubleCheck.provider(SysMessageModule_ProvideUserModelFactory.create(builder.sysMessageModule, sysMessageModelProvider));
    this.provideUserViewProvider = DoubleCheck.provider(SysMessageModule_ProvideUserViewFactory.create(builder.sysMessageModule));
    // The factory keeps the model and view providers handed to it, so both must be assigned before
    // this line.
    this.sysMessagePresenterProvider = DoubleCheck.provider(SysMessagePresenter_Factory.create(provideUserModelProvider, provideUserViewProvider));
  }

  @Override
  public void inject(SysMessageFragment fragment) {
    injectSysMessageFragment(fragment);
  }

  private SysMessageFragment injectSysMessageFragment(SysMessageFragment instance) {
    // The first injection creates the presenter chain; later fragments injected by this component
    // share the same presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, sysMessagePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private SysMessageModule sysMessageModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder sysMessageModule(SysMessageModule sysMessageModule) {
      // Rejects null right away with NullPointerException.
      this.sysMessageModule = Preconditions.checkNotNull(sysMessageModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public SysMessageComponent build() {
      // Catches a builder whose module setter was never called.
      if (sysMessageModule == null) {
        throw new IllegalStateException(SysMessageModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSysMessageComponent(this);
    }
  }

  /**
   * Wraps AppComponent.repositoryManager() as a Provider for SysMessageModel_Factory.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null repository manager fails with NullPointerException and this message.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
