/*
 * Dagger factory that turns RegDetectModule.provideRxPermissions() into a Provider for the
 * registration screen's component. create() builds it once, and get() delegates on each call.
 */
package com.torremex.app.modules.face.di.module;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Asks the module for a new RxPermissions on every get(); caching comes only from the DoubleCheck
 * wrapper the component adds.
 */
public final class RegDetectModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
    private final RegDetectModule module;

    public RegDetectModule_ProvideRxPermissionsFactory(RegDetectModule module) {
        this.module = module;
    }

    @Override
    public RxPermissions get() {
        // Preconditions turns a null result into a NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.provideRxPermissions(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static RegDetectModule_ProvideRxPermissionsFactory create(RegDetectModule module) {
        return new RegDetectModule_ProvideRxPermissionsFactory(module);
    }

    /**
     * Direct call path with no factory object; it keeps the same non-null rule.
     */
    public static RxPermissions proxyProvideRxPermissions(RegDetectModule instance) {
        return Preconditions.checkNotNull(
                instance.provideRxPermissions(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
