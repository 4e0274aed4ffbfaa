/*
 * Supplies the PrivateEducationReservation view held since construction and a
 * PrivateEducationReservationModel, each retyped as its contract interface and bound under
 * ActivityScope.
 */
package com.torremex.app.modules.studio.di.module;

import com.torremex.app.modules.studio.contract.PrivateEducationReservationContract;
import com.torremex.app.modules.studio.model.PrivateEducationReservationModel;
import com.torremex.core.di.scope.ActivityScope;

import dagger.Provides;

/**
 * Hands the PrivateEducationReservation screen's view and PrivateEducationReservationModel to the component as the contract types.
 */
@dagger.Module
public class PrivateEducationReservationModule {
    private PrivateEducationReservationContract.View view;

    /**
     * The view is kept without a null check. A null reaches the generated view factory, which
     * rejects it with a NullPointerException.
     */
    public PrivateEducationReservationModule(PrivateEducationReservationContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    PrivateEducationReservationContract.View provideUserView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    PrivateEducationReservationContract.Model provideUserModel(PrivateEducationReservationModel model) {
        return model;
    }
}
