/*
 * Supplies DanceContract's View and Model for the fragment-scoped DanceRoomComponent: the view
 * given at construction, and a DanceRoomModel taken from the graph.
 */
package com.torremex.app.modules.dancestudio.di.module;

import com.torremex.app.modules.dancestudio.contract.DanceContract;
import com.torremex.app.modules.dancestudio.model.DanceRoomModel;
import com.torremex.core.di.scope.FragmentScope;

import dagger.Provides;

@dagger.Module
public class HomeModule {
    private DanceContract.View view;

    /**
     * 构建HomeModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public HomeModule(DanceContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    DanceContract.View provideUserView() {
        return this.view;
    }


    /**
     * Exposes DanceRoomModel under the DanceContract.Model interface; FragmentScope keeps one
     * instance per component.
     */
    @FragmentScope
    @Provides
    DanceContract.Model provideUserModel(DanceRoomModel model) {
        return model;
    }
}
