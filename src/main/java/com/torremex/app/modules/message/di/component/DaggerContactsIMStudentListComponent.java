/*
 * Builds the presenter that ContactsIMStudentListFragment receives by chaining a
 * repository-manager lookup on AppComponent into the model, then the module's model and view
 * bindings, then the presenter. Callers go through builder(), set both the module and
 * AppComponent, and call build(). The initialize() method only links providers, so objects are
 * first created inside inject(). Every provider except the repository-manager one caches its first
 * result, so repeated inject() calls on one component reuse the same presenter, model and view.
 */
package com.torremex.app.modules.message.di.component;

import com.torremex.app.modules.message.contract.ContactsIMStudentListContract;
import com.torremex.app.modules.message.di.module.ContactsIMStudentListModule;
import com.torremex.app.modules.message.di.module.ContactsIMStudentListModule_ProvideContactsIMStudentListModelFactory;
import com.torremex.app.modules.message.di.module.ContactsIMStudentListModule_ProvideContactsIMStudentListViewFactory;
import com.torremex.app.modules.message.model.ContactsIMStudentListModel;
import com.torremex.app.modules.message.model.ContactsIMStudentListModel_Factory;
import com.torremex.app.modules.message.presenter.ContactsIMStudentListPresenter;
import com.torremex.app.modules.message.presenter.ContactsIMStudentListPresenter_Factory;
import com.torremex.app.modules.message.ui.fragment.ContactsIMStudentListFragment;
import com.torremex.core.base.BaseFragment_MembersInjector;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires ContactsIMStudentListFragment's presenter from ContactsIMStudentListModule and AppComponent's repository manager.
 * Each instance of this class holds its own single set of scoped objects.
 */
public final class DaggerContactsIMStudentListComponent implements ContactsIMStudentListComponent {
  /**
   * This one is not cached, so each get() asks AppComponent again; it is read only when the cached
   * model is first built.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private Provider<ContactsIMStudentListModel> contactsIMStudentListModelProvider;

  private Provider<ContactsIMStudentListContract.Model> provideContactsIMStudentListModelProvider;

  private Provider<ContactsIMStudentListContract.View> provideContactsIMStudentListViewProvider;

  private Provider<ContactsIMStudentListPresenter> contactsIMStudentListPresenterProvider;

  /**
   * Private, so the only way here is through Builder.build(), whose null checks have already run
   * before initialize() reads the builder's fields.
   */
  private DaggerContactsIMStudentListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Providers are built after the providers they are handed, since factories keep the reference
  // given at create time.
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    // DoubleCheck wraps the factory, so the first get() creates the model and every later get() on
    // this component returns that same object.
    this.contactsIMStudentListModelProvider = DoubleCheck.provider(ContactsIMStudentListModel_Factory.create(repositoryManagerProvider));
    this.provideContactsIMStudentListModelProvider = DoubleCheck.provider(ContactsIMStudentListModule_ProvideContactsIMStudentListModelFactory.create(builder.contactsIMStudentListModule, contactsIMStudentListModelProvider));
    // The view binding depends only on the module, not on the model chain, so its position only
    // has to come before the presenter line.
    this.provideContactsIMStudentListViewProvider = DoubleCheck.provider(ContactsIMStudentListModule_ProvideContactsIMStudentListViewFactory.create(builder.contactsIMStudentListModule));
    // The presenter factory pulls both the model chain and the view binding, and none of them is
    // created until this provider's first get().
    this.contactsIMStudentListPresenterProvider = DoubleCheck.provider(ContactsIMStudentListPresenter_Factory.create(provideContactsIMStudentListModelProvider, provideContactsIMStudentListViewProvider));
  }

  @Override
  public void inject(ContactsIMStudentListFragment fragment) {
    injectContactsIMStudentListFragment(fragment);
  }

  private ContactsIMStudentListFragment injectContactsIMStudentListFragment(ContactsIMStudentListFragment instance) {
    // The first call triggers the whole chain; a second fragment injected through this component
    // receives the identical presenter instance.
    BaseFragment_MembersInjector.injectMPresenter(instance, contactsIMStudentListPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private ContactsIMStudentListModule contactsIMStudentListModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder contactsIMStudentListModule(ContactsIMStudentListModule contactsIMStudentListModule) {
      // Preconditions.checkNotNull throws NullPointerException at once, so a null module fails
      // here rather than later in build().
      this.contactsIMStudentListModule = Preconditions.checkNotNull(contactsIMStudentListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ContactsIMStudentListComponent build() {
      // Reached only when the setter was never called; the message names the missing type by its
      // canonical name.
      if (contactsIMStudentListModule == null) {
        throw new IllegalStateException(ContactsIMStudentListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerContactsIMStudentListComponent(this);
    }
  }

  /**
   * Adapts AppComponent's repositoryManager() method to the Provider interface that the model
   * factory takes.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from repositoryManager() raises NullPointerException with this message instead of
      // passing null on to the model.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
