/*
 * Within ActivityScope, joins DynamicAddModule's bindings to what AppComponent provides, for a
 * DynamicSubmitActivity.
 */
package com.torremex.app.modules.add.di.component;

import com.torremex.app.modules.add.di.module.DynamicAddModule;
import com.torremex.app.modules.add.ui.activity.DynamicSubmitActivity;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,modules ={DynamicAddModule.class})
public interface DynamicAddComponent {

    // Until this runs, the activity's injected members stay unset.
    void inject(DynamicSubmitActivity activity);
}
