/*
 * Dagger members injector for the class-video fragment: it keeps the presenter provider given at
 * construction and, on each injectMembers call, sets the fragment's inherited presenter field from
 * it. create is a static factory equivalent to the constructor.
 */
package com.torremex.app.modules.studio.ui.fragment;

import com.torremex.app.modules.studio.presenter.StudentCourseVideoListPresenter;
import com.torremex.core.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StudentCourseVideoListFragment_MembersInjector implements MembersInjector<StudentCourseVideoListFragment> {
  private final Provider<StudentCourseVideoListPresenter> mPresenterProvider;

  public StudentCourseVideoListFragment_MembersInjector(Provider<StudentCourseVideoListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StudentCourseVideoListFragment> create(Provider<StudentCourseVideoListPresenter> mPresenterProvider) {
    return new StudentCourseVideoListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StudentCourseVideoListFragment instance) {
    // Sets the presenter field inherited from BaseFragment through the base injector's helper.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
