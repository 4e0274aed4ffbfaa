/*
 * Plays one course video at a time and lists the course's sections below it; tapping a section
 * loads that section's video. initView reads the video id, type and course id from the intent and
 * asks the presenter for the video and the section list. Answers come back through updateVideo and
 * updateSectionList. updateVideo swaps in a new player fragment and updateVideoData refreshes the
 * labels. It also resets objectId and moduleType, which praise, report and the section-click check
 * then use. The share dialog is built on first use and dropped whenever a new video loads.
 */
package com.torremex.app.modules.home.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torremex.app.R;
import com.torremex.app.base.PageData;
import com.torremex.app.base.ResultData;
import com.torremex.app.modules.home.contract.OnlineCourseVideoContract;
import com.torremex.app.modules.home.di.component.DaggerOnlineCourseVideoComponent;
import com.torremex.app.modules.home.di.module.OnlineCourseVideoModule;
import com.torremex.app.modules.home.entity.SectionEntity;
import com.torremex.app.modules.home.presenter.OnlineCourseVideoPresenter;
import com.torremex.app.modules.home.ui.adapter.OnlineCourseVideoAdapter;
import com.torremex.app.modules.studio.contract.VideoLoopInterface;
import com.torremex.app.modules.studio.contract.VideoReportInterface;
import com.torremex.app.modules.studio.entity.VideoEntity;
import com.torremex.app.modules.studio.ui.fragment.MediaPlayFragment;
import com.torremex.app.modules.user.entity.UserEntity;
import com.torremex.app.utils.DateUtils;
import com.torremex.app.widget.copy.CopyShowerUtil;
import com.torremex.app.widget.dialog.ReportDialog;
import com.torremex.app.widget.dialog.ShareDialog;
import com.torremex.core.base.BaseToolbarActivity;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.utils.AppUtils;
import com.torremex.core.utils.DataHelper;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.List;

