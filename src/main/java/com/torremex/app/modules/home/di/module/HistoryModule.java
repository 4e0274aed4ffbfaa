/*
 * Supplies the History view and model for activity-scoped injection. The view is the instance
 * given to the constructor, and the model is an injected HistoryModel exposed as
 * HistoryContract.Model.
 */
package com.torremex.app.modules.home.di.module;

import com.torremex.app.modules.home.contract.HistoryContract;
import com.torremex.app.modules.home.model.HistoryModel;
import com.torremex.core.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class HistoryModule {

    /**
     * The constructor does not check for null; a null view surfaces later as a failed non-null
     * check when it is provided.
     */
    private HistoryContract.View view;

    /**
     * 构建HistoryModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public HistoryModule(HistoryContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    HistoryContract.View provideUserView() {
        return this.view;
    }

    /**
     * Returns its argument unchanged, binding the interface to the HistoryModel implementation.
     */
    @ActivityScope
    @Provides
    HistoryContract.Model provideUserModel(HistoryModel model) {
        return model;
    }
}
