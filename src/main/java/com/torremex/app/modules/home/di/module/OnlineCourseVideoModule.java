/*
 * Supplies the online course video view and model for activity-scoped injection. The view is the
 * instance passed to the constructor, and the model is an injected OnlineCourseVideoModel exposed
 * as OnlineCourseVideoContract.Model.
 */
package com.torremex.app.modules.home.di.module;

import com.torremex.app.modules.home.contract.OnlineCourseVideoContract;
import com.torremex.app.modules.home.model.OnlineCourseVideoModel;
import com.torremex.core.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class OnlineCourseVideoModule {

    /**
     * Stored unchecked; a null here is rejected only later by the view factory's null check.
     */
    private OnlineCourseVideoContract.View view;

    public OnlineCourseVideoModule(OnlineCourseVideoContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    OnlineCourseVideoContract.View provideOnlineCourseVideoView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    OnlineCourseVideoContract.Model provideOnlineCourseVideoModel(OnlineCourseVideoModel model) {
        return model;
    }
}
