/*
 * Gives an AddStudentDetailsActivity its two injected members for Dagger. The presenter is stored
 * through the base toolbar activity's injector, and the RxPermissions instance is written straight
 * into the activity's package-visible field. Both providers are kept from construction and are
 * asked for values only when injectMembers runs, the presenter first and RxPermissions second.
 */
package com.torremex.app.modules.teacher.ui.activity;

import com.torremex.app.modules.teacher.presenter.AddStudentDetailsPresenter;
import com.torremex.core.base.BaseToolbarActivity_MembersInjector;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddStudentDetailsActivity_MembersInjector implements MembersInjector<AddStudentDetailsActivity> {
    private final Provider<AddStudentDetailsPresenter> mPresenterProvider;
    private final Provider<RxPermissions> mRxPermissionsProvider;

    public AddStudentDetailsActivity_MembersInjector(Provider<AddStudentDetailsPresenter> mPresenterProvider, Provider<RxPermissions> mRxPermissionsProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.mRxPermissionsProvider = mRxPermissionsProvider;
    }

    public static MembersInjector<AddStudentDetailsActivity> create(Provider<AddStudentDetailsPresenter> mPresenterProvider, Provider<RxPermissions> mRxPermissionsProvider) {
        return new AddStudentDetailsActivity_MembersInjector(mPresenterProvider, mRxPermissionsProvider);
    }

    @Override
    public void injectMembers(AddStudentDetailsActivity instance) {
        BaseToolbarActivity_MembersInjector.injectMPresenter(instance, this.mPresenterProvider.get());
        // Each call takes a fresh value from the provider, so what the activity gets depends on
        // how the component scopes RxPermissions.
        injectMRxPermissions(instance, this.mRxPermissionsProvider.get());
    }

    /**
     * Static, so it can set only the RxPermissions field without an injector instance; this works
     * because mRxPermissions is package-visible and this class is in the same package.
     */
    public static void injectMRxPermissions(AddStudentDetailsActivity instance, RxPermissions mRxPermissions) {
        instance.mRxPermissions = mRxPermissions;
    }
}
