/*
 * Within ActivityScope, joins LeaveApplyDetailsModule's bindings to what AppComponent provides,
 * for a LeaveApplyDetailsActivity.
 */
package com.torremex.app.modules.add.di.component;

import com.torremex.app.modules.add.di.module.LeaveApplyDetailsModule;
import com.torremex.app.modules.add.ui.activity.LeaveApplyDetailsActivity;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,modules ={LeaveApplyDetailsModule.class})
public interface LeaveApplyDetailsComponent {

    // Until this runs, the activity's injected members stay unset.
    void inject(LeaveApplyDetailsActivity activity);
}
