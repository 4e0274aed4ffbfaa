/*
 * Dagger factory that hands out the view stored in a FaceRecognitionModule. It throws
 * NullPointerException with the given message when the module was built with a null view. create
 * wraps a module into a factory, and the static proxy fetches the view from a module without
 * making one.
 */
package com.torremex.app.modules.face.di.module;

import com.torremex.app.modules.face.contract.FaceRecognitionContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FaceRecognitionModule_ProvideFaceRecognitionViewFactory
        implements Factory<FaceRecognitionContract.View> {
    private final FaceRecognitionModule module;

    public FaceRecognitionModule_ProvideFaceRecognitionViewFactory(FaceRecognitionModule module) {
        this.module = module;
    }

    @Override
    public FaceRecognitionContract.View get() {
        // Every call returns the same view object the module holds, because
        // provideFaceRecognitionView just returns its field.
        return Preconditions.checkNotNull(
                module.provideFaceRecognitionView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static FaceRecognitionModule_ProvideFaceRecognitionViewFactory create(
            FaceRecognitionModule module) {
        return new FaceRecognitionModule_ProvideFaceRecognitionViewFactory(module);
    }

    public static FaceRecognitionContract.View proxyProvideFaceRecognitionView(
            FaceRecognitionModule instance) {
        return Preconditions.checkNotNull(
                instance.provideFaceRecognitionView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
