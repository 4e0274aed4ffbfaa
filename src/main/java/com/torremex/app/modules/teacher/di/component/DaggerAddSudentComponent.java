/*
 * Builds the object graph for the add-student screen: a Builder collects AddStudentModule and
 * AppComponent, initialize chains providers from the repository manager through the model and view
 * to the presenter, and inject writes that presenter into AddStudentActivity. Every provider
 * except the repository-manager bridge is wrapped in DoubleCheck, so each component instance
 * creates at most one model, view and presenter and reuses them on later injections.
 */
package com.torremex.app.modules.teacher.di.component;

import com.torremex.app.modules.teacher.contract.AddStuduentContract;
import com.torremex.app.modules.teacher.di.module.AddStudentModule;
import com.torremex.app.modules.teacher.di.module.AddStudentModule_ProvideUserModelFactory;
import com.torremex.app.modules.teacher.di.module.AddStudentModule_ProvideUserViewFactory;
import com.torremex.app.modules.teacher.model.AddStudentModel;
import com.torremex.app.modules.teacher.model.AddStudentModel_Factory;
import com.torremex.app.modules.teacher.presenter.AddStudentPresenter;
import com.torremex.app.modules.teacher.presenter.AddStudentPresenter_Factory;
import com.torremex.app.modules.teacher.ui.activity.AddStudentActivity;
import com.torremex.core.base.BaseToolbarActivity_MembersInjector;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAddSudentComponent implements AddSudentComponent {
  /**
   * Uncached bridge to AppComponent; it is only asked when the cached model is first built.
   */
  private Provider<IRepositoryManager> RepositoryManagerProvider;

  private Provider<AddStudentModel> addStudentModelProvider;

  private Provider<AddStuduentContract.Model> provideUserModelProvider;

  private Provider<AddStuduentContract.View> provideUserViewProvider;

  private Provider<AddStudentPresenter> addStudentPresenterProvider;

  private DaggerAddSudentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider is built from the ones assigned above it, so moving a line up
   * would hand a null provider to its factory.
   */
  private void initialize(Builder builder) {
    this.RepositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.addStudentModelProvider = DoubleCheck.provider(AddStudentModel_Factory.create(RepositoryManagerProvider));
    this.provideUserModelProvider = DoubleCheck.provider(AddStudentModule_ProvideUserModelFactory.create(builder.addStudentModule, addStudentModelProvider));
    this.provideUserViewProvider = DoubleCheck.provider(AddStudentModule_ProvideUserViewFactory.create(builder.addStudentModule));
    this.addStudentPresenterProvider = DoubleCheck.provider(AddStudentPresenter_Factory.create(provideUserModelProvider, provideUserViewProvider));
  }

  @Override
  public void inject(AddStudentActivity activity) {
    injectAddStudentActivity(activity);
  }

  private AddStudentActivity injectAddStudentActivity(AddStudentActivity activity) {
    // The first call runs the whole chain: the presenter asks for model and view, and the model
    // asks AppComponent for the repository manager; later calls reuse the cached presenter.
    BaseToolbarActivity_MembersInjector.injectMPresenter(activity, addStudentPresenterProvider.get());
    return activity;
  }

  public static final class Builder {
    private AddStudentModule addStudentModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Both dependencies are required; a missing one fails here with IllegalStateException naming
     * the class, not later during injection.
     */
    public AddSudentComponent build() {
      if (addStudentModule == null) {
        throw new IllegalStateException(AddStudentModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAddSudentComponent(this);
    }

    public Builder addStudentModule(AddStudentModule addStudentModule) {
      // Null is rejected at once by checkNotNull; calling the setter again replaces the earlier
      // module.
      this.addStudentModule = Preconditions.checkNotNull(addStudentModule);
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
      // A null repository manager from AppComponent raises NullPointerException with this message
      // instead of reaching the model.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
