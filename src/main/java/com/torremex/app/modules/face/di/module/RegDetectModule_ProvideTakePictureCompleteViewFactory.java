/*
 * Dagger factory that returns the view kept in a RegDetectModule. It throws NullPointerException
 * with the given message if the module holds null. create makes a factory from a module, and the
 * static proxy reads the view straight from a module instance.
 */
package com.torremex.app.modules.face.di.module;

import com.torremex.app.modules.face.contract.RegDetectContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegDetectModule_ProvideTakePictureCompleteViewFactory
        implements Factory<RegDetectContract.View> {
    private final RegDetectModule module;

    public RegDetectModule_ProvideTakePictureCompleteViewFactory(RegDetectModule module) {
        this.module = module;
    }

    @Override
    public RegDetectContract.View get() {
        // Each call yields the one view object stored in the module, so results never differ
        // between calls.
        return Preconditions.checkNotNull(
                module.provideTakePictureCompleteView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static RegDetectModule_ProvideTakePictureCompleteViewFactory create(
            RegDetectModule module) {
        return new RegDetectModule_ProvideTakePictureCompleteViewFactory(module);
    }

    public static RegDetectContract.View proxyProvideTakePictureCompleteView(
            RegDetectModule instance) {
        return Preconditions.checkNotNull(
                instance.provideTakePictureCompleteView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
