/*
 * Fills the activity's presenter field through Dagger's MembersInjector contract. The constructor
 * and create only store the provider. Each injectMembers call takes one presenter from that
 * provider and passes it to the base toolbar activity's injector, which assigns mPresenter.
 */
package com.torremex.app.modules.studio.ui.activity;

import com.torremex.app.modules.studio.presenter.PrivateEducationReservationPresenter;
import com.torremex.core.base.BaseToolbarActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrivateEducationReservationAvtivity_MembersInjector implements MembersInjector<PrivateEducationReservationAvtivity> {
    private final Provider<PrivateEducationReservationPresenter> mPresenterProvider;

    public PrivateEducationReservationAvtivity_MembersInjector(Provider<PrivateEducationReservationPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<PrivateEducationReservationAvtivity> create(Provider<PrivateEducationReservationPresenter> mPresenterProvider) {
        return new PrivateEducationReservationAvtivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(PrivateEducationReservationAvtivity instance) {
        // The presenter is fetched at injection time, so whether each call gets a new instance
        // depends on the provider's scope.
        BaseToolbarActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
