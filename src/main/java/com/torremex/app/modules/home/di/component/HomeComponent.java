/*
 * Declares a fragment-scoped component that injects both HomeListFragment and HomeSearchActivity
 * from HomeModule and AppComponent. DaggerHomeComponent implements it and gives both targets one
 * cached presenter per component instance.
 */
package com.torremex.app.modules.home.di.component;

import com.torremex.app.modules.home.di.module.HomeModule;
import com.torremex.app.modules.home.ui.activity.HomeSearchActivity;
import com.torremex.app.modules.home.ui.fragment.HomeListFragment;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.di.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(
        modules = HomeModule.class,
        dependencies = {AppComponent.class}
)
public interface HomeComponent {
    void inject(HomeListFragment fragment);

    void inject(HomeSearchActivity activity);
}
