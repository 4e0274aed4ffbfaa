/*
 * Supplies AlbumActivity with its presenter. builder() gathers an AlbumModule and an AppComponent,
 * build() refuses to go on if either is missing, and the constructor runs initialize() to chain
 * the providers. The app's repository manager feeds AlbumModel, which the module exposes as the
 * contract model; the module also gives the view, and both reach AlbumPresenter. inject() takes
 * the presenter from that chain and sets it on the activity through BaseToolbarActivity's members
 * injector.
 */
package com.torremex.app.modules.dancestudio.di.component;

import com.torremex.app.modules.dancestudio.contract.AlbumContract;
import com.torremex.app.modules.dancestudio.di.module.AlbumModule;
import com.torremex.app.modules.dancestudio.di.module.AlbumModule_ProvideUserModelFactory;
import com.torremex.app.modules.dancestudio.di.module.AlbumModule_ProvideUserViewFactory;
import com.torremex.app.modules.dancestudio.model.AlbumModel;
import com.torremex.app.modules.dancestudio.model.AlbumModel_Factory;
import com.torremex.app.modules.dancestudio.presenter.AlbumPresenter;
import com.torremex.app.modules.dancestudio.presenter.AlbumPresenter_Factory;
import com.torremex.app.modules.dancestudio.ui.activity.AlbumActivity;
import com.torremex.core.base.BaseToolbarActivity_MembersInjector;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires AlbumActivity's presenter from AlbumModule and AppComponent's repository manager.
 * Each instance of this class holds its own single set of scoped objects.
 */
public final class DaggerAlbumComponent implements AlbumComponent {
  /**
   * Queries AppComponent on every get. Caching happens only in the DoubleCheck wrappers built on
   * top of it.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private Provider<AlbumModel> albumModelProvider;

  private Provider<AlbumContract.Model> provideUserModelProvider;

  private Provider<AlbumContract.View> provideUserViewProvider;

  private Provider<AlbumPresenter> albumPresenterProvider;

  private DaggerAlbumComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Providers are built after the providers they are handed, since factories keep the reference
  // given at create time.
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    // DoubleCheck makes the first get() create the model; later calls return that same object,
    // with the creation guarded against concurrent callers.
    this.albumModelProvider = DoubleCheck.provider(AlbumModel_Factory.create(repositoryManagerProvider));
    this.provideUserModelProvider = DoubleCheck.provider(AlbumModule_ProvideUserModelFactory.create(builder.albumModule, albumModelProvider));
    // Needs only the module, not the model chain, so it could be built in either order relative to
    // the model providers.
    this.provideUserViewProvider = DoubleCheck.provider(AlbumModule_ProvideUserViewFactory.create(builder.albumModule));
    // Both inputs are cached providers, so the presenter always receives this component's one
    // model and one view.
    this.albumPresenterProvider = DoubleCheck.provider(AlbumPresenter_Factory.create(provideUserModelProvider, provideUserViewProvider));
  }

  @Override
  public void inject(AlbumActivity activity) {
    injectAlbumActivity(activity);
  }

  private AlbumActivity injectAlbumActivity(AlbumActivity instance) {
    // The presenter provider is cached, so repeated inject calls, even for different activity
    // instances, hand over the same presenter.
    BaseToolbarActivity_MembersInjector.injectMPresenter(instance, albumPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private AlbumModule albumModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder albumModule(AlbumModule albumModule) {
      // Null fails here at once in checkNotNull, before build() is reached.
      this.albumModule = Preconditions.checkNotNull(albumModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public AlbumComponent build() {
      // A setter that was never called leaves the field null, and that is caught here before any
      // provider is built.
      if (albumModule == null) {
        throw new IllegalStateException(AlbumModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAlbumComponent(this);
    }
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null manager from AppComponent throws with this message instead of being passed into
      // AlbumModel.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
