/*
 * Creates ContactsIMActivity's presenter. The presenter gets a view and a model from
 * ContactsIMModule, and the model gets its repository manager from AppComponent. The Builder
 * checks that both inputs are present, and inject() triggers the first real construction by asking
 * the cached presenter provider for its instance.
 */
package com.torremex.app.modules.message.di.component;

import com.torremex.app.modules.message.contract.ContactsIMContract;
import com.torremex.app.modules.message.di.module.ContactsIMModule;
import com.torremex.app.modules.message.di.module.ContactsIMModule_ProvideContactsIMModelFactory;
import com.torremex.app.modules.message.di.module.ContactsIMModule_ProvideContactsIMViewFactory;
import com.torremex.app.modules.message.model.ContactsIMModel;
import com.torremex.app.modules.message.model.ContactsIMModel_Factory;
import com.torremex.app.modules.message.presenter.ContactsIMPresenter;
import com.torremex.app.modules.message.presenter.ContactsIMPresenter_Factory;
import com.torremex.app.modules.message.ui.activity.ContactsIMActivity;
import com.torremex.core.base.BaseToolbarActivity_MembersInjector;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires ContactsIMActivity's presenter from ContactsIMModule and AppComponent's repository manager.
 * Each instance of this class holds its own single set of scoped objects.
 */
public final class DaggerContactsIMComponent implements ContactsIMComponent {
  /**
   * Calls AppComponent on each get(); since only the cached model provider uses it, that happens
   * once per component.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private Provider<ContactsIMModel> contactsIMModelProvider;

  private Provider<ContactsIMContract.Model> provideContactsIMModelProvider;

  private Provider<ContactsIMContract.View> provideContactsIMViewProvider;

  private Provider<ContactsIMPresenter> contactsIMPresenterProvider;

  private DaggerContactsIMComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Providers are built after the providers they are handed, since factories keep the reference
  // given at create time.
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    // The model provider is memoized, so every later get() returns the model built on the first
    // call.
    this.contactsIMModelProvider = DoubleCheck.provider(ContactsIMModel_Factory.create(repositoryManagerProvider));
    this.provideContactsIMModelProvider = DoubleCheck.provider(ContactsIMModule_ProvideContactsIMModelFactory.create(builder.contactsIMModule, contactsIMModelProvider));
    this.provideContactsIMViewProvider = DoubleCheck.provider(ContactsIMModule_ProvideContactsIMViewFactory.create(builder.contactsIMModule));
    this.contactsIMPresenterProvider = DoubleCheck.provider(ContactsIMPresenter_Factory.create(provideContactsIMModelProvider, provideContactsIMViewProvider));
  }

  @Override
  public void inject(ContactsIMActivity activity) {
    injectContactsIMActivity(activity);
  }

  private ContactsIMActivity injectContactsIMActivity(ContactsIMActivity instance) {
    // The presenter reaches the activity through BaseToolbarActivity's member injector. Repeated
    // injection from one component reuses the same presenter.
    BaseToolbarActivity_MembersInjector.injectMPresenter(instance, contactsIMPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private ContactsIMModule contactsIMModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Rejects null immediately with NullPointerException; build() then only has to catch a setter
     * that was never called.
     */
    public Builder contactsIMModule(ContactsIMModule contactsIMModule) {
      this.contactsIMModule = Preconditions.checkNotNull(contactsIMModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Checks the module before AppComponent, so when both are missing only the module is reported.
     */
    public ContactsIMComponent build() {
      if (contactsIMModule == null) {
        throw new IllegalStateException(ContactsIMModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerContactsIMComponent(this);
    }
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from AppComponent throws here, when the model is first created, rather than when
      // the component is built.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
