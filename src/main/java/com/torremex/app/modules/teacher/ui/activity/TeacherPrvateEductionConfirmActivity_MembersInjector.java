/*
 * Supplies the confirm activity's presenter. It holds a Provider, and each injectMembers call asks
 * it for a presenter and passes that to the base toolbar activity's injector, which stores it as
 * mPresenter. create is a static factory that does the same as the constructor.
 */
package com.torremex.app.modules.teacher.ui.activity;

import com.torremex.app.modules.teacher.presenter.TeacherPrvateEductionConfirmPresenter;
import com.torremex.core.base.BaseToolbarActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TeacherPrvateEductionConfirmActivity_MembersInjector implements MembersInjector<TeacherPrvateEductionConfirmActivity> {
  private final Provider<TeacherPrvateEductionConfirmPresenter> mPresenterProvider;

  public TeacherPrvateEductionConfirmActivity_MembersInjector(Provider<TeacherPrvateEductionConfirmPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TeacherPrvateEductionConfirmActivity> create(Provider<TeacherPrvateEductionConfirmPresenter> mPresenterProvider) {
    return new TeacherPrvateEductionConfirmActivity_MembersInjector(mPresenterProvider);
}

  @Override
  public void injectMembers(TeacherPrvateEductionConfirmActivity instance) {
    // get() is called on every injection, so whether the instance is shared depends on the
    // provider given to the constructor.
    BaseToolbarActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
