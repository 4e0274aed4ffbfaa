/*
 * Hands out the view that EnrollStudentDetailsModule received at construction, as a Factory for
 * EnrollStudentDetailsContract.View. It needs no other provider, and both get() and the static
 * proxy read the view through provideEnrollStudentDetailsView.
 */
package com.torremex.app.modules.teacher.di.module;

import com.torremex.app.modules.teacher.contract.EnrollStudentDetailsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EnrollStudentDetailsModule_ProvideEnrollStudentDetailsViewFactory implements Factory<EnrollStudentDetailsContract.View> {
  private final EnrollStudentDetailsModule module;

  public EnrollStudentDetailsModule_ProvideEnrollStudentDetailsViewFactory(EnrollStudentDetailsModule module) {
    this.module = module;
  }

  @Override
  public EnrollStudentDetailsContract.View get() {
    // If the module was built with a null view, this call throws NullPointerException with the
    // given message.
    return Preconditions.checkNotNull(module.provideEnrollStudentDetailsView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static EnrollStudentDetailsModule_ProvideEnrollStudentDetailsViewFactory create(EnrollStudentDetailsModule module) {
    return new EnrollStudentDetailsModule_ProvideEnrollStudentDetailsViewFactory(module);
  }

  public static EnrollStudentDetailsContract.View proxyProvideEnrollStudentDetailsView(EnrollStudentDetailsModule instance) {
    return Preconditions.checkNotNull(instance.provideEnrollStudentDetailsView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
