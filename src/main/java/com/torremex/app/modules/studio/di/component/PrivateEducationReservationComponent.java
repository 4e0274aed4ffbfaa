package com.torremex.app.modules.studio.di.component;

import com.torremex.app.modules.studio.di.module.PrivateEducationReservationModule;
import com.torremex.app.modules.studio.ui.activity.PrivateEducationReservationAvtivity;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.di.scope.ActivityScope;

import dagger.Component;

/**
 * ================================================
 * {@link Component} 将 {@link PrivateEducationReservationModule} 中提供的依赖项注入到 {@link PrivateEducationReservationAvtivity}
 * <p>
 * You can search "reservation" to show you your {@link PrivateEducationReservationModule} & {@link PrivateEducationReservationAvtivity}
 * Dagger2 will generate all of the factory pattern codes
 * ================================================
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = PrivateEducationReservationModule.class)
public interface PrivateEducationReservationComponent {
    /**
     * Sets the injectable fields of PrivateEducationReservationAvtivity from
     * PrivateEducationReservationModule and AppComponent. Call it before the activity reads those
     * fields.
     */
    void inject(PrivateEducationReservationAvtivity activity);

}
