/*
 * Activity-scoped Dagger component for MyPraiseActivity. MyPraiseModule contributes the view and a
 * MyPraiseListModel-backed model, and AppComponent contributes the app-level bindings.
 */
package com.torremex.app.modules.user.di.component;

import com.torremex.app.modules.user.di.module.MyPraiseModule;
import com.torremex.app.modules.user.ui.activity.MyPraiseActivity;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = MyPraiseModule.class)
public interface MyPraiseComponent {
    void inject(MyPraiseActivity activity);
}
