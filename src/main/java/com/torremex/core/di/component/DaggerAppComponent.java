/*
 * Backs AppComponent. The builder collects the repository manager, build checks that it was given
 * and constructs the component, and initialize copies it over once, so the component keeps no
 * reference to the builder.
 */
package com.torremex.core.di.component;

import com.torremex.core.integration.IRepositoryManager;

import dagger.internal.Preconditions;

/**
 * Holds the repository manager bound into the builder and returns that same instance on every
 * call.
 */
public final class DaggerAppComponent implements AppComponent {
  private IRepositoryManager repositoryManager;

  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  public static AppComponent.Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.repositoryManager = builder.repositoryManager;
  }

  @Override
  public IRepositoryManager repositoryManager() {
    return repositoryManager;
  }

  private static final class Builder implements AppComponent.Builder {
    private IRepositoryManager repositoryManager;

    @Override
    public AppComponent build() {
      // Checked here because the setter may never have been called. The setter itself already
      // turns away null.
      if (repositoryManager == null) {
        throw new IllegalStateException(IRepositoryManager.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }

    @Override
    public Builder repositoryManager(IRepositoryManager repositoryManager) {
      // Preconditions.checkNotNull fails at once on a null argument, so a null never reaches
      // build.
      this.repositoryManager = Preconditions.checkNotNull(repositoryManager);
      return this;
    }
  }
}
