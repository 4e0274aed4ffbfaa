/*
 * Binds the praise list screen: the View is the constructor argument, and the Model is the
 * injected PraiseListModel exposed as the contract interface.
 */
package com.torremex.app.modules.message.di.module;

import com.torremex.app.modules.message.contract.PraiseListContract;
import com.torremex.app.modules.message.model.PraiseListModel;

import dagger.Provides;

@dagger.Module
public class PraiseListModule {
    private PraiseListContract.View view;

    /**
     * 构建PraiseListModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public PraiseListModule(PraiseListContract.View view) {
        // A null view is kept as given and only fails later, at a provider's null check.
        this.view = view;
    }

    @Provides
    PraiseListContract.View providePraiseListView() {
        return this.view;
    }


    @Provides
    PraiseListContract.Model providePraiseListModel(PraiseListModel model) {
        return model;
    }
}
