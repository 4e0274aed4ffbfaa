/*
 * Wires TeacherWalletActivity's presenter: Builder takes a TeacherWalletModule and an
 * AppComponent, build() checks that both were given, and initialize() links the providers once.
 * The repository manager from AppComponent flows into the model, the model into the module's
 * Contract.Model binding, and that binding together with the module's Contract.View binding into
 * the presenter. Apart from the repository link, every provider is DoubleCheck-cached, so inject()
 * gives each activity the one presenter this component instance holds.
 */
package com.torremex.app.modules.teacher.di.component;

import com.torremex.app.modules.teacher.contract.TeacherWalletContract;
import com.torremex.app.modules.teacher.di.module.TeacherWalletModule;
import com.torremex.app.modules.teacher.di.module.TeacherWalletModule_ProvideTeacherWalletModelFactory;
import com.torremex.app.modules.teacher.di.module.TeacherWalletModule_ProvideTeacherWalletViewFactory;
import com.torremex.app.modules.teacher.model.TeacherWalletModel;
import com.torremex.app.modules.teacher.model.TeacherWalletModel_Factory;
import com.torremex.app.modules.teacher.presenter.TeacherWalletPresenter;
import com.torremex.app.modules.teacher.presenter.TeacherWalletPresenter_Factory;
import com.torremex.app.modules.teacher.ui.activity.TeacherWalletActivity;
import com.torremex.core.base.BaseToolbarActivity_MembersInjector;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires TeacherWalletActivity's presenter from TeacherWalletModule and AppComponent's repository manager.
 * Each instance of this class holds its own single set of scoped objects.
 */
public final class DaggerTeacherWalletComponent implements TeacherWalletComponent {
  /**
   * Unwrapped, so each get() goes back to AppComponent for the repository manager.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private Provider<TeacherWalletModel> teacherWalletModelProvider;

  private Provider<TeacherWalletContract.Model> provideTeacherWalletModelProvider;

  private Provider<TeacherWalletContract.View> provideTeacherWalletViewProvider;

  /**
   * Cached by DoubleCheck; repeated inject() calls share one presenter.
   */
  private Provider<TeacherWalletPresenter> teacherWalletPresenterProvider;

  private DaggerTeacherWalletComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Providers are built after the providers they are handed, since factories keep the reference
  // given at create time.
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    // DoubleCheck postpones the model factory until the first get() and keeps its result.
    this.teacherWalletModelProvider = DoubleCheck.provider(TeacherWalletModel_Factory.create(repositoryManagerProvider));
    this.provideTeacherWalletModelProvider = DoubleCheck.provider(TeacherWalletModule_ProvideTeacherWalletModelFactory.create(builder.teacherWalletModule, teacherWalletModelProvider));
    this.provideTeacherWalletViewProvider = DoubleCheck.provider(TeacherWalletModule_ProvideTeacherWalletViewFactory.create(builder.teacherWalletModule));
    // Created after the model and view bindings because it captures their references at this
    // point.
    this.teacherWalletPresenterProvider = DoubleCheck.provider(TeacherWalletPresenter_Factory.create(provideTeacherWalletModelProvider, provideTeacherWalletViewProvider));
  }

  @Override
  public void inject(TeacherWalletActivity activity) {
    injectTeacherWalletActivity(activity);
  }

  private TeacherWalletActivity injectTeacherWalletActivity(TeacherWalletActivity instance) {
    // Only this line pulls from the presenter provider, so no presenter exists until the first
    // inject().
    BaseToolbarActivity_MembersInjector.injectMPresenter(instance, teacherWalletPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private TeacherWalletModule teacherWalletModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder teacherWalletModule(TeacherWalletModule teacherWalletModule) {
      // A null module fails here with NullPointerException.
      this.teacherWalletModule = Preconditions.checkNotNull(teacherWalletModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public TeacherWalletComponent build() {
      // The module check comes first, so a Builder with nothing set reports the module's canonical
      // name.
      if (teacherWalletModule == null) {
        throw new IllegalStateException(TeacherWalletModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // Separate build() calls give separate components that share no cached objects.
      return new DaggerTeacherWalletComponent(this);
    }
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from AppComponent is reported as a NullPointerException with this message.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
