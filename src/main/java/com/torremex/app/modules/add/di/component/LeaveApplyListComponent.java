/*
 * Within ActivityScope, joins LeaveApplyListModule's bindings to what AppComponent provides, for a
 * LeaveApplyListActivity.
 */
package com.torremex.app.modules.add.di.component;

import com.torremex.app.modules.add.di.module.LeaveApplyListModule;
import com.torremex.app.modules.add.ui.activity.LeaveApplyListActivity;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,modules ={LeaveApplyListModule.class})
public interface LeaveApplyListComponent {

    // Until this runs, the activity's injected members stay unset.
    void inject(LeaveApplyListActivity activity);
}
