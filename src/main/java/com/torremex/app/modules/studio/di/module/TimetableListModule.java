/*
 * Lets a fragment component get its TimetableList view and model. The view is captured once by the
 * constructor and returned unchanged on every request.
 */
package com.torremex.app.modules.studio.di.module;

import com.torremex.app.modules.studio.contract.TimetableListContract;
import com.torremex.app.modules.studio.model.TimetableListModel;
import com.torremex.core.di.scope.FragmentScope;

import dagger.Provides;

@dagger.Module
public class TimetableListModule {
    private TimetableListContract.View view;

    /**
     * 构建TimetableListModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public TimetableListModule(TimetableListContract.View view){
        this.view = view;
    }

    @FragmentScope
    @Provides
    TimetableListContract.View provideUserView(){
        return this.view;
    }


    /**
     * Binds the contract interface to TimetableListModel, so anything injecting
     * TimetableListContract.Model receives the TimetableListModel that Dagger builds.
     */
    @FragmentScope
    @Provides
    TimetableListContract.Model provideUserModel(TimetableListModel model){
        return model;
    }
}
