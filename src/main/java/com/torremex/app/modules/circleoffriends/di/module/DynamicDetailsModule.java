/*
 * Tells Dagger how to supply the View and Model for the dynamic-details screen in an
 * activity-scoped component, binding the Model to DynamicDetailsAddModel.
 */
package com.torremex.app.modules.circleoffriends.di.module;

import com.torremex.app.modules.circleoffriends.contract.DynamicDetailsContract;
import com.torremex.app.modules.circleoffriends.model.DynamicDetailsAddModel;
import com.torremex.core.di.scope.ActivityScope;

import dagger.Provides;

/**
 * ================================================
 * 动态详情
 * ================================================
 */
@dagger.Module
public class DynamicDetailsModule {
    /**
     * Set once in the constructor and returned unchanged by provideUserView. A null here reaches
     * Dagger's non-null check for provides methods.
     */
    private DynamicDetailsContract.View view;

    /**
     * 构建 DynamicDetailsModule 时,将 View 的实现传入,以供 Dagger 注入
     */
    public DynamicDetailsModule(DynamicDetailsContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    DynamicDetailsContract.View provideUserView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    DynamicDetailsContract.Model provideUserModel(DynamicDetailsAddModel model) {
        return model;
    }
}
