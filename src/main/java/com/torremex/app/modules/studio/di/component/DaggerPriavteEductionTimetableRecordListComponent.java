/*
 * Constructs the object graph behind PriavteEductionTimetableRecordListFragment and hands the
 * fragment its presenter. A caller must get a builder, set the module and the AppComponent, call
 * build(), and only then call inject. The repository manager from the AppComponent flows into the
 * concrete model. The module adapts that model into the contract Model and also supplies the View,
 * and the presenter factory combines the two. Every provider other than the repository one is
 * memoized by DoubleCheck, so one component yields one model, one View and one presenter.
 */
package com.torremex.app.modules.studio.di.component;

import com.torremex.app.modules.studio.contract.PriavteEductionTimetableRecordListContract;
import com.torremex.app.modules.studio.di.module.PriavteEductionTimetableRecordListModule;
import com.torremex.app.modules.studio.di.module.PriavteEductionTimetableRecordListModule_ProvideUserModelFactory;
import com.torremex.app.modules.studio.di.module.PriavteEductionTimetableRecordListModule_ProvideUserViewFactory;
import com.torremex.app.modules.studio.model.PriavteEductionTimetableRecordListModel;
import com.torremex.app.modules.studio.model.PriavteEductionTimetableRecordListModel_Factory;
import com.torremex.app.modules.studio.presenter.PriavteEductionTimetableRecordListPresenter;
import com.torremex.app.modules.studio.presenter.PriavteEductionTimetableRecordListPresenter_Factory;
import com.torremex.app.modules.studio.ui.fragment.PriavteEductionTimetableRecordListFragment;
import com.torremex.core.base.BaseFragment_MembersInjector;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires PriavteEductionTimetableRecordListFragment's presenter from PriavteEductionTimetableRecordListModule and AppComponent's repository manager.
 * Each instance of this class holds its own single set of scoped objects.
 */
public final class DaggerPriavteEductionTimetableRecordListComponent implements PriavteEductionTimetableRecordListComponent {
  /**
   * Each get calls through to the AppComponent, and nothing is cached at this level.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  /**
   * Memoized: the concrete model is created on its first get and kept for the life of the
   * component.
   */
  private Provider<PriavteEductionTimetableRecordListModel> priavteEductionTimetableRecordListModelProvider;

  private Provider<PriavteEductionTimetableRecordListContract.Model> provideUserModelProvider;

  private Provider<PriavteEductionTimetableRecordListContract.View> provideUserViewProvider;

  /**
   * Holds the single presenter instance that this component gives to every fragment passed to
   * inject.
   */
  private Provider<PriavteEductionTimetableRecordListPresenter> priavteEductionTimetableRecordListPresenterProvider;

  /**
   * Private, so the only path is Builder.build, whose checks guarantee that initialize receives
   * both a module and an AppComponent.
   */
  private DaggerPriavteEductionTimetableRecordListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Providers are built after the providers they are handed, since factories keep the reference
  // given at create time.
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.priavteEductionTimetableRecordListModelProvider = DoubleCheck.provider(PriavteEductionTimetableRecordListModel_Factory.create(repositoryManagerProvider));
    // Both module-backed providers read the same builder field, so the Model and the View come
    // from one module instance.
    this.provideUserModelProvider = DoubleCheck.provider(PriavteEductionTimetableRecordListModule_ProvideUserModelFactory.create(builder.priavteEductionTimetableRecordListModule, priavteEductionTimetableRecordListModelProvider));
    this.provideUserViewProvider = DoubleCheck.provider(PriavteEductionTimetableRecordListModule_ProvideUserViewFactory.create(builder.priavteEductionTimetableRecordListModule));
    this.priavteEductionTimetableRecordListPresenterProvider = DoubleCheck.provider(PriavteEductionTimetableRecordListPresenter_Factory.create(provideUserModelProvider, provideUserViewProvider));
  }

  @Override
  public void inject(PriavteEductionTimetableRecordListFragment fragment) {
    injectPriavteEductionTimetableRecordListFragment(fragment);
  }

  private PriavteEductionTimetableRecordListFragment injectPriavteEductionTimetableRecordListFragment(PriavteEductionTimetableRecordListFragment instance) {
    // The first call builds the presenter and later calls return it, so repeated injection does
    // not create a second one.
    BaseFragment_MembersInjector.injectMPresenter(instance, priavteEductionTimetableRecordListPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private PriavteEductionTimetableRecordListModule priavteEductionTimetableRecordListModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder priavteEductionTimetableRecordListModule(PriavteEductionTimetableRecordListModule priavteEductionTimetableRecordListModule) {
      // Throws a NullPointerException on null, and the last value set before build() is the one
      // used.
      this.priavteEductionTimetableRecordListModule = Preconditions.checkNotNull(priavteEductionTimetableRecordListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public PriavteEductionTimetableRecordListComponent build() {
      // This is reached only when the setter was never called, because the setter refuses null;
      // the message carries the module's canonical class name.
      if (priavteEductionTimetableRecordListModule == null) {
        throw new IllegalStateException(PriavteEductionTimetableRecordListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPriavteEductionTimetableRecordListComponent(this);
    }
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from AppComponent.repositoryManager() is reported here as a NullPointerException at
      // the first get.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
