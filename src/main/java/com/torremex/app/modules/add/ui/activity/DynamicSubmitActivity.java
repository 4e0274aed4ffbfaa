/*
 * Screen for composing and releasing a post made of text, up to nine images or one video, an
 * optional link and a visibility choice. The draft lives in static fields, so leaving with the
 * keep option and reopening the screen lets initView restore it, while the discard option and a
 * successful release hand-off clear it. On release, a text-only post goes straight to the
 * presenter. Images are first uploaded one by one on an IO thread through the qcloud Put client,
 * then sent to the presenter. For a video, the cover is uploaded and the built request is handed
 * to TencentUploadService. submitReleaseIng blocks a second release while one is being prepared,
 * and validate keeps the release button's colour in step with whether there is any text or media.
 */
package com.torremex.app.modules.add.ui.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import bokecc.sdk.mobile.vr.model.CCUploadInfo;

import butterknife.BindView;
import butterknife.OnClick;

import com.bokecc.sdk.mobile.upload.VideoInfo;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.torremex.app.R;
import com.torremex.app.event.DynamicPermissionUpdateEvent;
import com.torremex.app.event.DynamicUpdateEvent;
import com.torremex.app.modules.add.contract.DynamicAddContract;
import com.torremex.app.modules.add.di.component.DaggerDynamicAddComponent;
import com.torremex.app.modules.add.di.module.DynamicAddModule;
import com.torremex.app.modules.add.entity.qo.AddDynamicQo;
import com.torremex.app.modules.add.presenter.DynamicAddPresenter;
import com.torremex.app.modules.add.ui.dialog.SelectDynamicHrefDialog;
import com.torremex.app.modules.user.entity.UserEntity;
import com.torremex.app.upload.TencentUploadService;
import com.torremex.app.utils.PictureUtils;
import com.torremex.app.utils.UserHelper;
import com.torremex.app.widget.pictureselector.FullyGridLayoutManager;
import com.torremex.app.widget.pictureselector.GridImageAdapter;
import com.torremex.core.base.BaseToolbarActivity;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.utils.AppUtils;
import com.torremex.core.utils.DataHelper;
import com.tencent.qcloud.Put;
import com.tencent.qcloud.QServiceCfg;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DynamicSubmitActivity extends BaseToolbarActivity<DynamicAddPresenter> implements DynamicAddContract.View {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.edit_content)
    EditText mEditContent;
    @BindView(R.id.iv_CoverDiy)
    ImageView ivCoverDiy;
    @BindView(R.id.ll_CoverDiy)
    LinearLayout llCoverDiy;
    @BindView(R.id.tv_CoverDiy_cancel)
    TextView tvCoverDiyCancel;
    @BindView(R.id.tv_Permission)
    TextView tvPermission;
    @BindView(R.id.iv_publish)
    ImageView ivPublish;
    @BindView(R.id.tv_action_release)
    TextView tvActionRelease;

    private GridImageAdapter adapter;
    /**
     * Selected media shared by every instance of the screen; getSelectList creates it lazily, and
     * onActivityResult replaces it with the picker's result.
     */
    private static List<LocalMedia> selectList;
    private int maxSelectNum = 9;
    /**
     * Draft link name and URL, cover image path and saved text; being static they outlive the
     * activity. content is written only when the user chooses to keep the draft on exit.
     */
    private static String hrefname, hrefUrl, pathCoverDiy, content;

    private SelectDynamicHrefDialog selectDynamicHref;
    /**
     * True while a release is being prepared, and onClickActionRelease refuses a second tap while
     * it is set. The image path resets it only in the upload callback, so it stays true for the
     * whole upload.
     */
    public static boolean submitReleaseIng;
    /**
     * Last visibility choice received over EventBus; while it is null, visibility "1" is sent.
     */
    private static DynamicPermissionUpdateEvent dynamicPermissionUpdateEvent;

    /**
     * Video length limit in seconds, set to 30 or 60 in initView and passed to the picker.
     */
    private int videoMaxSecond = 30;

    /**
     * Never returns null: it creates an empty list when a release or discard has cleared the
     * field, so callers can call size() directly.
     */
    public static List<LocalMedia> getSelectList() {
        if (null == selectList)
            selectList = new ArrayList<>();
        return selectList;
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_dancestudio_dynamic_subint;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerDynamicAddComponent.builder()
                .appComponent(appComponent)
                .dynamicAddModule(new DynamicAddModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initView() {
        // 图片选择
        adapter = new GridImageAdapter(this, onAddPicClickListener);
        // Shows any media kept from an earlier draft.
        adapter.setList(getSelectList());
        adapter.setSelectMax(maxSelectNum);

        if (null == selectDynamicHref) {
            selectDynamicHref = new SelectDynamicHrefDialog(getActivity());
            // Confirming the dialog stores the link in the static draft and switches the icon to
            // its linked form, unless both values are empty.
            selectDynamicHref.setOnDialogOnConfirmListener(new SelectDynamicHrefDialog.DialogOnConfirmListener() {
                @Override
                public void onConfirm(String hrefn, String hrefUr) {
                    hrefname = hrefn;
                    hrefUrl = hrefUr;
                    if (TextUtils.isEmpty(hrefname) && TextUtils.isEmpty(hrefUrl)) {
                        ivPublish.setImageResource(R.drawable.icon_publish_link);
                    } else {
                        ivPublish.setImageResource(R.drawable.icon_publish_linked);
                    }
                }
            });
        }

        // Restores a kept cover image and shows the cover row.
        if (null != pathCoverDiy) {
            Glide.with(getActivity()).load(pathCoverDiy).into(ivCoverDiy);
            ivCoverDiy.setVisibility(View.VISIBLE);
            llCoverDiy.setVisibility(View.VISIBLE);
        }

        // Calls the subscriber directly to show the saved visibility label; with null it stores
        // null and leaves the label as laid out.
        onMessageEvent(dynamicPermissionUpdateEvent);

        // Refills the link dialog with the kept link.
        if (!TextUtils.isEmpty(hrefname) || !TextUtils.isEmpty(hrefUrl)) {
            selectDynamicHref.setContent(hrefname, hrefUrl);
            ivPublish.setImageResource(R.drawable.icon_publish_linked);
        }

        if (!TextUtils.isEmpty(content)) {
            mEditContent.setText(content);
        }

        // The text watcher is added only further down, so setText above does not run validate;
        // this draft check colours the release button for a restored draft instead.
        if (getSelectList().size() > 0 || null != hrefname || null != hrefUrl || null != pathCoverDiy
                || null != dynamicPermissionUpdateEvent || !TextUtils.isEmpty(mEditContent.getText().toString())) {
            tvActionRelease.setTextColor(getResources().getColor(R.color.colorStatusBar_black));
        }

        // Four-column grid for the selected media.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(getActivity(), 4, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);


        adapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // Opens the preview that matches the tapped item's type: images open the gallery
                // preview over the whole list at that position, while videos and audio play from
                // their path.
                if (getSelectList().size() > 0) {
                    LocalMedia media = getSelectList().get(position);
                    int pictureType = PictureMimeType.pictureToVideo(media.getPictureType());
                    switch (pictureType) {
                        case PictureConfig.TYPE_IMAGE:
                            // 预览图片
                            PictureSelector.create(getActivity()).themeStyle(R.style.picture_default_style).openExternalPreview(position, getSelectList());
                            break;
                        case PictureConfig.TYPE_VIDEO:
                            // 预览视频
                            PictureSelector.create(getActivity()).externalPictureVideo(media.getPath());
                            break;
                        case PictureConfig.TYPE_AUDIO:
                            // 预览音频
                            PictureSelector.create(getActivity()).externalPictureAudio(media.getPath());
                            break;
                    }
                }
            }
        });

        // After a delete the button is re-checked. If a single video remains, the old cover is
        // dropped but the row stays visible so a new one can be picked; otherwise the cover path
        // is cleared and the row hidden.
        adapter.setOnItemDeleteClickListener(() -> {
            validate();
            if (getSelectList().size() == 1 && getSelectList().get(0).getDuration() > 0) {
                onClickCoverDiyCancel();
                llCoverDiy.setVisibility(View.VISIBLE);
            } else {
                pathCoverDiy = null;
                llCoverDiy.setVisibility(View.GONE);
            }
        });

        mEditContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Each edit recolours the release button.
                validate();
            }
        });

        // UserHelper.isChaoChe users get a 60-second video limit, others 30.
        if (UserHelper.isChaoChe(this)) {
            videoMaxSecond = 60;
        } else {
            videoMaxSecond = 30;
        }

        // Registered here and unregistered in onDestroy, so posted DynamicPermissionUpdateEvents
        // reach onMessageEvent while the screen exists.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // txt_back comes from the base toolbar; routing it to exitActivity makes the toolbar back
        // button ask about keeping the draft, just as the hardware back key does.
        if (null != txt_back) {
            txt_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    exitActivity();
                }
            });
        }
    }

    /**
     * The first selected item's type chooses the path: image or video, or a text-only post when
     * nothing is selected. The flag is set first and cleared on each path that ends here, so
     * onClickActionRelease can tell a refused media release (flag back to false) from one still
     * uploading.
     */
    private void startUploadService() {
        submitReleaseIng = true;
        if (getSelectList().size() > 0) {
            LocalMedia media = getSelectList().get(0);
            int pictureType = PictureMimeType.pictureToVideo(media.getPictureType());
            switch (pictureType) {
                case PictureConfig.TYPE_IMAGE:
                    submintImage();
                    break;
                case PictureConfig.TYPE_VIDEO:
                    // Turns the MIME type into the format sent with the video. For example,
                    // "video/mp4" has "/" at index 5, splits to "mp4" and is sent as "MP4"; a type
                    // without a slash is sent whole, upper-cased.
                    String pictureVideo = getSelectList().get(0).getPictureType();
                    if (null != pictureVideo && pictureVideo.indexOf("/") > 0) {
                        pictureVideo = pictureVideo.split("/")[1];
                    }
                    submintVideo(pictureVideo.toUpperCase());
                    break;
            }

        } else if (TextUtils.isEmpty(mEditContent.getText().toString())) {
            showMessage(getString(R.string.the_content_can_not_be_blank));
            submitReleaseIng = false;
        } else {
            AddDynamicQo qo = new AddDynamicQo();
            // Text-only posts use type "201"; the image path uses "202" and the video path "203".
            qo.setDynamicType("201");
            qo.setDynamicWords(mEditContent.getText().toString());
            qo.setHrefname(hrefname);
            qo.setHrefUrl(hrefUrl);
            String companyId = DataHelper.getStringSF(getActivity(), "COMPANY_ID");
            if (null != companyId) {
                qo.setCompanyId(companyId);
            }
            // With no visibility chosen, "1" is sent.
            qo.setVisible(null == dynamicPermissionUpdateEvent ? "1" : dynamicPermissionUpdateEvent.getType());
            mPresenter.addComment(true, qo);
            // Cleared as soon as the request is handed to the presenter, not when it succeeds;
            // success arrives in addSuccess.
            submitReleaseIng = false;
        }
    }

    private void submintImage() {
        // The link and visibility are taken now: the release clears the draft before the callback runs.
        final String href = hrefname, url = hrefUrl, visible = null == dynamicPermissionUpdateEvent ? "1" : dynamicPermissionUpdateEvent.getType();
        startProgressDialog();
        // Uploads run on an IO thread; the joined result is delivered on the main thread, where
        // the request is built.
        Observable.just(getSelectList())
                .subscribeOn(Schedulers.io())
                .flatMap(new Function<List<LocalMedia>, ObservableSource<String>>() {
                    @Override
                    public ObservableSource<String> apply(List<LocalMedia> list) throws Exception {
                        String imgList = "";
                        for (LocalMedia media : list) {
                            // Each image is named by the MD5 of the current time joined with a
                            // random number, so images uploaded in the same millisecond still get
                            // different paths.
                            String cosPath = "/images/" + AppUtils.encodeToMD5(String.valueOf(new Date().getTime()) + Math.random() * 1000) + ".jpg";
                            QServiceCfg cfg = QServiceCfg.instance(getActivity(), cosPath, media.getCompressPath());
                            Put put = new Put(cfg);
                            String putUrl = put.start();
                            // A null result from Put.start counts as a failed upload, and that
                            // image is left out without an error. With two successful uploads the
                            // string reads "/images/<a>.jpg,/images/<b>.jpg," and keeps its
                            // trailing comma.
                            if (putUrl != null) {
                                imgList += cosPath + ",";
                            }
                        }
                        return Observable.just(imgList);
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String aliUrl) throws Exception {
                        // Builds the image post from the uploaded paths and the text as it reads
                        // now, plus the link and visibility captured before the upload.
                        AddDynamicQo qo = new AddDynamicQo();
                        qo.setDynamicType("202");
                        qo.setDynamicPicture(aliUrl);
                        qo.setDynamicWords(mEditContent.getText().toString());
                        qo.setHrefname(href);
                        qo.setHrefUrl(url);
                        String companyId = DataHelper.getStringSF(getActivity(), "COMPANY_ID");
                        if (null != companyId) {
                            qo.setCompanyId(companyId);
                        }
                        qo.setVisible(visible);
                        mPresenter.addComment(false, qo);
                        // Released only here, after the uploads have finished.
                        submitReleaseIng = false;
                    }
                });
    }

    /**
     * Upload details for the selected video. onActivityResult creates it when the first picked
     * item is a video, and it is cleared when a new selection has no video, on discard, or after
     * hand-off to the service; submintVideo refuses to run without it.
     */
    private static CCUploadInfo ccUploadInfo;

    private void submintVideo(String format) {
        // The link and visibility are taken now: the release clears the draft before the callback runs.
        final String href = hrefname, url = hrefUrl, visible = null == dynamicPermissionUpdateEvent ? "1" : dynamicPermissionUpdateEvent.getType();
        // Each refusal resets the flag, so the release handler keeps the draft.
        if (null == ccUploadInfo) {
            AppUtils.makeText(this, getString(R.string.Please_select_a_video));
            submitReleaseIng = false;
        } else if (null == pathCoverDiy) {
            AppUtils.makeText(this, getString(R.string.Please_select_a_cover));
            submitReleaseIng = false;
        } else {
            Observable.just(pathCoverDiy)
                    .subscribeOn(Schedulers.io())
                    .flatMap(new Function<String, ObservableSource<String>>() {
                        @Override
                        public ObservableSource<String> apply(String s) throws Exception {
                            // Only the cover image is uploaded here, named by the MD5 of the
                            // current time alone. A failed put yields an empty picture path rather
                            // than an error.
                            String cosPath = "/images/" + AppUtils.encodeToMD5(String.valueOf(new Date().getTime())) + ".jpg";
                            QServiceCfg cfg = QServiceCfg.instance(getActivity(), cosPath, s);
                            Put put = new Put(cfg);
                            String putUrl = put.start();
                            return null != putUrl ? Observable.just(cosPath) : Observable.just("");
                        }
                    }).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<String>() {
                        @Override
                        public void accept(String aliUrl) throws Exception {
                            AddDynamicQo qo = new AddDynamicQo();
                            qo.setDynamicType("203");
                            qo.setDynamicWords(mEditContent != null ? mEditContent.getText().toString() : "");
                            qo.setDynamicPicture(aliUrl);
                            qo.setFormat(format);
                            qo.setHrefname(href);
                            qo.setHrefUrl(url);
                            // The saved office is added when device data holds one.
                            UserEntity.UserOfficeListBean bean = (UserEntity.UserOfficeListBean) DataHelper.getDeviceData(getActivity(), "OFFICE_BEAN");
                            if (null != bean) {
                                qo.setOfficeId(bean.getOfficeId());
                            }
                            String companyId = DataHelper.getStringSF(getActivity(), "COMPANY_ID");
                            if (null != companyId) {
                                qo.setCompanyId(companyId);
                            }
                            qo.setVisible(visible);
                            VideoInfo videoInfo = ccUploadInfo.getVideoInfo();

                            // TencentUploadService uploads the video file itself, using the file
                            // path, the upload id from ccUploadInfo and the finished request. The
                            // activity does not wait for it and closes straight away.
                            Intent intent = new Intent(getActivity(), TencentUploadService.class);
                            intent.putExtra("filePath", videoInfo.getFilePath());
                            intent.putExtra("uploadId", ccUploadInfo.getUploadId());
                            intent.putExtra("AddDynamicQo", qo);
                            startService(intent);

                            AppUtils.makeText(getActivity(), getString(R.string.Dynamic_publishing) + "...");
                            finish();
                            // Cleared after hand-off, so a new draft needs a fresh video
                            // selection.
                            ccUploadInfo = null;
                        }
                    });
        }
    }

    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            // Opens the picker for images and videos with the current selection preselected, up to
            // nine items, compressed. Videos are listed up to videoMaxSecond + 1 seconds (31 for
            // the 30-second limit), while recording stops at videoMaxSecond.
            PictureSelector.create(getActivity())
                    .openGallery(PictureMimeType.ofAll())
                    .theme(R.style.picture_default_style)
                    .maxSelectNum(9)
                    .selectionMode(PictureConfig.MULTIPLE)
                    .previewVideo(true)
                    .compress(true)
                    .synOrAsy(true)
                    .glideOverride(160, 160)//显示大小
                    .selectionMedia(getSelectList())
                    .videoMaxSecond(videoMaxSecond + 1)//显示多少秒以内的视频
                    .recordVideoSecond(videoMaxSecond)//录制视频秒数
                    .forResult(PictureConfig.CHOOSE_REQUEST);
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 11 is the cover picker started in onClickCoverDiy; its result code 12 carries
        // the chosen image path in "path".
        if (requestCode == 11 && resultCode == 12) {
            pathCoverDiy = data.getStringExtra("path");
            Glide.with(getActivity()).load(pathCoverDiy).into(ivCoverDiy);
            ivCoverDiy.setVisibility(View.VISIBLE);
        } else if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    selectList = PictureSelector.obtainMultipleResult(data);
                    if (getSelectList().size() > 0) {
                        LocalMedia media = getSelectList().get(0);
                        int pictureType = PictureMimeType.pictureToVideo(media.getPictureType());
                        // Only the first item decides: a video there creates a CCUploadInfo with
                        // the current time as its id, and otherwise any earlier video info is
                        // dropped.
                        if (pictureType == PictureConfig.TYPE_VIDEO) {
                            VideoInfo videoInfo = new VideoInfo();
                            videoInfo.setFilePath(getSelectList().get(0).getPath());
                            ccUploadInfo = new CCUploadInfo(String.valueOf(new Date().getTime()), videoInfo, 100, 100, "progress");
                        } else {
                            ccUploadInfo = null;
                        }
                    } else {
                        ccUploadInfo = null;
                    }
                    adapter.setList(getSelectList());
                    adapter.notifyDataSetChanged();
                    break;
            }
            // Runs for any RESULT_OK result, not only the media picker.
            validate();
            // A single item with a positive duration is treated as a video. Its thumbnail becomes
            // the default cover and is saved to the cache dir, so submintVideo can upload it from
            // a path.
            if (getSelectList().size() == 1 && getSelectList().get(0).getDuration() > 0) {
                Bitmap vtb = PictureUtils.getVideoThumbnail(getSelectList().get(0).getPath());
                Glide.with(getActivity()).load(vtb).into(ivCoverDiy);
                pathCoverDiy = PictureUtils.saveImageToCacheDir(vtb, getActivity());
                llCoverDiy.setVisibility(View.VISIBLE);
                ivCoverDiy.setVisibility(View.VISIBLE);
            } else {
                llCoverDiy.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Called by the presenter once the post is added; it posts DynamicUpdateEvent on EventBus,
     * then closes the screen.
     */
    @Override
    public void addSuccess() {
        showMessage(getString(R.string.Dynamic_release_success));
        EventBus.getDefault().post(new DynamicUpdateEvent());
        finish();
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
    public Activity getActivity() {
        return this;
    }

    @OnClick(R.id.tv_action_release)
    void onClickActionRelease() {
        // A second tap while a release is being prepared only shows a message.
        if (submitReleaseIng) {
            showMessage(getString(R.string.In_the_dynamic_release_please_try_again_later));
            return;
        }
        // validate both recolours the button and decides whether there is anything to release.
        if (validate()) {
            // Recorded before the upload, because a text-only release always clears the flag and
            // would otherwise look refused.
            boolean textOnly = getSelectList().size() == 0;
            startUploadService();
            // A media release that was turned down keeps the draft.
            if (!textOnly && !submitReleaseIng) {
                return;
            }
            // Clearing the draft right after starting the upload works only because the image and
            // video paths have already captured the selected list and the cover path through
            // Observable.just, and the link and visibility in locals.
            selectList = null;
            hrefname = null;
            hrefUrl = null;
            pathCoverDiy = null;
            dynamicPermissionUpdateEvent = null;
            content = null;
        }
    }

    /**
     * Releasable when there is any text or any media, with a dark button then and grey otherwise.
     * A link, cover or visibility choice alone does not count.
     */
    private boolean validate() {
        if (!TextUtils.isEmpty(mEditContent.getText().toString()) || getSelectList().size() != 0) {
            tvActionRelease.setTextColor(getResources().getColor(R.color.colorStatusBar_black));
            return true;
        } else {
            tvActionRelease.setTextColor(getResources().getColor(R.color.color_9c));
            return false;
        }
    }

    @OnClick(R.id.ll_CoverDiy)
    void onClickCoverDiy() {
        // A cover can only be picked once media is selected.
        if (getSelectList().size() == 0) {
            showMessage(getString(R.string.Please_select_a_video));
            return;
        }
        LocalMedia media = getSelectList().get(0);
        Intent intent = new Intent(getActivity(), CoverDiyActivity.class);
        intent.putExtra("video", media);
        // The chosen cover comes back in onActivityResult under request 11.
        startActivityForResult(intent, 11);
    }

    @OnClick(R.id.tv_CoverDiy_cancel)
    void onClickCoverDiyCancel() {
        // Clears the cover; with no cover, submintVideo refuses a video release.
        ivCoverDiy.setImageBitmap(null);
        ivCoverDiy.setVisibility(View.GONE);
        pathCoverDiy = null;
    }

    @OnClick(R.id.iv_publish)
    void onClickPublish() {
        selectDynamicHref.show();
    }

    @OnClick(R.id.tv_Permission)
    void onClickPermission() {
        Intent intent = new Intent(getActivity(), DynamicPermissionActivity.class);
        // The current choice is passed as "type" when one exists.
        if (null != dynamicPermissionUpdateEvent) {
            intent.putExtra("type", dynamicPermissionUpdateEvent.getType());
        }
        AppUtils.startActivity(getActivity(), intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DynamicPermissionUpdateEvent event) {
        // Stores even a null event, which initView passes when nothing is saved; the label changes
        // only for a real event.
        dynamicPermissionUpdateEvent = event;
        if (null != event) {
            tvPermission.setText(event.getTypeName());
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back key presses are consumed and sent to exitActivity.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            exitActivity();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void exitActivity() {
        // Any draft state brings up the keep prompt; an empty screen just closes.
        if (getSelectList().size() > 0 || null != hrefname || null != hrefUrl || null != pathCoverDiy
                || null != dynamicPermissionUpdateEvent || !TextUtils.isEmpty(mEditContent.getText().toString())) {
            AlertDialog a = new AlertDialog.Builder(getActivity())
                    .setNegativeButton(getString(R.string.Not_Retained), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Discard clears every static draft field, ccUploadInfo included.
                            selectList = null;
                            hrefname = null;
                            hrefUrl = null;
                            pathCoverDiy = null;
                            dynamicPermissionUpdateEvent = null;
                            content = null;
                            ccUploadInfo = null;
                            dialog.dismiss();
                            finish();
                        }
                    }).setPositiveButton(getString(R.string.Reserved), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Keep saves the typed text; the other draft values are already
                            // static.
                            content = mEditContent.getText().toString();
                            dialog.dismiss();
                            finish();
                        }
                    }).setMessage(getString(R.string.Keep_this_edit))
                    .create();
            a.show();
            // The buttons are coloured after show(), since AlertDialog creates them then.
            a.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.color_33));
            a.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.color_9c));
        } else {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call at the end of initView.
        EventBus.getDefault().unregister(this);
    }
}
