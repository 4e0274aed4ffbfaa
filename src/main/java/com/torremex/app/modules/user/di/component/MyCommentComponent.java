/*
 * Activity-scoped Dagger component for MyCommentActivity. MyCommentModule contributes the view and
 * a MyCommentListModel-backed model, and AppComponent contributes the app-level bindings.
 */
package com.torremex.app.modules.user.di.component;

import com.torremex.app.modules.user.di.module.MyCommentModule;
import com.torremex.app.modules.user.ui.activity.MyCommentActivity;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = MyCommentModule.class)
public interface MyCommentComponent {
    void inject(MyCommentActivity activity);
}
