/*
 * Dagger module for the fans list activity, providing the view given at construction and exposing
 * FansListModel as the contract Model.
 */
package com.torremex.app.modules.message.di.module;

import com.torremex.app.modules.message.contract.FansListContract;
import com.torremex.app.modules.message.model.FansListModel;

import dagger.Module;
import dagger.Provides;

@Module
public class FansListModule {

    private FansListContract.View view;

    public FansListModule(FansListContract.View view){
        this.view=view;
    }

    @Provides
    FansListContract.View provideFansListView(){
        return this.view;
    }

    /**
     * Returns the model Dagger supplies unchanged as the interface.
     */
    @Provides
    FansListContract.Model provideFansListModel(FansListModel model){
        return model;
    }
}
