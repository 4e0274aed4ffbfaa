package com.torremex.core.mvp;

import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.LifecycleOwner;

/**
 * Holds the model and the view of a screen. onDestroy drops both, so a presenter checks mRootView
 * against null in callbacks that may arrive after the screen is gone. A view that is a
 * LifecycleOwner (an Activity or a Fragment) gets the presenter as an observer of its lifecycle,
 * so a presenter's @OnLifecycleEvent methods run with the screen's events.
 */
public class BasePresenter<M extends IModel, V extends IView> implements LifecycleObserver {
    protected M mModel;
    protected V mRootView;

    public BasePresenter(M model, V rootView) {
        this.mModel = model;
        this.mRootView = rootView;
        if (rootView instanceof LifecycleOwner) {
            ((LifecycleOwner) rootView).getLifecycle().addObserver(this);
        }
    }

    public void onDestroy() {
        this.mModel = null;
        this.mRootView = null;
    }
}
