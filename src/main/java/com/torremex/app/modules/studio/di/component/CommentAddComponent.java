package com.torremex.app.modules.studio.di.component;

import com.torremex.app.modules.studio.di.module.CommentAddModule;
import com.torremex.app.modules.studio.ui.activity.MediaPlayActivity;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.di.scope.ActivityScope;

import dagger.Component;

/**
 * ================================================
 * {@link Component} 将 {@link CommentAddModule} 中提供的依赖项注入到 {@link MediaPlayActivity}
 * Dagger2 will generate all of the factory pattern codes
 * ================================================
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = CommentAddModule.class)
public interface CommentAddComponent {
    /**
     * The injected type is MediaPlayActivity, which draws its fields from CommentAddModule and
     * AppComponent. Inject before the activity first uses them.
     */
    void inject(MediaPlayActivity activity);

}
