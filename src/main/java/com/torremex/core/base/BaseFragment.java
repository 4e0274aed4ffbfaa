/*
 * Gives fragments a fixed lifecycle sequence. onCreate hands the application's AppComponent to
 * setupFragmentComponent, which can fill mPresenter before any view exists. onCreateView asks
 * initView for the view and binds ButterKnife fields to it, then onViewCreated calls initData.
 * onDestroy releases the last binding and calls the presenter's onDestroy.
 */
package com.torremex.core.base;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torremex.core.di.component.AppComponent;
import com.torremex.core.mvp.BasePresenter;
import com.torremex.core.widget.LoadingDialog;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import javax.inject.Inject;

/**
 * Base of the fragments: setupFragmentComponent (injection) in onCreate; initView makes the view,
 * which ButterKnife binds; initData runs once the view is created, again for each new view.
 */
public abstract class BaseFragment<P extends BasePresenter> extends Fragment {
    /**
     * Null unless setupFragmentComponent injects it, which is why onDestroy checks it.
     */
    @Inject
    protected P mPresenter;
    private Unbinder mUnbinder;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The Application must implement App, or this cast fails.
        setupFragmentComponent(((App) getActivity().getApplication()).getAppComponent());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = initView(inflater, container, savedInstanceState);
        // Each new view replaces the binding; only the last one is unbound in onDestroy.
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData(savedInstanceState);
    }

    public abstract void setupFragmentComponent(AppComponent appComponent);

    public abstract View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    public abstract void initData(Bundle savedInstanceState);

    protected void startProgressDialog() {
        LoadingDialog.showWaittingDialog(getActivity());
    }

    protected void stopProgressDialog() {
        LoadingDialog.closeWaittingDialog();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
        // The presenter lives as long as the fragment, not its view, so it is released here rather
        // than when a view goes away.
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
    }
}
