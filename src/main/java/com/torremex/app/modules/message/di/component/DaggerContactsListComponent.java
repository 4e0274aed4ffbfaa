/*
 * Assembles the presenter injected into ContactsListFragment. A repository manager fetched from
 * AppComponent feeds ContactsListModel, which the module turns into the contract Model and pairs
 * with its View to build ContactsListPresenter. The builder must receive both the module and
 * AppComponent before build(), and inject() is where the cached chain is first evaluated.
 */
package com.torremex.app.modules.message.di.component;

import com.torremex.app.modules.message.contract.ContactsListContract;
import com.torremex.app.modules.message.di.module.ContactsListModule;
import com.torremex.app.modules.message.di.module.ContactsListModule_ProvideContactsListModelFactory;
import com.torremex.app.modules.message.di.module.ContactsListModule_ProvideContactsListViewFactory;
import com.torremex.app.modules.message.model.ContactsListModel;
import com.torremex.app.modules.message.model.ContactsListModel_Factory;
import com.torremex.app.modules.message.presenter.ContactsListPresenter;
import com.torremex.app.modules.message.presenter.ContactsListPresenter_Factory;
import com.torremex.app.modules.message.ui.fragment.ContactsListFragment;
import com.torremex.core.base.BaseFragment_MembersInjector;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires ContactsListFragment's presenter from ContactsListModule and AppComponent's repository manager.
 * Each instance of this class holds its own single set of scoped objects.
 */
public final class DaggerContactsListComponent implements ContactsListComponent {
  /**
   * Left uncached on purpose of the chain: it is only consulted once, when the cached
   * ContactsListModel is first created.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private Provider<ContactsListModel> contactsListModelProvider;

  private Provider<ContactsListContract.Model> provideContactsListModelProvider;

  private Provider<ContactsListContract.View> provideContactsListViewProvider;

  private Provider<ContactsListPresenter> contactsListPresenterProvider;

  /**
   * Reachable only from Builder.build(), so builder.appComponent and builder.contactsListModule
   * are both non-null by the time initialize() runs.
   */
  private DaggerContactsListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Providers are built after the providers they are handed, since factories keep the reference
  // given at create time.
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    // The DoubleCheck wrapper means one ContactsListModel per component, created lazily on the
    // first get().
    this.contactsListModelProvider = DoubleCheck.provider(ContactsListModel_Factory.create(repositoryManagerProvider));
    // The module's model binding receives the cached model provider, so the module itself sees the
    // same ContactsListModel every time.
    this.provideContactsListModelProvider = DoubleCheck.provider(ContactsListModule_ProvideContactsListModelFactory.create(builder.contactsListModule, contactsListModelProvider));
    this.provideContactsListViewProvider = DoubleCheck.provider(ContactsListModule_ProvideContactsListViewFactory.create(builder.contactsListModule));
    // Model and view must already be assigned here, because the factory keeps the provider
    // references it is handed.
    this.contactsListPresenterProvider = DoubleCheck.provider(ContactsListPresenter_Factory.create(provideContactsListModelProvider, provideContactsListViewProvider));
  }

  @Override
  public void inject(ContactsListFragment fragment) {
    injectContactsListFragment(fragment);
  }

  private ContactsListFragment injectContactsListFragment(ContactsListFragment instance) {
    // Calling get() here builds the presenter once; later inject() calls on this component pass
    // the same cached presenter to BaseFragment_MembersInjector.
    BaseFragment_MembersInjector.injectMPresenter(instance, contactsListPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private ContactsListModule contactsListModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder contactsListModule(ContactsListModule contactsListModule) {
      // Null is rejected immediately with NullPointerException.
      this.contactsListModule = Preconditions.checkNotNull(contactsListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ContactsListComponent build() {
      // Both checks run in order, so with neither argument set the module's message is the one
      // reported.
      if (contactsListModule == null) {
        throw new IllegalStateException(ContactsListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerContactsListComponent(this);
    }
  }

  /**
   * Bridges AppComponent.repositoryManager() into a Provider for ContactsListModel_Factory.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Turns a null repository manager into a NullPointerException carrying this message.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
