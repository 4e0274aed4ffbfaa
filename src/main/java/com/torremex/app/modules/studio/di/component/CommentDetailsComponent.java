package com.torremex.app.modules.studio.di.component;

import com.torremex.app.modules.studio.di.module.CommentDetailsModule;
import com.torremex.app.modules.studio.ui.activity.CommentDetailsActivity;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.di.scope.ActivityScope;

import dagger.Component;

/**
 * ================================================
 * {@link Component} 将 {@link CommentDetailsModule} 中提供的依赖项注入到 {@link CommentDetailsActivity}
 * <p>
 * You can search "comment" to show you your {@link CommentDetailsModule} & {@link CommentDetailsActivity}
 * Dagger2 will generate all of the factory pattern codes
 * ================================================
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = CommentDetailsModule.class)
public interface CommentDetailsComponent {
    /**
     * Sets the injectable fields of CommentDetailsActivity. Scoped bindings are shared only within
     * one component instance, so building a new component gives new instances.
     */
    void inject(CommentDetailsActivity activity);

}
