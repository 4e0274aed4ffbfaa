/*
 * Within ActivityScope, joins LeaveApplyModule's bindings to what AppComponent provides, for a
 * LeaveApplyActivity.
 */
package com.torremex.app.modules.add.di.component;

import com.torremex.app.modules.add.di.module.LeaveApplyModule;
import com.torremex.app.modules.add.ui.activity.LeaveApplyActivity;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,modules ={LeaveApplyModule.class})
public interface LeaveApplyComponent {

    // Until this runs, the activity's injected members stay unset.
    void inject(LeaveApplyActivity activity);
}
