/*
 * Supplies TeacherTimetableActivity's presenter through Dagger. Each injectMembers call takes a
 * fresh value from the provider and stores it into the activity's mPresenter field through the
 * base toolbar activity's injector. Whether that value is a new or a shared presenter depends on
 * how the provider is scoped.
 */
package com.torremex.app.modules.user.ui.activity;

import com.torremex.app.modules.user.presenter.TeacherUserPresenter;
import com.torremex.core.base.BaseToolbarActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TeacherTimetableActivity_MembersInjector implements MembersInjector<TeacherTimetableActivity> {
    private final Provider<TeacherUserPresenter> mPresenterProvider;

    public TeacherTimetableActivity_MembersInjector(Provider<TeacherUserPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<TeacherTimetableActivity> create(Provider<TeacherUserPresenter> mPresenterProvider) {
        return new TeacherTimetableActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(TeacherTimetableActivity instance) {
        BaseToolbarActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
