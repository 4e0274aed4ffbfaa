package com.torremex.app.modules.studio.di.component;

import com.torremex.app.modules.studio.di.module.StudentModule;
import com.torremex.app.modules.studio.ui.activity.StudentActivity;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.di.scope.ActivityScope;

import dagger.Component;

/**
 * ================================================
 * {@link Component} 将 {@link StudentModule} 中提供的依赖项注入到 {@link StudentActivity}
 * <p>
 * You can search "student" to show you your {@link StudentModule} & {@link StudentActivity}
 * Dagger2 will generate all of the factory pattern codes
 * ================================================
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = StudentModule.class)
public interface StudentComponent {
    /**
     * Sets StudentActivity's injectable fields from StudentModule and AppComponent. A new
     * component instance means new scoped objects.
     */
    void inject(StudentActivity activity);

}
