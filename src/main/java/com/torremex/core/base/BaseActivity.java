package com.torremex.core.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.torremex.core.di.component.AppComponent;
import com.torremex.core.mvp.BasePresenter;
import com.torremex.core.utils.LanguageUtils;
import com.torremex.core.widget.LoadingDialog;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the activities without a toolbar. onCreate: the chosen language, then
 * setupActivityComponent (injection), getLayoutId, setContentView and ButterKnife (skipped when the
 * layout id is 0), then initView and initData. The subclass holds its own presenter.
 */
public abstract class BaseActivity<P extends BasePresenter> extends AppCompatActivity {
    private Unbinder mUnbinder;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!LanguageUtils.isSameLanguage(this)) {
            LanguageUtils.setLocale(this);
        }
        setupActivityComponent(((App) getApplication()).getAppComponent());
        int layoutId = getLayoutId(savedInstanceState);
        if (layoutId != 0) {
            setContentView(layoutId);
            mUnbinder = ButterKnife.bind(this);
        }
        onViewBound();
        initView();
        initData(savedInstanceState);
    }

    /**
     * Runs after the layout is set and bound, before initView.
     */
    void onViewBound() {
    }

    public abstract void setupActivityComponent(AppComponent appComponent);

    /**
     * The layout to set; 0 means the subclass sets its content itself.
     */
    public int getLayoutId(Bundle savedInstanceState) {
        return 0;
    }

    public abstract void initView();

    public abstract void initData(Bundle savedInstanceState);

    protected void startProgressDialog() {
        LoadingDialog.showWaittingDialog(this);
    }

    protected void stopProgressDialog() {
        LoadingDialog.closeWaittingDialog();
    }

    protected void openActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
    }
}
