/*
 * Gives an AddStudentActivity its presenter for Dagger. The provider is kept from construction,
 * and each injectMembers call takes a presenter from it and stores it through the base toolbar
 * activity's injector.
 */
package com.torremex.app.modules.teacher.ui.activity;

import com.torremex.app.modules.teacher.presenter.AddStudentPresenter;
import com.torremex.core.base.BaseToolbarActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddStudentActivity_MembersInjector implements MembersInjector<AddStudentActivity> {
    private final Provider<AddStudentPresenter> mPresenterProvider;

    public AddStudentActivity_MembersInjector(Provider<AddStudentPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<AddStudentActivity> create(Provider<AddStudentPresenter> mPresenterProvider) {
        return new AddStudentActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(AddStudentActivity instance) {
        // The presenter is stored through the base class's static injector, since mPresenter is
        // declared on BaseToolbarActivity.
        BaseToolbarActivity_MembersInjector.injectMPresenter(instance, this.mPresenterProvider.get());
    }
}
