/*
 * Assembles the object graph for a TimetableActivity. build checks that a TimetableModule and an
 * AppComponent were supplied. initialize links the app's repository manager to TimetableModel,
 * then to the module's model and view bindings, and finally to TimetablePresenter. inject sets
 * that presenter on the activity. All providers but the repository one are memoized by
 * DoubleCheck, so each component instance produces a single presenter, model and view.
 */
package com.torremex.app.modules.dancestudio.di.component;

import com.torremex.app.modules.dancestudio.contract.TimetableContract;
import com.torremex.app.modules.dancestudio.di.module.TimetableModule;
import com.torremex.app.modules.dancestudio.di.module.TimetableModule_ProvideUserModelFactory;
import com.torremex.app.modules.dancestudio.di.module.TimetableModule_ProvideUserViewFactory;
import com.torremex.app.modules.dancestudio.model.TimetableModel;
import com.torremex.app.modules.dancestudio.model.TimetableModel_Factory;
import com.torremex.app.modules.dancestudio.presenter.TimetablePresenter;
import com.torremex.app.modules.dancestudio.presenter.TimetablePresenter_Factory;
import com.torremex.app.modules.dancestudio.ui.activity.TimetableActivity;
import com.torremex.core.base.BaseToolbarActivity_MembersInjector;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerTimetableComponent implements TimetableComponent {
  // Delegates to AppComponent.repositoryManager() on every get, with no caching of its own.
  private RepositoryManagerProvider repositoryManagerProvider;

  private Provider<TimetableModel> timetableModelProvider;

  private Provider<TimetableContract.Model> provideUserModelProvider;

  private Provider<TimetableContract.View> provideUserViewProvider;

  private Provider<TimetablePresenter> timetablePresenterProvider;

  private DaggerTimetableComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Steps must stay in this order because each factory is created from providers assigned just
  // above it; a reordered line would pass null. No object exists until the first get on a
  // DoubleCheck provider.
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.timetableModelProvider = DoubleCheck.provider(TimetableModel_Factory.create(repositoryManagerProvider));
    this.provideUserModelProvider = DoubleCheck.provider(TimetableModule_ProvideUserModelFactory.create(builder.timetableModule, timetableModelProvider));
    this.provideUserViewProvider = DoubleCheck.provider(TimetableModule_ProvideUserViewFactory.create(builder.timetableModule));
    this.timetablePresenterProvider = DoubleCheck.provider(TimetablePresenter_Factory.create(provideUserModelProvider, provideUserViewProvider));
  }

  @Override
  public void inject(TimetableActivity activity) {
    injectTimetableActivity(activity);
  }

  // Each inject on one component instance receives the same cached TimetablePresenter; for
  // example, injecting two activities gives both the one presenter built on the first call.
  private TimetableActivity injectTimetableActivity(TimetableActivity instance) {
    BaseToolbarActivity_MembersInjector.injectMPresenter(instance, timetablePresenterProvider.get());
    return instance;
  }

  // Setters throw NullPointerException on null, so an unset field can only mean a skipped setter.
  // build reports it as IllegalStateException with the missing class's canonical name, checking
  // the module first.
  public static final class Builder {
    private TimetableModule timetableModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder timetableModule(TimetableModule timetableModule) {
      this.timetableModule = Preconditions.checkNotNull(timetableModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public TimetableComponent build() {
      if (timetableModule == null) {
        throw new IllegalStateException(TimetableModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTimetableComponent(this);
    }
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Turns a null result from the AppComponent into a NullPointerException carrying this
      // message at this get.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