public class OnlineCourseVideoActivity extends BaseToolbarActivity<OnlineCourseVideoPresenter> implements OnlineCourseVideoContract.View, VideoReportInterface {
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_praise_num)
    TextView mTvPraiseNum;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.ckb_praise)
    CheckBox mckbPraise;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_watch_num)
    TextView tvWatchNum;
    @BindView(R.id.ckb_loop)
    CheckBox ckbLoop;//循环播放

    /**
     * Id and type of the video now shown. They start from the intent and are replaced each time
     * updateVideoData runs.
     */
    private String objectId;
    private String moduleType;
    /**
     * Used only once, to request the section list.
     */
    private String courseId;

    private UMImage imagelocal;
    private ShareDialog shareDialog;
    private ReportDialog reportDialog;
    private VideoEntity videoEntity;

    /**
     * Filled from the video in updateVideoData. The title and description are overwritten with
     * longer share text when the share dialog is built.
     */
    private String shareUrl = "";
    private String shareTitle = "";
    private String shareDescription = ""; // 分享内容

    /**
     * Points at the current player fragment. It is null until the first video arrives, and each
     * loaded video replaces it.
     */
    private VideoLoopInterface videoLoopInterface = null;//子类接口

    private OnlineCourseVideoAdapter mAdapter;
    private List<SectionEntity> list = new ArrayList<>();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerOnlineCourseVideoComponent
                .builder()
                .appComponent(appComponent)
                .onlineCourseVideoModule(new OnlineCourseVideoModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        // Also switches the window to full screen, because this runs while the layout is being
        // chosen.
        AppUtils.statuFullScreen(this);
        return R.layout.activity_online_course_video;
    }

    @Override
    public void initView() {
        objectId = getIntent().getStringExtra("ObjectId");
        moduleType = getIntent().getStringExtra("moduleType");
        courseId = getIntent().getStringExtra("CourseId");
        // The video and the section list are requested independently, so their answers can arrive
        // in either order.
        mPresenter.getVideo(objectId, moduleType);
        mPresenter.getSectionList(courseId);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mAdapter = new OnlineCourseVideoAdapter(list);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping the section already playing does nothing. Otherwise loop mode is turned
                // off first. setChecked does not fire the click binding, so onClickLoop is called
                // by hand to pass the unchecked state to the current player.
                if(!list.get(position).getVideoId().equals(objectId)) {
                    if (ckbLoop.isChecked()) {
                        ckbLoop.setChecked(false);
                        onClickLoop(ckbLoop);
                    }
                    // objectId is not changed here. It is updated only when the presenter returns
                    // the new video to updateVideo.
                    mPresenter.getVideo(list.get(position).getVideoId(), list.get(position).getType());
                }
            }
        });
    }

    @Override
    public void updateSectionList(PageData<SectionEntity> pageData) {
        // Each answer replaces the whole list, and a null list leaves it empty.
        list.clear();
        if (null != pageData.getList()) {
            list.addAll(pageData.getList());
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public Activity getActivity() {
        return this;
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
    public void showMessage(String msg) {
        AppUtils.makeText(getActivity(), msg);
    }

    @Override
    public void updateVideo(ResultData<VideoEntity> resultData) {
        // A response with no data is ignored, so the current player and labels stay as they are.
        if (null == resultData.getData()) return;
        //添加视频
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // A new fragment is made for each video and replaces whatever is in the video container.
        // Registering this activity lets the player's report action open the report dialog here.
        videoLoopInterface = new MediaPlayFragment(resultData.getData().getVideoUrl());
        ((MediaPlayFragment) videoLoopInterface).setVideoReportInterface(this);
        transaction.replace(R.id.video, ((MediaPlayFragment) videoLoopInterface));
        transaction.commit();
        updateVideoData(resultData.getData());
    }

    public void updateVideoData(VideoEntity entity) {
        videoEntity = entity;
        // Clearing the dialog makes the next share tap rebuild it with this video's link, title
        // and image.
        shareDialog = null;
        objectId = entity.getVideoId();
        moduleType = entity.getType();
        tvDate.setText(DateUtils.formatDisplayTime(getActivity(), entity.getVideoUploadtime(), "yyyy-MM-dd HH:mm:ss"));//视频发布时间
        // onClickPraise parses this text as an integer to adjust it locally.
        mTvPraiseNum.setText(entity.getVideoLikenum());//视频点赞数
        mTvTitle.setText(entity.getVideoName());//视频标题
        shareUrl = entity.getShareUrl();
        shareTitle = entity.getVideoName();
        shareDescription = entity.getVideoName();
        tvWatchNum.setText(entity.getVideoClick() + " " + getString(R.string.Watch));
        // Zero means not praised; any other value checks the box.
        if (entity.getIsPraise() == 0) {
            mckbPraise.setChecked(false);
        } else {
            mckbPraise.setChecked(true);
        }
        //绑定的最后
        mTvTitle.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                videoLoopInterface.setShowLoop(false);
                CopyShowerUtil copyUtil = new CopyShowerUtil(getActivity(), mTvTitle);
                copyUtil.setFullScreen(true);
                copyUtil.gotoCopyState();
                return false;
            }
        });

    }

    @OnClick({R.id.ckb_loop})
    void onClickLoop(CheckBox checkBox) {
        if (null != videoLoopInterface) {
            videoLoopInterface.setShowLoop(checkBox.isChecked());
        }
    }

    @Override
    public void report() {
        // The dialog is made once and reused. The confirm listener reads objectId and moduleType
        // when it fires, so it always reports the video shown at that moment. The chosen value is
        // not used.
        if (null == reportDialog) {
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

    @OnClick({R.id.ckb_praise})
    void onClickPraise(CheckBox checkBox) {
        // The count is changed on screen before the request is sent. For example, with "12" shown,
        // checking the box shows "13" and sends praise(1, …), and unchecking shows "11" and sends
        // praise(0, …).
        int num = Integer.parseInt(mTvPraiseNum.getText().toString());
        if (checkBox.isChecked()) {
            mTvPraiseNum.setText(String.valueOf(num + 1));
            mPresenter.praise(1, objectId, moduleType);
        } else {
            mTvPraiseNum.setText(String.valueOf(num - 1));
            mPresenter.praise(0, objectId, moduleType);
        }
    }

    @OnClick({R.id.ckb_share})
    void onclickShare() {
        // Needs videoEntity from updateVideoData. The dialog is built on the first tap. The link,
        // title, description and thumbnail are read then, and the dialog is reused on later taps
        // until another video loads.
        if (null == videoEntity) return;
        if (shareDialog == null) {
            final UMWeb web = new UMWeb(shareUrl);
            // The stored user may be missing. In that case the nickname part of the description is
            // left empty.
            UserEntity user = (UserEntity) DataHelper.getDeviceData(getActivity(), "KEY_USER_BEAN");

            // Without a video image, the app's launcher icon is used as the thumbnail.
            if (TextUtils.isEmpty(videoEntity.getVideoImage())) {
                imagelocal = new UMImage(getActivity(), R.mipmap.ic_launcher);
            } else {
                imagelocal = new UMImage(getActivity(), videoEntity.getVideoImage());//网络图片
            }
            shareTitle = getString(R.string.Video_sharing) + "：" + videoEntity.getVideoName();
            shareDescription = getString(R.string.From) + " " + videoEntity.getOfficeName() + " " + (null == user ? "" : user.getNickname()) + " " + getString(R.string.of_sharing);
            web.setDescription(shareDescription);

            web.setTitle(shareTitle);//标题
            web.setThumb(imagelocal);//缩略图

            shareDialog = new ShareDialog(getActivity());
            final ShareAction shareAction = new ShareAction(getActivity())
                    .withMedia(web)
                    .setCallback(shareListener);
            shareDialog.setShareListener(new ShareDialog.ShareListener() {
                @Override
                public void onShareListener(int flag) {
                    // Flags 1 to 4 pick WeChat chat, WeChat Moments, QQ and Qzone. Any other flag
                    // shares nothing.
                    switch (flag) {
                        case 1:
                            shareAction.setPlatform(SHARE_MEDIA.WEIXIN).share();
                            break;
                        case 2:
                            shareAction.setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).share();
                            break;
                        case 3:
                            shareAction.setPlatform(SHARE_MEDIA.QQ).share();
                            break;
                        case 4:
                            shareAction.setPlatform(SHARE_MEDIA.QZONE).share();
                            break;
                    }
                }
            });
        }
        shareDialog.show();
    }

    //平台的回复状况
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(getActivity(), getString(R.string.Sharing_success), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            // Failures whose message contains the localized "no apps installed" text get their own
            // toast; all other errors get the generic failure toast.
            if (t.getMessage().indexOf(getString(R.string.No_apps_installed)) != -1) {
                Toast.makeText(getActivity(), getString(R.string.Sharing_failed_no_app_installed), Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(getActivity(), getString(R.string.Sharing_failure), Toast.LENGTH_LONG).show();
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(getActivity(), getString(R.string.Share_cancellation), Toast.LENGTH_LONG).show();
        }
    };
}
