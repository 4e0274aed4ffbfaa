/*
 * Dagger component that injects MyCommentListActivity from AppComponent and MyCommentListModule,
 * whose instance must be supplied when the component is built.
 */
package com.torremex.app.modules.message.di.component;

import com.torremex.app.modules.message.di.module.MyCommentListModule;
import com.torremex.app.modules.message.ui.activity.MyCommentListActivity;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = {MyCommentListModule.class})
public interface MyCommentListComponent {
    // Populates the activity's injected fields.
    void inject(MyCommentListActivity activity);
}
