/*
 * Plays one video and shows its comment list below it, loading the video record through the
 * injected presenter when the screen starts. initView reads ids from the launching Intent, and
 * initData asks the presenter for the video by objectId and moduleType. updateVideoData then fills
 * the two frames in one transaction: a comment fragment, plus a player fragment when the record
 * has a CC id and type. Rotation resizes the video frame and hides the comment area in landscape.
 * Commenting, reporting and following go back through the presenter, whose success callbacks show
 * messages or broadcast a comment update.
 */
package com.torremex.app.modules.studio.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import bokecc.sdk.mobile.video.play.controller.PlayerUtil;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.Jzvd;

import com.torremex.app.R;
import com.torremex.app.base.ResultData;
import com.torremex.app.event.CommentUpdateEvent;
import com.torremex.app.modules.studio.contract.CommentAddContract;
import com.torremex.app.modules.studio.contract.UserFollownterface;
import com.torremex.app.modules.studio.contract.VideoReportInterface;
import com.torremex.app.modules.studio.di.component.DaggerCommentAddComponent;
import com.torremex.app.modules.studio.di.module.CommentAddModule;
import com.torremex.app.modules.studio.entity.VideoEntity;
import com.torremex.app.modules.studio.presenter.CommentAddPresenter;
import com.torremex.app.modules.studio.ui.fragment.CommentListFragment;
import com.torremex.app.modules.studio.ui.fragment.MediaPlayFragment;
import com.torremex.app.widget.dialog.CommentBottomDialog;
import com.torremex.app.widget.dialog.ReportDialog;
import com.torremex.core.base.BaseActivity;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.utils.AppUtils;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class MediaPlayActivity extends BaseActivity<CommentAddPresenter> implements CommentAddContract.View, VideoReportInterface, UserFollownterface {

    @Inject
    public CommentAddPresenter mPresenter;

    @BindView(R.id.video_comment)
    FrameLayout mComment;
    @BindView(R.id.video)
    FrameLayout mVideo;
    @BindView(R.id.comment_layout)
    RelativeLayout mCommentLayout;
    /**
     * Seeded from the Intent in initView, then overwritten by updateVideoData with the values from
     * the fetched record.
     */
    private String videoCCID;
    private String videoType;
    private String objectId;
    private String moduleType;
    /**
     * Stays null until the first non-null video data arrives, which is why onActivityResult checks
     * it.
     */
    private CommentListFragment fragment;
    private CommentBottomDialog commentBottomDialog;
    private ReportDialog reportDialog;
    /**
     * Set only in updateVideoData, so a follow before the video loads sends a null user id.
     */
    private String VideoUserId;
    private String isChaoche;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // The module receives this activity as the contract view, and inject then fills
        // mPresenter.
        DaggerCommentAddComponent
                .builder()
                .appComponent(appComponent)
                .commentAddModule(new CommentAddModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        AppUtils.statuFullScreen(this);
        return R.layout.activitry_video_media_play;
    }

    @Override
    public void initView() {
        // Extra keys are case-sensitive ("videoCCID" but "VideoType"), and a missing extra leaves
        // the field null.
        videoCCID = getIntent().getStringExtra("videoCCID");
        videoType = getIntent().getStringExtra("VideoType");
        objectId = getIntent().getStringExtra("ObjectId");
        moduleType = getIntent().getStringExtra("ModuleType");
        isChaoche = getIntent().getStringExtra("IsChaoche");
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Relies on initView having already read objectId and moduleType from the Intent.
        mPresenter.getVideo(objectId, moduleType);
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The cast holds only while the video frame sits in a ConstraintLayout.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mVideo.getLayoutParams();

        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            // With height 0 the width drives the height, so a 1080 px wide frame becomes 1080 × 9
            // / 16 = 607 px tall.
            layoutParams.dimensionRatio = "h,16:9";
            layoutParams.height = 0;
            mComment.setVisibility(View.VISIBLE);
            mCommentLayout.setVisibility(View.VISIBLE);
            // Back in portrait the comment bar is made focusable again and takes focus.
            mCommentLayout.setFocusable(true);
            mCommentLayout.setFocusableInTouchMode(true);
            mCommentLayout.requestFocus();
        } else if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // Clearing the ratio lets MATCH_PARENT stretch the video over the whole screen, while
            // the comment areas are removed from layout.
            layoutParams.dimensionRatio = "";
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            mComment.setVisibility(View.GONE);
            mCommentLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void updateVideoData(ResultData<VideoEntity> videoEntityResultData) {
        // With no data both frames stay empty and the intent values stay in place.
        if (videoEntityResultData.getData() == null) {
            return;
        }
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // The comment fragment is added even when no player can be shown.
        fragmentTransaction.replace(R.id.video_comment, fragment = new CommentListFragment(videoEntityResultData.getData(),
                objectId, moduleType, isChaoche));
        videoCCID = videoEntityResultData.getData().getVideoCCID();
        videoType = videoEntityResultData.getData().getVideoType();
        VideoUserId = videoEntityResultData.getData().getUserId();
        // Only when both values exist does the player get added, linked to the comment fragment,
        // and the follow callback set.
        if (videoCCID != null && videoType != null) {
            MediaPlayFragment mediaPlayFragment = new MediaPlayFragment(videoEntityResultData.getData().getVideoUrl());
            mediaPlayFragment.setVideoReportInterface(this);
            fragmentTransaction.replace(R.id.video, mediaPlayFragment);
            fragment.setVideoLoop(mediaPlayFragment);
            fragment.setUserFollownterface(this);
        }
        // A single commit applies both replacements together.
        fragmentTransaction.commit();
    }

    @OnClick(R.id.comment_layout)
    void onCommentLayout() {
        // Created once and reused; a submit posts the text against the same objectId and
        // moduleType as the video request.
        if (commentBottomDialog == null) {
            commentBottomDialog = new CommentBottomDialog(this);
            commentBottomDialog.setClickListener(new CommentBottomDialog.BottonDialogListener() {
                @Override
                public void onSubmitListener(String content) {
                    mPresenter.addComment(content, objectId, moduleType);
                }
            });
        }
        commentBottomDialog.show();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // In portrait Back closes the screen; in landscape Jzvd gets the first chance to handle
        // it, and the screen closes only if that returns false. Either way the event is consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (PlayerUtil.isPortrait(this)) {
                finish();
            } else {
                if (!Jzvd.backPress()) {
                    getActivity().finish();
                }
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void addSuccess() {
        // The dialog's text is cleared only if it was ever opened, then a CommentUpdateEvent is
        // posted to EventBus subscribers.
        if (commentBottomDialog != null) {
            commentBottomDialog.cleanTextValue();
        }
        EventBus.getDefault().post(new CommentUpdateEvent());
    }

    @Override
    public void addReportSuccess() {
        showMessage(getString(R.string.Report_success));
    }

    @Override
    public void addFollowSuccess(boolean isFollow) {
        // true means the user now follows, false means the follow was removed.
        if (isFollow) {
            showMessage(getString(R.string.Subscribed));
        } else {
            showMessage(getString(R.string.Unfollow_success));
        }
    }

    @Override
    public void showLoading() {
        startProgressDialog();
    }

    @Override
    public void stopLoading() {
        stopProgressDialog();
    }

    @Override
    public void showMessage(String message) {
        AppUtils.makeText(getActivity(), message);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Passes results on to the comment fragment, which is absent until data has loaded.
        if (fragment != null) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }

    }

    @Override
    public void report() {
        // Built once; the value picked in the dialog is ignored, and the report carries only
        // objectId and moduleType.
        if (reportDialog == null) {
            reportDialog = new ReportDialog(this);
            reportDialog.setOnConfirmListener(new ReportDialog.DialogOnConfirmListener() {
                @Override
                public void onConfirm(Integer value) {
                    mPresenter.addReport(objectId, moduleType);
                }
            });
        }
        reportDialog.show();
    }

    @Override
    public void follow(boolean isFollow) {
        mPresenter.addFollow(isFollow, VideoUserId);
    }

    @Override
    public Activity getActivity() {
        // Lets the shared view methods, such as showMessage, reach the activity context.
        return this;
    }
}
