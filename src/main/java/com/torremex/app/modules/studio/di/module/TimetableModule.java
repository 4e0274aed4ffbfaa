/*
 * Provides the Timetable screen's view, taken from the constructor, and its model, a
 * TimetableModel injected by the component, each typed as the matching TimetableContract
 * interface.
 */
package com.torremex.app.modules.studio.di.module;

import com.torremex.app.modules.studio.contract.TimetableContract;
import com.torremex.app.modules.studio.model.TimetableModel;
import com.torremex.core.di.scope.ActivityScope;

import dagger.Provides;

/**
 * Hands the Timetable screen's view and TimetableModel to the component as the contract types.
 */
@dagger.Module
public class TimetableModule {
    private TimetableContract.View view;

    public TimetableModule(TimetableContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    TimetableContract.View provideUserView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    TimetableContract.Model provideUserModel(TimetableModel model) {
        // Returned as received; the binding only narrows the type to TimetableContract.Model.
        return model;
    }
}
