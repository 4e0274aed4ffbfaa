/*
 * Collects a homework submission: a lesson slot chosen in TimetableActivity, one video chosen with
 * PictureSelector, and the typed question. Both pickers answer through onActivityResult, which
 * fills scheduleId, scheduleDate and videoPath. submitData then checks the lesson and the video,
 * packs everything into an AddHomeworkQo and starts TencentUploadService with the video path and
 * that request. The activity finishes as soon as the service has been started.
 */
package com.torremex.app.modules.add.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.torremex.app.R;
import com.torremex.app.modules.add.contract.HomeworkSubmitContract;
import com.torremex.app.modules.add.entity.qo.AddHomeworkQo;
import com.torremex.app.modules.studio.ui.activity.TimetableActivity;
import com.torremex.app.upload.TencentUploadService;
import com.torremex.app.utils.PictureUtils;
import com.torremex.core.base.BaseToolbarActivity;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.utils.AppUtils;
import com.torremex.core.utils.DataHelper;

import java.util.List;

/**
 * 提交作业: the student picks the lesson (TimetableActivity in submit-homework mode), one video
 * and writes a question; TencentUploadService uploads the video and then submits the AddHomeworkQo.
 * The screen sends nothing itself, so it needs no presenter.
 */
public class HomeworkSubmitActivity extends BaseToolbarActivity implements HomeworkSubmitContract.View {

    /**
     * Request code for the TimetableActivity launch, so onActivityResult can tell its reply apart
     * from the picture picker's PictureConfig.CHOOSE_REQUEST.
     */
    private static final int TimetableRequestCode = 1003;

    private TextView tvSchedule;
    private ImageView ivVideo;
    private EditText mEditContent;

    /**
     * Set only from TimetableActivity's result; submitData refuses to send while it is empty.
     */
    private String scheduleId;
    private String scheduleDate;
    /**
     * Local path of the chosen video. It is set only when the first selected item is a video, and
     * submitData also requires it.
     */
    private String videoPath;

    /**
     * Empty, so nothing is injected into this activity through a component.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_homework_submit;
    }

    @Override
    public void initView() {
        tvSchedule = (TextView) findViewById(R.id.tv_schedule);
        ivVideo = (ImageView) findViewById(R.id.iv_video);
        mEditContent = (EditText) findViewById(R.id.edit_content);

        tvSchedule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the timetable with TYPE_submit_job and the WEEK_KEY flag set to true; the
                // reply comes back under TimetableRequestCode.
                Intent intent = new Intent(getActivity(), TimetableActivity.class);
                intent.putExtra(TimetableActivity.TYPE_KEY, TimetableActivity.TYPE_submit_job);
                intent.putExtra(TimetableActivity.WEEK_KEY, true);
                startActivityForResult(intent, TimetableRequestCode);
            }
        });
        ivVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the gallery for all media types, not only videos, with single selection.
                // onActivityResult then checks whether the pick is a video.
                PictureSelector.create(getActivity())
                        .openGallery(PictureMimeType.ofAll())
                        .theme(R.style.picture_default_style)
                        .maxSelectNum(1)
                        .selectionMode(PictureConfig.SINGLE)
                        .previewVideo(true)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
            }
        });
        findViewById(R.id.tv_action_release).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitData();
            }
        });
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A timetable reply counts only with TimetableActivity's own result code, so a cancelled
        // pick leaves the earlier lesson in place. The label joins the date and the time-bucket
        // name with one space.
        if (requestCode == TimetableRequestCode && resultCode == TimetableActivity.TimetableResultCode) {
            scheduleId = data.getStringExtra("TimebucketId");
            scheduleDate = data.getStringExtra("ScheduleDate");
            tvSchedule.setText(scheduleDate + " " + data.getStringExtra("TimebucketName"));
        } else if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == Activity.RESULT_OK) {
            // Only the first item is examined. An empty list or a picture shows the prompt and
            // keeps any video chosen earlier.
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if (selectList.size() > 0 && PictureMimeType.pictureToVideo(selectList.get(0).getPictureType()) == PictureConfig.TYPE_VIDEO) {
                videoPath = selectList.get(0).getPath();
                // Glide loads a thumbnail frame that PictureUtils takes from the video file, not
                // the file itself.
                Glide.with(getActivity()).load(PictureUtils.getVideoThumbnail(videoPath)).into(ivVideo);
            } else {
                showMessage(getString(R.string.Please_select_a_video));
            }
        }
    }

    /**
     * Hands the homework to the upload service, which submits it once the video is stored.
     */
    @Override
    public void submitData() {
        // The checks run lesson first, then video, so with neither chosen only the lesson prompt
        // appears.
        if (TextUtils.isEmpty(scheduleId)) {
            showMessage(getString(R.string.Please_select_a_lesson));
            return;
        }
        if (TextUtils.isEmpty(videoPath)) {
            showMessage(getString(R.string.Please_select_a_video));
            return;
        }
        AddHomeworkQo qo = new AddHomeworkQo();
        qo.setScheduleId(scheduleId);
        qo.setScheduleDate(scheduleDate);
        // The question may be empty; only the lesson and the video are required.
        qo.setStudentQuestion(mEditContent.getText().toString());
        // The company id is read from DataHelper under COMPANY_ID at send time, not when the
        // screen opens.
        qo.setCompanyId(DataHelper.getStringSF(getActivity(), "COMPANY_ID"));

        // The request travels to the service inside the Intent, so AddHomeworkQo must be
        // Serializable or Parcelable. The activity finishes right after starting the service and
        // does not wait for the upload.
        Intent intent = new Intent(getActivity(), TencentUploadService.class);
        intent.putExtra("filePath", videoPath);
        intent.putExtra("AddHomeworkQo", qo);
        startService(intent);
        showMessage(getString(R.string.start_uploading));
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

    /**
     * Lets the contract's callers get a context from the view.
     */
    @Override
    public Activity getActivity() {
        return this;
    }
}
