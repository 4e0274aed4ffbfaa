/*
 * Shows the video whose address arrives in the "videoId" extra by placing a MediaPlayFragment into
 * the R.id.video container of a shared player layout, which also serves the panoramic player.
 */
package com.torremex.app.modules.dancestudio.ui.activity.player;

import android.os.Bundle;

import com.torremex.app.R;
import com.torremex.app.modules.studio.ui.fragment.MediaPlayFragment;
import com.torremex.core.base.BaseToolbarActivity;
import com.torremex.core.di.component.AppComponent;

/**
 * Plays the video URL given in the extra "videoId" with studio's MediaPlayFragment.
 */
public class MediaPlayActivity extends BaseToolbarActivity {

    /**
     * No dependencies are injected, so the component hook stays empty.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_dancestudio_media_play;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // After recreation the fragment manager restores the existing fragment, so adding one
        // again would stack a second player.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.video, new MediaPlayFragment(getIntent().getStringExtra("videoId")))
                    .commit();
        }
    }
}
