package com.torremex.app.modules.user.di.module;

import com.torremex.app.modules.user.contract.FeedbackContract;
import com.torremex.app.modules.user.model.FeedbackModel;
import com.torremex.core.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class FeedbackModule {
    /**
     * The view given here is returned for every request, so one module instance serves one
     * screen.
     */
    private FeedbackContract.View view;

    public FeedbackModule(FeedbackContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    FeedbackContract.View provideFeedbackView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    FeedbackContract.Model provideFeedbackModel(FeedbackModel model) {
        return model;
    }
}
