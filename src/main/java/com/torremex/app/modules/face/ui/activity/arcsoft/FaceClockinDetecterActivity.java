/*
 * Runs a camera preview that detects faces in every frame, sends one face crop at a time for
 * clock-in against a schedule, and shows the running check-in list. onPreview runs the
 * face-tracking engine, returns face rectangles for drawing, and, when no frame is held, stores
 * copies of the frame and its first face in the volatile fields mImageNV21 and mAFT_FSDKFace.
 * FRAbsLoop polls those fields on its own thread and, once shouldUpload is set, crops the face to
 * a bitmap and passes it to upload, which hands a Base64 JPEG to the presenter on the main thread.
 * shouldUpload starts false and is armed only by faceClockFail's 2000 ms timer or by a failed
 * crop, so one upload runs at a time. Presenter callbacks clear the held frame, and a type-4
 * ClockInUpdateViewStateEvent that this activity both posts and receives makes it refetch the
 * schedule counts.
 */
package com.torremex.app.modules.face.ui.activity.arcsoft;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.arcsoft.facetracking.AFT_FSDKEngine;
import com.arcsoft.facetracking.AFT_FSDKError;
import com.arcsoft.facetracking.AFT_FSDKFace;
import com.arcsoft.facetracking.AFT_FSDKVersion;
import com.baidu.aip.face.turnstile.utils.ImageUtil;
import com.guo.android_extend.java.AbsLoop;
import com.guo.android_extend.java.ExtByteArrayOutputStream;
import com.guo.android_extend.tools.CameraHelper;
import com.guo.android_extend.widget.CameraFrameData;
import com.guo.android_extend.widget.CameraGLSurfaceView;
import com.guo.android_extend.widget.CameraSurfaceView;
import com.torremex.app.R;
import com.torremex.app.base.PageData;
import com.torremex.app.event.ClockInUpdateViewStateEvent;
import com.torremex.app.modules.face.contract.FaceRecognitionContract;
import com.torremex.app.modules.face.di.component.DaggerFaceRecognitionComponent;
import com.torremex.app.modules.face.di.module.FaceRecognitionModule;
import com.torremex.app.modules.face.entity.FaceClockInEntity;
import com.torremex.app.modules.face.entity.ScheduleClockEntity;
import com.torremex.app.modules.face.entity.qo.FaceClockInQo;
import com.torremex.app.modules.face.presenter.FaceRecognitionPresenter;
import com.torremex.app.modules.teacher.ui.activity.ClockInHistoryActivity;
import com.torremex.app.utils.BASE64Utils;
import com.torremex.app.utils.CameraCanUseUtils;
import com.torremex.app.utils.FaceDBUtils;
import com.torremex.app.utils.PermissionUtils;
import com.torremex.core.base.BaseToolbarActivity;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.utils.AppUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as its own camera listener (frames and rendering), preview touch handler and autofocus
 * callback, as well as the presenter's view.
 */
