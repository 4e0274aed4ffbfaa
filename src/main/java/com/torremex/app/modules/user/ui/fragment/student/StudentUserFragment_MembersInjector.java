/*
 * Injects UserPresenter into StudentUserFragment by passing the provider's value to BaseFragment's
 * static presenter injector.
 */
package com.torremex.app.modules.user.ui.fragment.student;

import com.torremex.app.modules.user.presenter.UserPresenter;
import com.torremex.core.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StudentUserFragment_MembersInjector implements MembersInjector<StudentUserFragment>{
      private final Provider<UserPresenter> mPresenterProvider;

        public StudentUserFragment_MembersInjector(Provider<UserPresenter> mPresenterProvider){
            this.mPresenterProvider = mPresenterProvider;
          }

        public static MembersInjector<StudentUserFragment> create(Provider<UserPresenter> mPresenterProvider){
                return new StudentUserFragment_MembersInjector(mPresenterProvider);
               }

    @Override
             public void injectMembers(StudentUserFragment instance){
            // get() is called on every injectMembers call; whether it returns a shared instance
            // depends on the provider's scope.
            BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
          }

}
