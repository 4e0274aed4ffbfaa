package com.torremex.core.utils;

import android.arch.lifecycle.GenericLifecycleObserver;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;
import android.support.v4.app.Fragment;

import com.torremex.core.mvp.IView;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;

/**
 * Ties a request to its screen: the stream ends and its upstream is disposed when the view's
 * Activity is destroyed, or, for a Fragment, when the Fragment's view is destroyed (the Fragment
 * itself when it has no view yet).
 */
public class RxLifecycleUtils {

    public static <T> ObservableTransformer<T, T> bindToLifecycle(IView view) {
        final Lifecycle lifecycle;
        if (view instanceof Fragment && ((Fragment) view).getView() != null) {
            lifecycle = ((Fragment) view).getViewLifecycleOwner().getLifecycle();
        } else if (view instanceof LifecycleOwner) {
            lifecycle = ((LifecycleOwner) view).getLifecycle();
        } else {
            throw new IllegalArgumentException("view isn't an Activity or a Fragment");
        }
        return upstream -> upstream.takeUntil(destroyed(lifecycle));
    }

    /**
     * Emits once the lifecycle reaches ON_DESTROY (at once if it already has).
     */
    private static Observable<Lifecycle.Event> destroyed(final Lifecycle lifecycle) {
        return Observable.create(emitter -> {
            if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
                emitter.onNext(Lifecycle.Event.ON_DESTROY);
                return;
            }
            final GenericLifecycleObserver observer = (source, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    emitter.onNext(event);
                }
            };
            lifecycle.addObserver(observer);
            emitter.setCancellable(() -> lifecycle.removeObserver(observer));
        });
    }
}
