package com.torremex.app.modules.dancestudio.di.module;

import com.torremex.app.modules.dancestudio.contract.AlbumContract;
import com.torremex.app.modules.dancestudio.model.AlbumModel;
import com.torremex.core.di.scope.ActivityScope;

import dagger.Provides;

/**
 * Hands the Album screen's view and AlbumModel to the component as the contract types.
 */
@dagger.Module
public class AlbumModule {
    private AlbumContract.View view;

    public AlbumModule(AlbumContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    AlbumContract.View provideUserView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    AlbumContract.Model provideUserModel(AlbumModel model) {
        return model;
    }
}
