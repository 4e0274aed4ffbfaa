/*
 * Supplies a shared TimetableListPresenter to TimetableListFragment and
 * TimetableListTeacherUserFragment. A caller sets a TimetableListModule and an AppComponent on the
 * Builder, calls build, and then calls inject on each fragment. Inside initialize, the repository
 * manager feeds TimetableListModel, the module turns that model into the contract Model and also
 * provides the View, and the presenter is made from those two. Each DoubleCheck provider keeps one
 * instance per component, so both fragment types get the same presenter from one component.
 */
package com.torremex.app.modules.studio.di.component;

import com.torremex.app.modules.studio.contract.TimetableListContract;
import com.torremex.app.modules.studio.di.module.TimetableListModule;
import com.torremex.app.modules.studio.di.module.TimetableListModule_ProvideUserModelFactory;
import com.torremex.app.modules.studio.di.module.TimetableListModule_ProvideUserViewFactory;
import com.torremex.app.modules.studio.model.TimetableListModel;
import com.torremex.app.modules.studio.model.TimetableListModel_Factory;
import com.torremex.app.modules.studio.presenter.TimetableListPresenter;
import com.torremex.app.modules.studio.presenter.TimetableListPresenter_Factory;
import com.torremex.app.modules.studio.ui.fragment.TimetableListFragment;
import com.torremex.app.modules.studio.ui.fragment.TimetableListTeacherUserFragment;
import com.torremex.core.base.BaseFragment_MembersInjector;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerTimetableListComponent implements TimetableListComponent {
  private Provider<TimetableListModel> timetableListModelProvider;

  private Provider<TimetableListPresenter> timetableListPresenterProvider;

  private Provider<TimetableListContract.Model> provideUserModelProvider;

  private Provider<TimetableListContract.View> provideUserViewProvider;

  /**
   * A thin adapter that reads the repository manager from the AppComponent on each get, without
   * caching.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  /**
   * Private, so construction goes through the Builder's checks first.
   */
  private DaggerTimetableListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Set before any factory because the model factory takes it as input; a null here would only
    // fail later, when get is called.
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);

    this.timetableListModelProvider =
        DoubleCheck.provider(TimetableListModel_Factory.create(repositoryManagerProvider));

    // Combines the module with the cached concrete model, so the contract Model is one object per
    // component.
    this.provideUserModelProvider =
        DoubleCheck.provider(
            TimetableListModule_ProvideUserModelFactory.create(
                builder.timetableListModule, timetableListModelProvider));

    // The View is obtained from the module alone.
    this.provideUserViewProvider =
        DoubleCheck.provider(
            TimetableListModule_ProvideUserViewFactory.create(builder.timetableListModule));

    // The last link in the chain, depending on both contract providers assigned just above.
    this.timetableListPresenterProvider =
        DoubleCheck.provider(
            TimetableListPresenter_Factory.create(provideUserModelProvider, provideUserViewProvider));
  }

  @Override
  public void inject(TimetableListFragment fragment) {
    injectTimetableListFragment(fragment);
  }

  @Override
  public void inject(TimetableListTeacherUserFragment fragment) {
    injectTimetableListTeacherUserFragment(fragment);
  }

  private TimetableListFragment injectTimetableListFragment(TimetableListFragment instance) {
    // The first get builds the whole chain; the second fragment then reuses the same presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, timetableListPresenterProvider.get());
    return instance;
  }

  private TimetableListTeacherUserFragment injectTimetableListTeacherUserFragment(
      TimetableListTeacherUserFragment instance) {
    // Shares the presenter with TimetableListFragment when both are injected by this component
    // instance.
    BaseFragment_MembersInjector.injectMPresenter(instance, timetableListPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private TimetableListModule timetableListModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the module first: with neither input set, the message names TimetableListModule, not
     * AppComponent.
     */
    public TimetableListComponent build() {
      if (timetableListModule == null) {
        throw new IllegalStateException(
            TimetableListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTimetableListComponent(this);
    }

    public Builder timetableListModule(TimetableListModule timetableListModule) {
      // A null module fails here with a NullPointerException instead of being stored.
      this.timetableListModule = Preconditions.checkNotNull(timetableListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Throws a NullPointerException with this text if the AppComponent returns null, so the
      // model never receives null.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
