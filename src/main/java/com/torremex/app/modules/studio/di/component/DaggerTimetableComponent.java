/*
 * Builds the timetable presenter graph for TimetableActivity and
 * PrvateEductionTimetableRecordActivity. The Builder must receive a TimetableModule and an
 * AppComponent before build. initialize chains the providers in order: repository manager, then
 * TimetableModel, then contract Model and View from the module, and finally TimetablePresenter.
 * Every DoubleCheck provider holds one instance per component, so both activity types injected by
 * the same component share the presenter.
 */
package com.torremex.app.modules.studio.di.component;

import com.torremex.app.modules.studio.contract.TimetableContract;
import com.torremex.app.modules.studio.di.module.TimetableModule;
import com.torremex.app.modules.studio.di.module.TimetableModule_ProvideUserModelFactory;
import com.torremex.app.modules.studio.di.module.TimetableModule_ProvideUserViewFactory;
import com.torremex.app.modules.studio.model.TimetableModel;
import com.torremex.app.modules.studio.model.TimetableModel_Factory;
import com.torremex.app.modules.studio.presenter.TimetablePresenter;
import com.torremex.app.modules.studio.presenter.TimetablePresenter_Factory;
import com.torremex.app.modules.studio.ui.activity.PrvateEductionTimetableRecordActivity;
import com.torremex.app.modules.studio.ui.activity.TimetableActivity;
import com.torremex.core.base.BaseToolbarActivity_MembersInjector;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerTimetableComponent implements TimetableComponent {
  private Provider<TimetableModel> timetableModelProvider;

  private Provider<TimetablePresenter> timetablePresenterProvider;

  private Provider<TimetableContract.Model> provideUserModelProvider;

  private Provider<TimetableContract.View> provideUserViewProvider;

  /**
   * Delegates to appComponent.repositoryManager() on every get and stores no result.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  /**
   * Only build calls this, so initialize always sees a non-null module and AppComponent.
   */
  private DaggerTimetableComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Comes first because TimetableModel_Factory below is handed this field; reordering would pass
    // null.
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);

    this.timetableModelProvider =
        DoubleCheck.provider(TimetableModel_Factory.create(repositoryManagerProvider));

    // Needs the module and the already assigned timetableModelProvider, hence its place after it.
    this.provideUserModelProvider =
        DoubleCheck.provider(
            TimetableModule_ProvideUserModelFactory.create(
                builder.timetableModule, timetableModelProvider));

    // The View comes only from the module given to the Builder.
    this.provideUserViewProvider =
        DoubleCheck.provider(TimetableModule_ProvideUserViewFactory.create(builder.timetableModule));

    // Created once on the first get from the two cached contract providers, and reused afterwards.
    this.timetablePresenterProvider =
        DoubleCheck.provider(
            TimetablePresenter_Factory.create(provideUserModelProvider, provideUserViewProvider));
  }

  @Override
  public void inject(TimetableActivity activity) {
    injectTimetableActivity(activity);
  }

  @Override
  public void inject(PrvateEductionTimetableRecordActivity activity) {
    injectPrvateEductionTimetableRecordActivity(activity);
  }

  private TimetableActivity injectTimetableActivity(TimetableActivity instance) {
    // Calling get here is what first builds the model, view and presenter for this component.
    BaseToolbarActivity_MembersInjector.injectMPresenter(instance, timetablePresenterProvider.get());
    return instance;
  }

  private PrvateEductionTimetableRecordActivity injectPrvateEductionTimetableRecordActivity(
      PrvateEductionTimetableRecordActivity instance) {
    // Receives the same presenter object as TimetableActivity when both use one component
    // instance.
    BaseToolbarActivity_MembersInjector.injectMPresenter(instance, timetablePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private TimetableModule timetableModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both inputs are required; for example, omitting appComponent(...) makes build throw
     * IllegalStateException "com.torremex.core.di.component.AppComponent must be set".
     */
    public TimetableComponent build() {
      if (timetableModule == null) {
        throw new IllegalStateException(TimetableModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTimetableComponent(this);
    }

    public Builder timetableModule(TimetableModule timetableModule) {
      // Rejects null at once with a NullPointerException, before build is reached.
      this.timetableModule = Preconditions.checkNotNull(timetableModule);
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
      // Turns a null from the AppComponent into a NullPointerException carrying this message.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
