/*
 * Lets the user pick a cover image for a video and hands its path back to the caller. initView
 * reads the LocalMedia passed under "video" and, if its file exists, starts a worker thread that
 * extracts frames across the whole video length. Each finished frame reaches the activity through
 * MainHandler, which appends it to the horizontal card list and makes the first one the current
 * cover. Tapping a card switches the cover, and picking a cropped, compressed image from the
 * gallery replaces it. The confirm menu item or a gallery result closes the screen and returns
 * resultPath under "path" with CoverDiyActivityResultCode.
 */
package com.torremex.app.modules.add.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.torremex.app.R;
import com.torremex.app.modules.add.ui.adapter.CoverDiyCardRvAdapter;
import com.torremex.app.modules.add.ui.adapter.CoverDiyCustomSnapHelper;
import com.torremex.app.utils.videoextract.ExtractFrameWorkThread;
import com.torremex.app.utils.videoextract.ExtractVideoInfoUtil;
import com.torremex.app.utils.videoextract.VideoEditInfo;
import com.torremex.core.base.BaseToolbarActivity;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.utils.AppUtils;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class CoverDiyActivity extends BaseToolbarActivity {


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.iv_CoverDiy)
    ImageView ivCoverDiy;

    /**
     * Request code offered to callers; the answer comes back with CoverDiyActivityResultCode, not
     * RESULT_OK.
     */
    public static final int CoverDiyActivityRequestCode = 11;
    public static final int CoverDiyActivityResultCode = 12;

    /**
     * Created along with the activity on the main thread, so its messages are handled there, and
     * it holds the activity only weakly.
     */
    private final MainHandler mUIHandler = new MainHandler(this);
    private ExtractFrameWorkThread mExtractFrameWorkThread;
    private List<VideoEditInfo> mDataList;
    private CoverDiyCardRvAdapter adapter;
    private ExtractVideoInfoUtil mExtractVideoInfoUtil;

    private String path;
    private LocalMedia localMedia;
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Path of the currently chosen cover. It is set from the first extracted frame, a tapped card
     * or the compressed gallery image, and activityFinish returns it.
     */
    private String resultPath;

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_dancestudio_dynamic_subint_sel_cover;
    }

    @Override
    public void initView() {


        // Without a "video" extra, localMedia stays null and the extraction below is skipped,
        // leaving the card list empty.
        localMedia = (LocalMedia)getIntent().getParcelableExtra("video");

        mDataList = new ArrayList<>();
        adapter = new CoverDiyCardRvAdapter(this, mDataList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        CoverDiyCustomSnapHelper snapHelper = new CoverDiyCustomSnapHelper();
        snapHelper.attachToRecyclerView(recyclerView);

        // Looks up the tapped position in mDataList, the list handed to the adapter, and makes
        // that frame both the displayed cover and the returned path.
        adapter.setOnClickListener(new CoverDiyCardRvAdapter.OnClickListener() {
            @Override
            public void OnClickListener(View view, int Position) {
                resultPath = mDataList.get(Position).path;
                Glide.with(CoverDiyActivity.this)
                        .load(mDataList.get(Position).path)
                        .into(ivCoverDiy);
            }
        });

        if(localMedia != null) {
            path = localMedia.getPath();
            // A missing file ends the screen with a toast before any extraction state is created.
            if (!new File(path).exists()) {
                Toast.makeText(this, getString(R.string.Video_file_does_not_exist), Toast.LENGTH_SHORT).show();
                finish();
                return;
            }
            mExtractVideoInfoUtil = new ExtractVideoInfoUtil(path);
            // The length comes back as a string and is parsed here; a non-numeric value would
            // throw NumberFormatException.
            long totalVideoTimer = Long.valueOf(mExtractVideoInfoUtil.getVideoLength());
            // Each thumbnail is a fifth of the screen width; on a 1080-pixel-wide screen that is
            // 216 pixels.
            int width = AppUtils.getScreenWidth(this) / 5;
            int height = AppUtils.dip2px(this, 55); //高度固定

            // The worker posts its results to mUIHandler, and the range it is given runs from 0 to
            // the full video length.
            mExtractFrameWorkThread = new ExtractFrameWorkThread(
                    width, height, mUIHandler,
                    path, this, 0, totalVideoTimer, 5);
            mExtractFrameWorkThread.start();
        }
    }



    @Override
    public void initData(Bundle savedInstanceState) {

    }

    /**
     * Static, so it keeps no hidden reference to the activity; once the activity is collected,
     * mActivity returns null and messages are ignored.
     */
    private static class MainHandler extends Handler {
        private final WeakReference<CoverDiyActivity> mActivity;

        MainHandler(CoverDiyActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            try {
                CoverDiyActivity activity = mActivity.get();
                if (activity != null) {
                    // what == 0: a frame has been extracted and saved
                    if (msg.what == 0) {
                        if (activity.adapter != null) {
                            VideoEditInfo info = (VideoEditInfo) msg.obj;
                            activity.adapter.addItemVideoInfo(info);
                            // While the cover view is still invisible, the arriving frame becomes
                            // the default cover and the view is revealed, so later frames only
                            // extend the list.
                            if(activity.ivCoverDiy.getVisibility() == View.INVISIBLE) {
                                activity.resultPath = info.path;
                                Glide.with(activity)
                                        .load(info.path)
                                        .into(activity.ivCoverDiy);
                                activity.ivCoverDiy.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                }
            } catch (Exception e) {
                // An exception while handling a frame is printed and dropped rather than
                // propagated out of the main thread's message loop.
                e.printStackTrace();
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_text_confirm, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_confirm) {
            // Confirm returns whatever resultPath currently holds.
            activityFinish();
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Opens the gallery for a single image with cropping and compression; the pick comes back
     * through onActivityResult with PictureConfig.CHOOSE_REQUEST.
     */
    @OnClick(R.id.cv_album)
    void onclickAlbum(){
        // 进入相册
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .selectionMode(1)// 单选
                .isZoomAnim(true)
                .enableCrop(true)// 是否裁剪 true or false
                .compress(true)
                .synOrAsy(true)//同步true或异步false 压缩
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽 true or false
                .cropCompressQuality(90)// 裁剪压缩质量
                .minimumCompressSize(100)// 小于多少kb的图片不压缩
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled pick or any other request falls through and leaves the screen open with its
        // current cover.
        super.onActivityResult(requestCode, resultCode, data);
        // 图片选择结果回调
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            selectList = PictureSelector.obtainMultipleResult(data);
            // With single selection the list holds one item, and the loop keeps the compressed
            // path of the last one.
            for(LocalMedia media : selectList){
                resultPath = media.getCompressPath();
            }

            activityFinish();
        }
    }

    /**
     * Callers must check for CoverDiyActivityResultCode to read the "path" extra, since setResult
     * never receives RESULT_OK here.
     */
    private void activityFinish(){
        Intent intent = new Intent();
        intent.putExtra("path", resultPath);
        setResult(CoverDiyActivityResultCode, intent);
        finish();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }
}
