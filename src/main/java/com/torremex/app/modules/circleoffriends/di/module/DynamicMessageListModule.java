/*
 * Tells Dagger how to supply the View and Model of the dynamic message list in an activity-scoped
 * component. The View is the instance given to the constructor, and the Model is the injected
 * DynamicMessageListModel.
 */
package com.torremex.app.modules.circleoffriends.di.module;

import com.torremex.app.modules.circleoffriends.contract.DynamicMessageListContract;
import com.torremex.app.modules.circleoffriends.model.DynamicMessageListModel;
import com.torremex.core.di.scope.ActivityScope;

import dagger.Provides;

/**
 * ================================================
 * 动态消息列表
 * ================================================
 */
@dagger.Module
public class DynamicMessageListModule {
    private DynamicMessageListContract.View view;

    /**
     * 构建 DynamicMessageListModule 时,将 View 的实现传入,以供 Dagger 注入
     */
    public DynamicMessageListModule(DynamicMessageListContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    DynamicMessageListContract.View provideDynamicMessageListView() {
        return this.view;
    }

    /**
     * Exposes DynamicMessageListModel under the contract Model type, so consumers depend only on
     * the interface.
     */
    @ActivityScope
    @Provides
    DynamicMessageListContract.Model provideDynamicMessageListModel(DynamicMessageListModel model) {
        return model;
    }
}
