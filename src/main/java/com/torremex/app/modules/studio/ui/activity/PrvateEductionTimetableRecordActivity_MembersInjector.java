/*
 * Dagger members injector for PrvateEductionTimetableRecordActivity. It holds a TimetablePresenter
 * provider; on each injection it takes a presenter from the provider and hands it to the base
 * toolbar activity's injector, which sets mPresenter. The static create method builds one from the
 * provider.
 */
package com.torremex.app.modules.studio.ui.activity;

import com.torremex.app.modules.studio.presenter.TimetablePresenter;
import com.torremex.core.base.BaseToolbarActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrvateEductionTimetableRecordActivity_MembersInjector implements MembersInjector<PrvateEductionTimetableRecordActivity> {
  /**
   * Source of the presenter, fixed at construction.
   */
  private final Provider<TimetablePresenter> mPresenterProvider;

  public PrvateEductionTimetableRecordActivity_MembersInjector(
      Provider<TimetablePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PrvateEductionTimetableRecordActivity> create(
      Provider<TimetablePresenter> mPresenterProvider) {
    return new PrvateEductionTimetableRecordActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PrvateEductionTimetableRecordActivity instance) {
    // A presenter is requested on every injection, so whether instances are shared depends on how
    // the provider is scoped.
    BaseToolbarActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
