/*
 * Dagger module for the comment list activity: returns the view given at construction and exposes
 * MyCommentListModel as the contract Model.
 */
package com.torremex.app.modules.message.di.module;

import com.torremex.app.modules.message.contract.MyCommentListContract;
import com.torremex.app.modules.message.model.MyCommentListModel;

import dagger.Module;
import dagger.Provides;

@Module
public class MyCommentListModule {

    private MyCommentListContract.View view;

    public MyCommentListModule(MyCommentListContract.View view){
        this.view=view;
    }

    @Provides
    MyCommentListContract.View provideCommentListView(){
        return this.view;
    }

    /**
     * Dagger supplies the concrete model, which is handed back unchanged as the interface.
     */
    @Provides
    MyCommentListContract.Model provideCommentListModel(MyCommentListModel model){
        return model;
    }
}
