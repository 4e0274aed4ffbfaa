package com.torremex.core.mvp;

/**
 * Holds the model and the view of a screen. onDestroy drops both, so a presenter checks mRootView
 * against null in callbacks that may arrive after the screen is gone.
 */
public class BasePresenter<M extends IModel, V extends IView> {
    protected M mModel;
    protected V mRootView;

    public BasePresenter(M model, V rootView) {
        this.mModel = model;
        this.mRootView = rootView;
    }

    public void onDestroy() {
        this.mModel = null;
        this.mRootView = null;
    }
}
