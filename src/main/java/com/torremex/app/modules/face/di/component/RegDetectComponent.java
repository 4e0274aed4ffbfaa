/*
 * Declares the activity-scoped Dagger component for face registration. It takes shared objects
 * from AppComponent and contract bindings from RegDetectModule, and injects the two listed
 * activities.
 */
package com.torremex.app.modules.face.di.component;

import com.torremex.app.modules.face.di.module.RegDetectModule;
import com.torremex.app.modules.face.ui.activity.arcsoft.FaceRegDetecterActivity;
import com.torremex.app.modules.face.ui.activity.baidu.RegDetectActivity;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.di.scope.ActivityScope;

import dagger.Component;

/**
 * Scoped objects created here last as long as one component instance.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = RegDetectModule.class)
public interface RegDetectComponent {
    void inject(RegDetectActivity activity);

    void inject(FaceRegDetecterActivity activity);
}
