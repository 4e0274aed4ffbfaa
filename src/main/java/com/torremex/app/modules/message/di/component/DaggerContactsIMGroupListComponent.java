/*
 * Creates ContactsIMGroupListFragment's presenter. The Builder takes ContactsIMGroupListModule and
 * AppComponent, and initialize() links the repository manager to the model, then to the module's
 * model and view bindings, then to the presenter, with each step memoized. inject() sets the
 * fragment's presenter through the base fragment's member injector, which builds the chain on
 * first use.
 */
package com.torremex.app.modules.message.di.component;

import com.torremex.app.modules.message.contract.ContactsIMGroupListContract;
import com.torremex.app.modules.message.di.module.ContactsIMGroupListModule;
import com.torremex.app.modules.message.di.module.ContactsIMGroupListModule_ProvideContactsIMGroupListModelFactory;
import com.torremex.app.modules.message.di.module.ContactsIMGroupListModule_ProvideContactsIMGroupListViewFactory;
import com.torremex.app.modules.message.model.ContactsIMGroupListModel;
import com.torremex.app.modules.message.model.ContactsIMGroupListModel_Factory;
import com.torremex.app.modules.message.presenter.ContactsIMGroupListPresenter;
import com.torremex.app.modules.message.presenter.ContactsIMGroupListPresenter_Factory;
import com.torremex.app.modules.message.ui.fragment.ContactsIMGroupListFragment;
import com.torremex.core.base.BaseFragment_MembersInjector;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires ContactsIMGroupListFragment's presenter from ContactsIMGroupListModule and AppComponent's repository manager.
 * Each instance of this class holds its own single set of scoped objects.
 */
public final class DaggerContactsIMGroupListComponent implements ContactsIMGroupListComponent {
  private RepositoryManagerProvider repositoryManagerProvider;

  private Provider<ContactsIMGroupListModel> contactsIMGroupListModelProvider;

  private Provider<ContactsIMGroupListContract.Model> provideContactsIMGroupListModelProvider;

  private Provider<ContactsIMGroupListContract.View> provideContactsIMGroupListViewProvider;

  private Provider<ContactsIMGroupListPresenter> contactsIMGroupListPresenterProvider;

  /**
   * Private, so instances come only from Builder.build(), which has already verified both inputs.
   */
  private DaggerContactsIMGroupListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Providers are built after the providers they are handed, since factories keep the reference
  // given at create time.
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    // Memoized: the model and the repository manager behind it are created once, on the first
    // request.
    this.contactsIMGroupListModelProvider = DoubleCheck.provider(ContactsIMGroupListModel_Factory.create(repositoryManagerProvider));
    this.provideContactsIMGroupListModelProvider = DoubleCheck.provider(ContactsIMGroupListModule_ProvideContactsIMGroupListModelFactory.create(builder.contactsIMGroupListModule, contactsIMGroupListModelProvider));
    this.provideContactsIMGroupListViewProvider = DoubleCheck.provider(ContactsIMGroupListModule_ProvideContactsIMGroupListViewFactory.create(builder.contactsIMGroupListModule));
    this.contactsIMGroupListPresenterProvider = DoubleCheck.provider(ContactsIMGroupListPresenter_Factory.create(provideContactsIMGroupListModelProvider, provideContactsIMGroupListViewProvider));
  }

  @Override
  public void inject(ContactsIMGroupListFragment fragment) {
    injectContactsIMGroupListFragment(fragment);
  }

  private ContactsIMGroupListFragment injectContactsIMGroupListFragment(ContactsIMGroupListFragment instance) {
    // Uses BaseFragment_MembersInjector rather than the toolbar-activity injector because the
    // target is a fragment. Injecting another fragment from this component hands over the same
    // presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, contactsIMGroupListPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private ContactsIMGroupListModule contactsIMGroupListModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * A null module throws NullPointerException here; calling this again replaces the earlier
     * module.
     */
    public Builder contactsIMGroupListModule(ContactsIMGroupListModule contactsIMGroupListModule) {
      this.contactsIMGroupListModule = Preconditions.checkNotNull(contactsIMGroupListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException with the missing class's canonical name if a setter was never
     * called; the module is checked before AppComponent.
     */
    public ContactsIMGroupListComponent build() {
      if (contactsIMGroupListModule == null) {
        throw new IllegalStateException(ContactsIMGroupListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerContactsIMGroupListComponent(this);
    }
  }

  /**
   * Turns AppComponent's repositoryManager() into a Provider without caching the result.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null manager becomes a NullPointerException with this message, when the model is first
      // built.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
