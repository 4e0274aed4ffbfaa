/*
 * Supplies Dagger bindings for the RegDetect screen. These are the view given to the constructor,
 * an RxPermissions helper built on that view's activity, and RegDetectContract.Model bound to the
 * injected RegDetectModel. Each is activity-scoped, so it is created once per component.
 */
package com.torremex.app.modules.face.di.module;

import com.torremex.app.modules.face.contract.RegDetectContract;
import com.torremex.app.modules.face.model.RegDetectModel;
import com.torremex.core.di.scope.ActivityScope;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Provides;

@dagger.Module
public class RegDetectModule {

    private RegDetectContract.View view;

    /**
     * 构建RegDetectModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public RegDetectModule(RegDetectContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    RegDetectContract.View provideTakePictureCompleteView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    RxPermissions provideRxPermissions() {
        // Depends on the stored view; if the constructor got null, this throws
        // NullPointerException when the helper is first requested.
        return new RxPermissions(view.getActivity());

    }

    @ActivityScope
    @Provides
    RegDetectContract.Model provideTakePictureCompleteModel(RegDetectModel takePictureCompleteModel) {
        return takePictureCompleteModel;
    }
}
