package com.torremex.app.modules.message.di.component;

import com.torremex.app.modules.message.di.module.MessageModule;
import com.torremex.app.modules.message.ui.fragment.MessageFragment;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.di.scope.FragmentScope;

import dagger.Component;

/**
 * {@link Component} 从 {@link MessageModule} 和 {@link AppComponent} 中获取依赖,
 * 并注入到 {@link MessageFragment} 中
 */
@FragmentScope
@Component(modules = MessageModule.class, dependencies = AppComponent.class)
public interface MessageComponent {
    /**
     * Fragment-scoped, so each component built gives its fragment one View and one Model instance.
     * Build a new component for each fragment.
     */
    void inject(MessageFragment fragment);
}
