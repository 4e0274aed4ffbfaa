/*
 * Supplies the PriavteEductionTimetableRecordList view fixed at construction and a
 * PriavteEductionTimetableRecordListModel, each retyped as its contract interface under
 * ActivityScope, for a component of that scope.
 */
package com.torremex.app.modules.studio.di.module;

import com.torremex.app.modules.studio.contract.PriavteEductionTimetableRecordListContract;
import com.torremex.app.modules.studio.model.PriavteEductionTimetableRecordListModel;
import com.torremex.core.di.scope.ActivityScope;

import dagger.Provides;

/**
 * Hands the PriavteEductionTimetableRecordList screen's view and PriavteEductionTimetableRecordListModel to the component as the contract types.
 */
@dagger.Module
public class PriavteEductionTimetableRecordListModule {
    private PriavteEductionTimetableRecordListContract.View view;

    /**
     * The view is stored without a null check. A null surfaces only later, as a
     * NullPointerException from the generated view factory.
     */
    public PriavteEductionTimetableRecordListModule(PriavteEductionTimetableRecordListContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    PriavteEductionTimetableRecordListContract.View provideUserView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    PriavteEductionTimetableRecordListContract.Model provideUserModel(PriavteEductionTimetableRecordListModel model) {
        return model;
    }
}
