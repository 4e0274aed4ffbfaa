/*
 * Supplies the face-recognition screen's Dagger bindings. These are the view handed in at
 * construction, an RxPermissions helper built on that view's activity, and the contract model
 * bound to the injected FaceRecognitionModel, all activity-scoped so each is created once per
 * component.
 */
package com.torremex.app.modules.face.di.module;

import com.torremex.app.modules.face.contract.FaceRecognitionContract;
import com.torremex.app.modules.face.model.FaceRecognitionModel;
import com.torremex.core.di.scope.ActivityScope;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Provides;

@dagger.Module
public class FaceRecognitionModule {
    /**
     * Set once in the constructor and read by the view and permission providers.
     */
    private FaceRecognitionContract.View view;

    public FaceRecognitionModule(FaceRecognitionContract.View view) {
        this.view = view;
    }


    @ActivityScope
    @Provides
    FaceRecognitionContract.View provideFaceRecognitionView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    RxPermissions provideRxPermissions() {
        // A null view passed to the constructor fails here with NullPointerException, the first
        // time the permission helper is requested.
        return new RxPermissions(view.getActivity());

    }

    @ActivityScope
    @Provides
    FaceRecognitionContract.Model provideFaceRecognitionModel(FaceRecognitionModel FaceRecognitionModel) {
        return FaceRecognitionModel;
    }
}
