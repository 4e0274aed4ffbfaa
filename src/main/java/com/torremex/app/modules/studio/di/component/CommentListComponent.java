package com.torremex.app.modules.studio.di.component;

import com.torremex.app.modules.studio.di.module.CommentListModule;
import com.torremex.app.modules.studio.ui.fragment.CommentListFragment;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.di.scope.FragmentScope;

import dagger.Component;

/**
 * ================================================
 * {@link Component} 将 {@link CommentListModule} 中提供的依赖项注入到 {@link CommentListFragment}
 * <p>
 * You can search "comment" to show you your {@link CommentListModule} & {@link CommentListFragment}
 * Dagger2 will generate all of the factory pattern codes
 * ================================================
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = CommentListModule.class)
public interface CommentListComponent {
    /**
     * Under FragmentScope, scoped objects live as long as this component instance. A fragment that
     * builds its own component gets its own set.
     */
    void inject(CommentListFragment fragment);

}
