/*
 * Lets the user pick the app language from four rows, each with a check marker image. initView
 * marks the row that matches the locale from LanguageUtils.getLanguageType: null maps to the first
 * row, then Japan, English and China. A row click shows only its own marker, saves that row's
 * locale through LanguageUtils.setLocale (null for the first row), and then asks LanguageUtils to
 * restart MainActivity.
 */
package com.torremex.app.modules.user.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torremex.app.R;
import com.torremex.app.modules.welcome.ui.activity.MainActivity;
import com.torremex.core.base.BaseToolbarActivity;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.utils.LanguageUtils;

import java.util.Locale;

/**
 * 切换语言
 */
public class LanguageSettingsActivity extends BaseToolbarActivity {

    @BindView(R.id.iv_1)
    ImageView iv_1;

    @BindView(R.id.iv_2)
    ImageView iv_2;

    @BindView(R.id.iv_3)
    ImageView iv_3;

    @BindView(R.id.iv_4)
    ImageView iv_4;

    /**
     * Nothing is injected into this screen, so the component hook stays empty.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_language_settings;
    }

    @Override
    public void initView() {
        // Locale.equals compares every part of the locale, so Locale.ENGLISH matches only a bare
        // en locale and not en_US; a locale that matches none of the four branches leaves all
        // markers as the layout set them.
        Locale lc = LanguageUtils.getLanguageType(this);
        if (lc == null) {
            iv_1.setVisibility(View.VISIBLE);
        } else if (lc.equals(Locale.JAPAN)) {
            iv_2.setVisibility(View.VISIBLE);
        } else if (lc.equals(Locale.ENGLISH)) {
            iv_3.setVisibility(View.VISIBLE);
        } else if (lc.equals(Locale.CHINA)) {
            iv_4.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @OnClick({R.id.ll_1})
    void onClick1() {
        // The four handlers differ only in which marker they show and which locale they save; the
        // markers are updated before the restart call.
        iv_1.setVisibility(View.VISIBLE);
        iv_2.setVisibility(View.GONE);
        iv_3.setVisibility(View.GONE);
        iv_4.setVisibility(View.GONE);
        // Null is saved for this option, and initView maps that same null back to this row.
        LanguageUtils.setLocale(this, null);
        LanguageUtils.toRestartMainActvity(this, MainActivity.class);
    }

    @OnClick({R.id.ll_2})
    void onClick2() {
        iv_1.setVisibility(View.GONE);
        iv_2.setVisibility(View.VISIBLE);
        iv_3.setVisibility(View.GONE);
        iv_4.setVisibility(View.GONE);
        LanguageUtils.setLocale(this, Locale.JAPAN);
        LanguageUtils.toRestartMainActvity(this, MainActivity.class);
    }

    @OnClick({R.id.ll_3})
    void onClick3() {
        iv_1.setVisibility(View.GONE);
        iv_2.setVisibility(View.GONE);
        iv_3.setVisibility(View.VISIBLE);
        iv_4.setVisibility(View.GONE);
        LanguageUtils.setLocale(this, Locale.ENGLISH);
        LanguageUtils.toRestartMainActvity(this, MainActivity.class);
    }

    @OnClick({R.id.ll_4})
    void onClick4() {
        iv_1.setVisibility(View.GONE);
        iv_2.setVisibility(View.GONE);
        iv_3.setVisibility(View.GONE);
        iv_4.setVisibility(View.VISIBLE);
        LanguageUtils.setLocale(this, Locale.CHINA);
        LanguageUtils.toRestartMainActvity(this, MainActivity.class);
    }

}
