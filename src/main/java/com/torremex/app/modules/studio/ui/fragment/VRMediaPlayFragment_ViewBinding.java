/*
 * Binds each view field of VRMediaPlayFragment to its view in the inflated layout, and later
 * releases them. The constructor looks up every id under source and casts each view to the field's
 * declared type. It also attaches a click listener to the report button. unbind must then be
 * called once; it nulls every field and removes that listener, so the fragment no longer holds the
 * views.
 */
package com.torremex.app.modules.studio.ui.fragment;

import android.opengl.GLSurfaceView;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import bokecc.sdk.mobile.vr.view.CircleProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.app.R;
import com.torremex.app.widget.RangeSeekBar;

public class VRMediaPlayFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value means the bindings were already
     * released.
     */
    private VRMediaPlayFragment target;

    /**
     * Kept apart from target.btnReport because unbind nulls the fragment field but still needs
     * this view to clear its listener.
     */
    private View btnReportView;

    /**
     * Runs on the UI thread; source is the root view whose subtree must contain every id looked up
     * below.
     */
    @UiThread
    public VRMediaPlayFragment_ViewBinding(final VRMediaPlayFragment target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException, naming the quoted field, if the id is missing
        // under source or the view is not of the given class, so a layout lacking any of these
        // views fails here.
        target.skbProgress = Utils.findRequiredViewAsType(source, R.id.skbProgress, "field 'skbProgress'", SeekBar.class);
        target.skbLoopProgress = Utils.findRequiredViewAsType(source, R.id.skbLoopProgress, "field 'skbLoopProgress'", RangeSeekBar.class);
        target.backPlayList = Utils.findRequiredViewAsType(source, R.id.backPlayList, "field 'backPlayList'", ImageView.class);
        target.videoIdText = Utils.findRequiredViewAsType(source, R.id.videoIdText, "field 'videoIdText'", TextView.class);
        // The field playCurrentPosition is filled from the view whose id is playDuration; the
        // quoted text names the field, not the id.
        target.playCurrentPosition = Utils.findRequiredViewAsType(source, R.id.playDuration, "field 'playCurrentPosition'", TextView.class);
        target.videoDuration = Utils.findRequiredViewAsType(source, R.id.videoDuration, "field 'videoDuration'", TextView.class);
        target.playerTopLayout = Utils.findRequiredViewAsType(source, R.id.playerTopLayout, "field 'playerTopLayout'", LinearLayout.class);
        target.playerBottomLayout = Utils.findRequiredViewAsType(source, R.id.playerBottomLayout, "field 'playerBottomLayout'", RelativeLayout.class);
        target.rlPlay = Utils.findRequiredViewAsType(source, R.id.rl_play, "field 'rlPlay'", RelativeLayout.class);
        target.ivFullscreen = Utils.findRequiredViewAsType(source, R.id.iv_fullscreen, "field 'ivFullscreen'", ImageView.class);
        target.ivCenterPlay = Utils.findRequiredViewAsType(source, R.id.iv_center_play, "field 'ivCenterPlay'", ImageView.class);
        target.ivSwitchsd = Utils.findRequiredViewAsType(source, R.id.iv_switch_sd, "field 'ivSwitchsd'", ImageView.class);
        target.ivSwitchmt = Utils.findRequiredViewAsType(source, R.id.iv_switch_mt, "field 'ivSwitchmt'", ImageView.class);
        // Looked up untyped first so the same View can be both cast into the field and given the
        // click listener.
        View view = Utils.findRequiredView(source, R.id.btn_report, "field 'btnReport' and method 'onClickReport'");
        target.btnReport = Utils.castView(view, R.id.btn_report, "field 'btnReport'", ImageView.class);
        // Saved here so unbind can reach the view after target.btnReport has been nulled.
        btnReportView = view;
        // DebouncingOnClickListener drops clicks that arrive before the main thread has handled
        // the previous one, so rapid taps reach onClickReport once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Uses the constructor's final target parameter captured by the anonymous class,
                // not this.target.
                target.onClickReport();
            }
        });
        target.surfaceView = Utils.findRequiredViewAsType(source, R.id.glSurfaceView, "field 'surfaceView'", GLSurfaceView.class);
        target.tvRightTag = Utils.findRequiredViewAsType(source, R.id.tv_right_tag, "field 'tvRightTag'", TextView.class);
        target.leftCircleView = Utils.findRequiredViewAsType(source, R.id.left_circle_view, "field 'leftCircleView'", CircleProgressBar.class);
        target.rightCircleView = Utils.findRequiredViewAsType(source, R.id.right_circle_view, "field 'rightCircleView'", CircleProgressBar.class);
        target.tvDefinition = Utils.findRequiredViewAsType(source, R.id.tv_definition, "field 'tvDefinition'", TextView.class);
        target.leftBufferProgressBar = Utils.findRequiredViewAsType(source, R.id.leftBufferProgressBar, "field 'leftBufferProgressBar'", ProgressBar.class);
        target.rightBufferProgressBar = Utils.findRequiredViewAsType(source, R.id.rightBufferProgressBar, "field 'rightBufferProgressBar'", ProgressBar.class);
        target.ivPlay = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'ivPlay'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VRMediaPlayFragment target = this.target;
        // Guards against a second call, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field lets the views be collected while the fragment lives on, and later
        // use fails with NullPointerException instead of touching a stale layout.
        target.skbProgress = null;
        target.skbLoopProgress = null;
        target.backPlayList = null;
        target.videoIdText = null;
        target.playCurrentPosition = null;
        target.videoDuration = null;
        target.playerTopLayout = null;
        target.playerBottomLayout = null;
        target.rlPlay = null;
        target.ivFullscreen = null;
        target.ivCenterPlay = null;
        target.ivSwitchsd = null;
        target.ivSwitchmt = null;
        target.btnReport = null;
        target.surfaceView = null;
        target.tvRightTag = null;
        target.leftCircleView = null;
        target.rightCircleView = null;
        target.tvDefinition = null;
        target.leftBufferProgressBar = null;
        target.rightBufferProgressBar = null;
        target.ivPlay = null;

        // Removes the anonymous listener, which holds the fragment, from the view. It uses
        // btnReportView because the fragment field is already null.
        btnReportView.setOnClickListener(null);
        btnReportView = null;
    }
}
