package com.torremex.core.base;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.torremex.core.mvp.BasePresenter;

import javax.inject.Inject;

/**
 * Base of the activities with a toolbar (see BaseActivity for the order in onCreate). Before
 * initView the layout's R.id.toolbar becomes the support action bar without its own title,
 * R.id.toolbar_title shows the activity title and follows every setTitle, and R.id.txt_back goes
 * back unless the layout bound a click of its own; each of the three may be missing.
 */
public abstract class BaseToolbarActivity<P extends BasePresenter> extends BaseActivity<P> {
    @Inject
    protected P mPresenter;
    /**
     * The toolbar's back view, null when the layout has none.
     */
    protected View txt_back;
    protected ActionBarHelper mActionBarHelper;
    private TextView mToolbarTitle;

    @Override
    void onViewBound() {
        View toolbar = findViewByName("toolbar");
        if (toolbar instanceof Toolbar) {
            setSupportActionBar((Toolbar) toolbar);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        View title = findViewByName("toolbar_title");
        if (title instanceof TextView) {
            mToolbarTitle = (TextView) title;
            mToolbarTitle.setText(getTitle());
        }
        txt_back = findViewByName("txt_back");
        if (txt_back != null && !txt_back.hasOnClickListeners()) {
            txt_back.setOnClickListener(v -> onBackPressed());
        }
        mActionBarHelper = new ActionBarHelper();
    }

    private View findViewByName(String name) {
        int id = getResources().getIdentifier(name, "id", getPackageName());
        return id == 0 ? null : findViewById(id);
    }

    @Override
    protected void onTitleChanged(CharSequence title, int color) {
        super.onTitleChanged(title, color);
        if (mToolbarTitle != null) {
            mToolbarTitle.setText(title);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
    }

    /**
     * Sets the title shown in the toolbar.
     */
    public class ActionBarHelper {
        public void setTitle(CharSequence title) {
            BaseToolbarActivity.this.setTitle(title);
        }
    }
}
