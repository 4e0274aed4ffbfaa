/*
 * Declares the activity-scoped Dagger component for face clock-in. It draws shared objects such as
 * the repository manager from AppComponent and uses FaceRecognitionModule for the contract
 * bindings. Its two inject methods fill in the listed activities.
 */
package com.torremex.app.modules.face.di.component;

import com.torremex.app.modules.face.di.module.FaceRecognitionModule;
import com.torremex.app.modules.face.ui.activity.arcsoft.FaceClockinDetecterActivity;
import com.torremex.app.modules.face.ui.activity.baidu.FaceRecognitionActivity;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.di.scope.ActivityScope;

import dagger.Component;

/**
 * Scoped bindings in FaceRecognitionModule live as long as one instance of this component.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = FaceRecognitionModule.class)
public interface FaceRecognitionComponent {
    void inject(FaceRecognitionActivity faceRecognitionActivity);

    void inject(FaceClockinDetecterActivity recognitionActivity);
}
