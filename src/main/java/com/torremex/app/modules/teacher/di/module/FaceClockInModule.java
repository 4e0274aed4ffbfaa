/*
 * Dagger module that exposes the face clock-in view it was constructed with and binds the concrete
 * FaceClockInModel to its contract. Both are activity-scoped, so one component reuses a single
 * instance of each.
 */
package com.torremex.app.modules.teacher.di.module;

import com.torremex.app.modules.teacher.contract.FaceClockInContract;
import com.torremex.app.modules.teacher.model.FaceClockInModel;
import com.torremex.core.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class FaceClockInModule {
    private FaceClockInContract.View view;

    /**
     * 构建FaceClockInModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public FaceClockInModule(FaceClockInContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    FaceClockInContract.View provideFaceClockInView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    FaceClockInContract.Model provideFaceClockInModel(FaceClockInModel model) {
        return model;
    }

}