public class FaceClockinDetecterActivity extends BaseToolbarActivity<FaceRecognitionPresenter> implements FaceRecognitionContract.View, CameraSurfaceView.OnCameraListener, View
        .OnTouchListener, Camera.AutoFocusCallback {
    private final String TAG = this.getClass().getSimpleName();


    /**
     * Intent extra keys read in initData for the schedule whose attendance is recorded.
     */
    public static final String SCHEDULEID_TAG = "scheduleId";
    public static final String SCHEDULENAME_TAG = "scheduleName";

    @BindView(R.id.tv_scheduleName)
    TextView tvScheduleName;
    @BindView(R.id.tv_student)
    TextView tvStudent;

    private   String scheduleId;
    private   String scheduleName;
    /**
     * Total from the server, kept as a string and shown as the denominator of the
     * "(clockCount/stuCount)" title.
     */
    private   String stuCount;
    /**
     * Local count of check-ins, set from the server in updateScheduleClockList and raised on each
     * successful clock-in.
     */
    private   int clockCount;

    private int mFormat;
    /**
     * Requested as 1280x960, then overwritten by setupCamera with the size the camera actually
     * uses. FRAbsLoop wraps each held frame with these values, so they must match the frame
     * buffer.
     */
    private int mWidth, mHeight;
    private Camera mCamera;

    // * arcSoft

    int mCameraID;
    /**
     * 90 for the back camera and 270 for the front; initView and onClickSwithch always change it
     * together with mCameraID and mCameraMirror.
     */
    int mCameraRotate;

    int mCameraMirror;


    private CameraSurfaceView mSurfaceView;
    private CameraGLSurfaceView mGLSurfaceView;

    Handler mHandler;


    AFT_FSDKVersion version = new AFT_FSDKVersion();
    AFT_FSDKEngine engine = new AFT_FSDKEngine();
    /**
     * Reused output list for face detection: filled by each onPreview call and cleared before it
     * returns.
     */
    List<AFT_FSDKFace> result = new ArrayList<>();

    /**
     * Frame held for upload; null means the slot is free. Only onPreview fills it, and only while
     * it is null. Success, the fail timer, pauseClock and a failed crop empty it again.
     */
    volatile byte[] mImageNV21 = null;
    FRAbsLoop mFRAbsLoop = null;

    /**
     * Face found in the held frame; its rect is the crop area FRAbsLoop uses.
     */
    volatile AFT_FSDKFace mAFT_FSDKFace = null;


    private TextView mTextView;
    private TextView mTextView1;
    private ImageView mImageView;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerFaceRecognitionComponent
                .builder()
                .appComponent(appComponent)
                .faceRecognitionModule(new FaceRecognitionModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_face_clockin_detecter;
    }

    @Inject
    RxPermissions mRxPermissions;

    @Override
    public void initView() {


        // An absent or zero "Camera" extra selects the back camera (rotate 90, no mirror); any
        // other value selects the front camera (rotate 270, mirror).
        mCameraID = getIntent().getIntExtra("Camera", 0) == 0 ? Camera.CameraInfo.CAMERA_FACING_BACK : Camera.CameraInfo.CAMERA_FACING_FRONT;
        mCameraRotate = getIntent().getIntExtra("Camera", 0) == 0 ? 90 : 270;
        mCameraMirror = getIntent().getIntExtra("Camera", 0) == 0 ? 0 : 1;
        mWidth = 1280;
        mHeight = 960;
        mFormat = ImageFormat.NV21;
        mHandler = new Handler();

        mGLSurfaceView = (CameraGLSurfaceView) findViewById(R.id.glsurfaceView);
        mGLSurfaceView.setOnTouchListener(this);
        mSurfaceView = (CameraSurfaceView) findViewById(R.id.surfaceView);
        mSurfaceView.setOnCameraListener(this);
        mSurfaceView.setupGLSurafceView(mGLSurfaceView, true, mCameraMirror, mCameraRotate);
        mSurfaceView.debug_print_fps(true, false);


        mTextView = (TextView) findViewById(R.id.textView);
        mTextView.setText("");

        mTextView1 = (TextView) findViewById(R.id.textView1);
        mTextView1.setText("");
        mImageView = (ImageView) findViewById(R.id.imageView);

        // The engine is set up before the camera starts, so onPreview can call it. The error code
        // is only logged; init continues even when it fails.
        AFT_FSDKError err = engine.AFT_FSDK_InitialFaceEngine(FaceDBUtils.appid, FaceDBUtils.ft_key, 5, 16, 5);
        Log.d(TAG, "AFT_FSDK_InitialFaceEngine =" + err.getCode());
        err = engine.AFT_FSDK_GetVersion(version);
        Log.d(TAG, "AFT_FSDK_GetVersion:" + version.toString() + "," + err.getCode());

        // The loop is created here but started only in initCamera, after camera permission is
        // granted.
        mFRAbsLoop = new FRAbsLoop();

        PermissionUtils.launchCamera(new PermissionUtils.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                initCamera();
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                // Marks that the user was sent to the settings screen, so onResume can open the
                // camera once they return with access granted.
                isSetCameraPermission = true;
                CameraCanUseUtils.toAppDetailSettingIntent(getActivity());


            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                isSetCameraPermission = true;
                CameraCanUseUtils.toAppDetailSettingIntent(getActivity());


            }
        }, mRxPermissions);

        EventBus.getDefault().register(this);

    }

    private boolean isSetCameraPermission = false;

    @Override
    protected void onResume() {
        super.onResume();
        // Retries only when the user was sent to settings and the camera is now usable; resetting
        // the flag keeps later resumes from starting the camera again.
        if (isSetCameraPermission && CameraCanUseUtils.isCameraCanUse()) {
            initCamera();
            isSetCameraPermission = false;
        }
    }

    private void initCamera() {

        // faceClockFail is called here only to arm shouldUpload after 2000 ms, giving the preview
        // time to start before the first upload.
        mFRAbsLoop.start();
        faceClockFail();
        mSurfaceView.resetCamera();
        mGLSurfaceView.setRenderConfig(mCameraRotate, mCameraMirror);
        // The GL renderer may not exist yet; if so, the display setup is skipped and only the
        // render config is applied.
        if (mGLSurfaceView.getGLES2Render() == null) return;
        mGLSurfaceView.getGLES2Render().setViewDisplay(mCameraMirror, mCameraRotate);

    }


    @Override
    public void initData(Bundle savedInstanceState) {

        this.scheduleId = getIntent().getStringExtra(SCHEDULEID_TAG);
        this.scheduleName = getIntent().getStringExtra(SCHEDULENAME_TAG);

        // The request object holds a single schedule id and is reused for every upload; only its
        // Base64 image changes between calls.
        faceClockInQo.setScheduleIdList(new ArrayList<>());
        faceClockInQo.getScheduleIdList().add(scheduleId);

        tvScheduleName.setText(scheduleName);


        // Loads the current check-in count and names for the title and student line.
        mPresenter.scheduleClockList(scheduleId);


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the background loop, then releases the engine and the event subscription set up in
        // initView.
        mFRAbsLoop.shutdown();

        AFT_FSDKError err = engine.AFT_FSDK_UninitialFaceEngine();
        Log.d(TAG, "AFT_FSDK_UninitialFaceEngine =" + err.getCode());
        EventBus.getDefault().unregister(this);
    }


    //**********************************arcSoft
    Runnable hide = new Runnable() {

        @Override
        public void run() {
        }
    };

    boolean isPostted = false;


    // Background loop: crops the captured face from the NV21 frame and uploads it
    class FRAbsLoop extends AbsLoop {

        @Override
        public void setup() {

        }

        @Override
        public void loop() {


            // Does nothing while no frame is held. When uploading is not armed it returns without
            // clearing the frame, so the slot stays full and onPreview captures nothing new.
            if (mImageNV21 != null) {

                if (!shouldUpload) {

                    return;

                }

                // Cleared before the work starts, so the next iteration cannot upload the same
                // frame again; only faceClockFail or the catch below arms it again.
                shouldUpload = false;

                Bitmap mBitmap = null;

                try {
                    // Works on a local reference, because presenter callbacks on the main thread
                    // may set the field to null at any moment.
                    byte[] imageNV21 = mImageNV21;
                    ExtByteArrayOutputStream ops = new ExtByteArrayOutputStream();
                    YuvImage yuv = new YuvImage(imageNV21, ImageFormat.NV21, mWidth, mHeight, null);
                    // compressToJpeg encodes only the face rectangle, at quality 80, so the bitmap
                    // is already cropped to the face.
                    yuv.compressToJpeg(mAFT_FSDKFace.getRect(), 80, ops);
                    mBitmap = BitmapFactory.decodeByteArray(ops.getByteArray(), 0, ops.getByteArray().length);
                    ops.close();
                } catch (Exception e) {
                    e.printStackTrace();
                    // On any failure the slot is freed and uploading is armed at once, with no
                    // 2000 ms delay, so the next detected face is tried.
                    shouldUpload = true;
                    mImageNV21 = null;
                    return;
                }


                upload(mBitmap);
            }

        }

        @Override
        public void over() {

        }
    }


    @Override
    public Object onPreview(byte[] imgNV21, int width, int height, int format, long timestamp) {
        // Detects faces in the frame at the given size and fills result; the return code is only
        // logged.
        AFT_FSDKError err = engine.AFT_FSDK_FaceFeatureDetect(imgNV21, width, height, 2050, result);
        Log.d(TAG, "AFT_FSDK_FaceFeatureDetect =" + err.getCode());
        Log.d(TAG, "Face=" + result.size());
        for (AFT_FSDKFace face : result) {
            Log.d(TAG, "Face:" + face.toString());
        }


        // Captures only while the slot is free, so one frame and face stay pinned until a callback
        // clears them. Only the first detected face is kept.
        if (mImageNV21 == null) {
            if (!result.isEmpty()) {
                mAFT_FSDKFace = result.get(0).clone();
                mImageNV21 = imgNV21.clone();
            }

        }

        //copy rects
        Rect[] rects = new Rect[result.size()];
        // Copies each rect before result is cleared. The returned array is what onAfterRender
        // casts back from the frame params and draws.
        for (int i = 0; i < result.size(); i++) {
            rects[i] = new Rect(result.get(i).getRect());
        }
        //clear result.
        result.clear();
        //return the rects for render.
        return rects;
    }


    @Override
    public void onBeforeRender(CameraFrameData data) {

    }

    @Override
    public void onAfterRender(CameraFrameData data) {
        // Draws the rects that onPreview returned for this frame as green outlines 2 px wide.
        mGLSurfaceView.getGLES2Render().draw_rect((Rect[]) data.getParams(), Color.GREEN, 2);
    }

    @Override
    public void setupChanged(int format, int width, int height) {

    }

    @Override
    public boolean startPreviewImmediately() {
        return true;
    }

    @Override
    public Camera setupCamera() {

        // If any parameter call throws, the error is only logged and the camera keeps its default
        // settings.
        mCamera = Camera.open(mCameraID);
        try {
            Camera.Parameters parameters = mCamera.getParameters();
            parameters.setPreviewSize(mWidth, mHeight);
            parameters.setPreviewFormat(mFormat);


            for (Camera.Size size : parameters.getSupportedPreviewSizes()) {
                Log.d(TAG, "SIZE:" + size.width + "x" + size.height);
            }
            for (Integer format : parameters.getSupportedPreviewFormats()) {
                Log.d(TAG, "FORMAT:" + format);
            }

            List<int[]> fps = parameters.getSupportedPreviewFpsRange();
            for (int[] count : fps) {
                Log.d(TAG, "T:");
                for (int data : count) {
                    Log.d(TAG, "V=" + data);
                }
            }
            mCamera.setParameters(parameters);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reads back the size the camera really uses; for example, if 1280x960 was rejected,
        // mWidth and mHeight take the default preview size, so FRAbsLoop wraps frames correctly.
        if (mCamera != null) {
            mWidth = mCamera.getParameters().getPreviewSize().width;
            mHeight = mCamera.getParameters().getPreviewSize().height;
        }
        return mCamera;
    }


    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returns false in every case, so the touch is never consumed; focusing is only attempted
        // once a camera is open.
        if (mCamera == null) return false;
        CameraHelper.touchFocus(mCamera, event, v, this);
        return false;
    }

    @Override
    public void onAutoFocus(boolean success, Camera camera) {
        if (success)
            Log.d(TAG, "Camera Focus SUCCESS!");
    }


    @OnClick(R.id.iv_video_switch)
        // 摄像头切换
    void onClickSwithch() {


        // Toggles between back and front and sets rotation and mirroring to match, then reopens
        // the camera through resetCamera.
        if (mCameraID == Camera.CameraInfo.CAMERA_FACING_BACK) {
            mCameraID = Camera.CameraInfo.CAMERA_FACING_FRONT;
            mCameraRotate = 270;
            mCameraMirror = 1;
        } else {
            mCameraID = Camera.CameraInfo.CAMERA_FACING_BACK;
            mCameraRotate = 90;
            mCameraMirror = 0;
        }
        mSurfaceView.resetCamera();


        mGLSurfaceView.setRenderConfig(mCameraRotate, mCameraMirror);

        if (mGLSurfaceView.getGLES2Render() == null) return;

        mGLSurfaceView.getGLES2Render().setViewDisplay(mCameraMirror, mCameraRotate);
    }

    private FaceClockInQo faceClockInQo = new FaceClockInQo();

    private java.util.List<FaceClockInEntity> list = new ArrayList<>();
    private String student = "";

    /**
     * Frees the slot and arms the next scan 2000 ms later before reading the response, so scanning
     * resumes even when the list is null.
     */
    @Override
    public void faceClockInSuccess(PageData<FaceClockInEntity> faceClockInEntityPageData) {
        mImageNV21 = null;
        faceClockFail();

        vibraor();

        if (faceClockInEntityPageData == null) return;
        if (faceClockInEntityPageData.getList() == null) return;
        String name = "";

        String nameWithComma = "";

        for (int i = 0; i < faceClockInEntityPageData.getList().size(); i++) {
            name += "," + faceClockInEntityPageData.getList().get(i).getName();
            nameWithComma += "," + faceClockInEntityPageData.getList().get(i).getName();
        }
        // Names are joined with a leading comma, which is then dropped for the toast; for example,
        // A and B give ",A,B" and then "A,B".
        name = name.length() > 1 ? name.substring(1, name.length()) : name;
        showMessage(getString(R.string.Student) + " " + name + " " + getString(R.string.Sign_in_success));

        // The leading comma is dropped only when nothing is listed yet; for example, an existing
        // "X" plus new ",A" gives "X,A".
        if (TextUtils.isEmpty(student)) {

            if (nameWithComma.indexOf(",") == 0 && nameWithComma.length() > 1) {
                nameWithComma = nameWithComma.substring(1, nameWithComma.length());
            }

        }

        student = student + nameWithComma;
        tvStudent.setText(getString(R.string.Checked_in) + "：" + student);


        list.addAll(faceClockInEntityPageData.getList());

        // Updates the count locally, then posts event type 4, which onMessageEvent turns into a
        // refetch that replaces clockCount and the student list with server values.
        clockCount = clockCount + faceClockInEntityPageData.getList().size();
        tvScheduleName.setText(scheduleName + "(" + clockCount + "/" + stuCount + ")");

        EventBus.getDefault().post(new ClockInUpdateViewStateEvent(4));


    }

    private void vibraor() {
        ((Vibrator) getSystemService(Context.VIBRATOR_SERVICE)).vibrate(100);
    }


    /**
     * Rebuilds the student line from scratch, because student is reset first. parseInt throws if
     * the clock count is null or not numeric.
     */
    @Override
    public void updateScheduleClockList(ScheduleClockEntity entity) {
        if (entity == null) return;

        String stuClock = "";

        student = "";

        for (int i = 0; entity.getStuClockList() != null && i < entity.getStuClockList().size(); i++) {
            stuClock = stuClock + "," + entity.getStuClockList().get(i).getName();
        }

        stuCount = entity.getStuCount();
        clockCount = Integer.parseInt(entity.getClockCount());


        tvScheduleName.setText(scheduleName + "(" + entity.getClockCount() + "/" + stuCount + ")");




        // student was just reset, so the comma check always runs; for example, names P and Q give
        // ",P,Q" and then "P,Q", and an empty list leaves "".
        if (TextUtils.isEmpty(student)) {

            if (stuClock.indexOf(",") == 0 && stuClock.length() > 1) {


                stuClock = stuClock.substring(1, stuClock.length());
            }

        }

        student = student + stuClock;

        tvStudent.setText(getString(R.string.Checked_in) + "：" + student);
    }

    private Handler handler = new Handler();

    /**
     * Arms the next scan after 2000 ms on the main handler. Each call posts its own timer, so
     * several quick calls arm more than once.
     */
    @Override
    public void faceClockFail() {// 失败重置条件下次扫描

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mImageNV21 = null;
                shouldUpload = true;

            }
        }, 2000);


    }

    @Override
    public void pauseClock(String message) {
        // Frees the slot without arming shouldUpload, so scanning stays stopped until the dialog's
        // button calls faceClockFail.
        mImageNV21 = null;

        AlertDialog dialog = new AlertDialog.Builder(getActivity())
                .setMessage(message)
                .setPositiveButton(getString(R.string.determine), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        faceClockFail();

                    }
                }).create();
        dialog.show();
        // The dialog cannot be cancelled, so its positive button is the only way to resume
        // scanning.
        dialog.setCancelable(false);

        // getButton returns the button only after show(), which is why this styling comes last.
        dialog.getButton(android.app.AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.color_33));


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

    @OnClick(R.id.tv_student) // 学生点击
    void onClickStudent() {


        AppUtils.startActivity(this, ClockInHistoryActivity.class);

    }

    /**
     * Upload gate shared by the loop thread and the main thread; false until faceClockFail's timer
     * first runs.
     */
    private volatile boolean shouldUpload = false;


    /**
     * Runs on the loop thread: it scales the face to 200x200 into a temp JPEG, then encodes the
     * file, deletes it and calls the presenter on the main thread. An IOException arms the next
     * scan through faceClockFail.
     */
    private void upload(final Bitmap bitmap) {

        try {


            final File temp = File.createTempFile("" + UUID.randomUUID().toString(), ".jpg");
            ImageUtil.resize(bitmap, temp, 200, 200);

            handler.post(new Runnable() {
                @Override
                public void run() {


                    faceClockInQo.setBase64Image(BASE64Utils.file2Base64(temp.getPath()));
                    temp.delete();
                    mPresenter.faceClock(faceClockInQo);


                }
            });


        } catch (IOException e) {
            e.printStackTrace();
            faceClockFail();

        }


    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ClockInUpdateViewStateEvent event) {

        // Type 4 is the event that faceClockInSuccess posts, so every success triggers a server
        // refresh of the counts.
        if (event.getType() == 4) {
            mPresenter.scheduleClockList(scheduleId);
        }

    }
}
