/*
 * The camera preview runs through ArcSoft face tracking on every frame, and the first tracked face
 * is copied with its frame into a volatile slot, but only while that slot is empty. FRAbsLoop
 * consumes the slot only when shouldCapture is set: it crops the face and shows SelectFaceDialog.
 * The teacher's answer either uploads the crop through the presenter or calls saveError, which
 * empties the slot and re-arms capture 2 s later. Capture can only begin after initCamera has
 * started the loop and made the first saveError call, because shouldCapture starts false.
 */
package com.torremex.app.modules.face.ui.activity.arcsoft;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.arcsoft.facetracking.AFT_FSDKEngine;
import com.arcsoft.facetracking.AFT_FSDKError;
import com.arcsoft.facetracking.AFT_FSDKFace;
import com.baidu.aip.face.turnstile.utils.ImageUtil;
import com.guo.android_extend.java.AbsLoop;
import com.guo.android_extend.java.ExtByteArrayOutputStream;
import com.guo.android_extend.tools.CameraHelper;
import com.guo.android_extend.widget.CameraFrameData;
import com.guo.android_extend.widget.CameraGLSurfaceView;
import com.guo.android_extend.widget.CameraSurfaceView;
import com.torremex.app.R;
import com.torremex.app.event.EnrollSuccessTakePictrueEvent;
import com.torremex.app.modules.face.contract.RegDetectContract;
import com.torremex.app.modules.face.di.component.DaggerRegDetectComponent;
import com.torremex.app.modules.face.di.module.RegDetectModule;
import com.torremex.app.modules.face.entity.qo.FaceSaveQo;
import com.torremex.app.modules.face.presenter.RegDetectPresenter;
import com.torremex.app.utils.BASE64Utils;
import com.torremex.app.utils.CameraCanUseUtils;
import com.torremex.app.utils.FaceDBUtils;
import com.torremex.app.utils.PermissionUtils;
import com.torremex.app.widget.dialog.SelectFaceDialog;
import com.torremex.core.base.BaseToolbarActivity;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.utils.AppUtils;
import com.torremex.core.utils.DataHelper;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Face registration for one student (extra "userId"; "code" is the SMS code confirmed when an
 * existing face is replaced). Tracks faces in the camera preview like FaceClockinDetecterActivity,
 * crops the first face found, lets the teacher confirm it in SelectFaceDialog and saves it. A saved
 * face posts EnrollSuccessTakePictrueEvent so the enrolment screens refresh or close.
 */
public class FaceRegDetecterActivity extends BaseToolbarActivity<RegDetectPresenter> implements RegDetectContract.View, CameraSurfaceView.OnCameraListener, View
        .OnTouchListener, Camera.AutoFocusCallback {
    private final String TAG = this.getClass().getSimpleName();

    private String userId;
    private String code;

    /**
     * Preview format and size requested from the camera; setupCamera overwrites the size with what
     * the camera actually accepted.
     */
    private int mFormat;
    private int mWidth, mHeight;
    private Camera mCamera;

    /**
     * Front camera pairs with rotation 270 and mirror 1, back camera with 90 and 0; the render
     * setup reads these fields.
     */
    int mCameraID;
    int mCameraRotate;
    int mCameraMirror;

    private CameraSurfaceView mSurfaceView;
    private CameraGLSurfaceView mGLSurfaceView;

    /**
     * A single tracking engine and one reusable result list; onPreview fills the list and empties
     * it on every frame.
     */
    AFT_FSDKEngine engine = new AFT_FSDKEngine();
    List<AFT_FSDKFace> result = new ArrayList<>();

    /**
     * Hand-off slot between the preview thread and FRAbsLoop, as in FaceClockinDetecterActivity.
     * Null means free; it is cleared again when the dialog is answered or the save fails.
     */
    volatile byte[] mImageNV21 = null;
    volatile AFT_FSDKFace mAFT_FSDKFace = null;
    FRAbsLoop mFRAbsLoop = null;
    /**
     * Armed by saveError after its 2 s delay, or at once after a failed crop; the loop disarms it
     * before each capture.
     */
    private volatile boolean shouldCapture = false;
    /**
     * The latest 200x200 crop on disk, kept so saveError and onDestroy can delete it.
     */
    private volatile File mTempFace = null;
    /**
     * Set when permission was refused and the settings screen was opened, so onResume can start
     * the camera once the user returns with it granted.
     */
    private boolean isSetCameraPermission = false;

    private SelectFaceDialog selectFaceDialog;
    private Handler handler = new Handler();

    @Inject
    RxPermissions mRxPermissions;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerRegDetectComponent
                .builder()
                .appComponent(appComponent)
                .regDetectModule(new RegDetectModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_face_reg_detecter;
    }

    @Override
    public void initView() {
        // The front camera is the default here: the student faces the tablet.
        mCameraID = Camera.CameraInfo.CAMERA_FACING_FRONT;
        mCameraRotate = 270;
        mCameraMirror = 1;
        mWidth = 1280;
        mHeight = 960;
        mFormat = ImageFormat.NV21;

        mGLSurfaceView = (CameraGLSurfaceView) findViewById(R.id.glsurfaceView);
        mGLSurfaceView.setOnTouchListener(this);
        mSurfaceView = (CameraSurfaceView) findViewById(R.id.surfaceView);
        mSurfaceView.setOnCameraListener(this);
        mSurfaceView.setupGLSurafceView(mGLSurfaceView, true, mCameraMirror, mCameraRotate);
        findViewById(R.id.iv_video_switch).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickSwithch();
            }
        });

        // Tracking can only run after this call; onDestroy releases the engine with the matching
        // uninit call.
        AFT_FSDKError err = engine.AFT_FSDK_InitialFaceEngine(FaceDBUtils.appid, FaceDBUtils.ft_key, 5, 16, 5);
        Log.d(TAG, "AFT_FSDK_InitialFaceEngine =" + err.getCode());

        mFRAbsLoop = new FRAbsLoop();

        selectFaceDialog = new SelectFaceDialog(this);
        selectFaceDialog.setOnDialogOnConfirmListener(new SelectFaceDialog.DialogOnConfirmListener() {
            @Override
            public void onConfirm(String path) {
                // Builds the save request from the extras and the stored company id. The image is
                // base64-encoded before the file is deleted, so the request no longer depends on
                // the file.
                FaceSaveQo qo = new FaceSaveQo();
                qo.setUserId(userId);
                qo.setCode(code);
                qo.setCompanyId(DataHelper.getStringSF(getActivity(), "COMPANY_ID"));
                qo.setBase64Image(BASE64Utils.file2Base64(path));
                new File(path).delete();
                mPresenter.faceSave(qo);
            }

            @Override
            public void onCanael() {
                // Cancelling counts as a failed save: the crop is deleted and scanning resumes
                // after the delay.
                saveError();
            }
        });

        // On success the camera starts at once. On either refusal the app's settings page opens
        // and onResume retries later.
        PermissionUtils.launchCamera(new PermissionUtils.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                initCamera();
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                isSetCameraPermission = true;
                CameraCanUseUtils.toAppDetailSettingIntent(getActivity());
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                isSetCameraPermission = true;
                CameraCanUseUtils.toAppDetailSettingIntent(getActivity());
            }
        }, mRxPermissions);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Either extra may be absent; the value is passed on to the request as it is.
        userId = getIntent().getStringExtra("userId");
        code = getIntent().getStringExtra("code");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs only on return from the settings page, and only if the camera can now be opened.
        // The flag is cleared so later resumes do not restart the camera.
        if (isSetCameraPermission && CameraCanUseUtils.isCameraCanUse()) {
            initCamera();
            isSetCameraPermission = false;
        }
    }

    private void initCamera() {
        // Starts the background loop, then calls saveError, which after 2 s frees the slot and
        // arms the first capture.
        mFRAbsLoop.start();
        saveError();
        mSurfaceView.resetCamera();
        mGLSurfaceView.setRenderConfig(mCameraRotate, mCameraMirror);
        // The GL renderer may not exist yet; when it does not, the display setup is skipped.
        if (mGLSurfaceView.getGLES2Render() == null) return;
        mGLSurfaceView.getGLES2Render().setViewDisplay(mCameraMirror, mCameraRotate);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the loop before releasing the engine, and deletes any crop that was left behind.
        mFRAbsLoop.shutdown();
        if (mTempFace != null) mTempFace.delete();
        AFT_FSDKError err = engine.AFT_FSDK_UninitialFaceEngine();
        Log.d(TAG, "AFT_FSDK_UninitialFaceEngine =" + err.getCode());
    }

    // Background loop: crops the captured face from the NV21 frame and offers it for confirmation
    class FRAbsLoop extends AbsLoop {

        @Override
        public void setup() {

        }

        @Override
        public void loop() {
            // Without both a held frame and an armed capture, this pass does nothing.
            if (mImageNV21 == null || !shouldCapture) {
                return;
            }
            // Disarmed first so the held frame is processed only once; it stays held while the
            // dialog is open, which keeps onPreview from replacing it.
            shouldCapture = false;
            Bitmap mBitmap;
            try {
                // Read once into a local because the field is volatile and can be cleared by the
                // main thread.
                byte[] imageNV21 = mImageNV21;
                ExtByteArrayOutputStream ops = new ExtByteArrayOutputStream();
                YuvImage yuv = new YuvImage(imageNV21, ImageFormat.NV21, mWidth, mHeight, null);
                // Passing the face rectangle makes the JPEG contain only that region, at quality
                // 80, which becomes the bitmap below.
                yuv.compressToJpeg(mAFT_FSDKFace.getRect(), 80, ops);
                mBitmap = BitmapFactory.decodeByteArray(ops.getByteArray(), 0, ops.getByteArray().length);
                ops.close();
            } catch (Exception e) {
                e.printStackTrace();
                // A failed crop re-arms and frees the slot at once, without the 2 s pause, so the
                // next tracked face is tried.
                shouldCapture = true;
                mImageNV21 = null;
                return;
            }
            try {
                final File temp = File.createTempFile("" + UUID.randomUUID().toString(), ".jpg");
                // Recorded before the dialog opens, so a later cancel or save failure can delete
                // this file.
                mTempFace = temp;
                ImageUtil.resize(mBitmap, temp, 200, 200);
                // The dialog must be shown on the main thread; the handler was created there with
                // the activity.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        selectFaceDialog.show(temp.getPath());
                    }
                });
            } catch (IOException e) {
                e.printStackTrace();
                // A write failure takes the normal failure path: delete the crop and re-arm after
                // 2 s.
                saveError();
            }
        }

        @Override
        public void over() {

        }
    }

    @Override
    public Object onPreview(byte[] imgNV21, int width, int height, int format, long timestamp) {
        // Results are appended to result; the frame size comes from the camera, matching mWidth
        // and mHeight used by the crop.
        engine.AFT_FSDK_FaceFeatureDetect(imgNV21, width, height, 2050, result);
        // The slot is filled only when empty. Cloning gives the loop its own copy of the face and
        // frame, independent of later preview callbacks.
        if (mImageNV21 == null && !result.isEmpty()) {
            mAFT_FSDKFace = result.get(0).clone();
            mImageNV21 = imgNV21.clone();
        }
        // A copy of each face rectangle is returned as the frame's parameter, and onAfterRender
        // casts it back to draw.
        Rect[] rects = new Rect[result.size()];
        for (int i = 0; i < result.size(); i++) {
            rects[i] = new Rect(result.get(i).getRect());
        }
        // Cleared so the next frame's detection starts from an empty list.
        result.clear();
        return rects;
    }

    @Override
    public void onBeforeRender(CameraFrameData data) {

    }

    @Override
    public void onAfterRender(CameraFrameData data) {
        // Draws every tracked face as a green outline 2 wide.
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
        // Requests the preview size and format. If setting them throws, the camera keeps its
        // defaults, and the sizes read below reflect whatever is actually in use.
        mCamera = Camera.open(mCameraID);
        try {
            Camera.Parameters parameters = mCamera.getParameters();
            parameters.setPreviewSize(mWidth, mHeight);
            parameters.setPreviewFormat(mFormat);
            mCamera.setParameters(parameters);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // For example, if 1280x960 is rejected and the camera stays at another size, mWidth and
        // mHeight take that size so YuvImage decodes frames correctly.
        if (mCamera != null) {
            mWidth = mCamera.getParameters().getPreviewSize().width;
            mHeight = mCamera.getParameters().getPreviewSize().height;
        }
        return mCamera;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Touches before a camera exists are ignored. Returning false leaves the event unconsumed
        // either way.
        if (mCamera == null) return false;
        CameraHelper.touchFocus(mCamera, event, v, this);
        return false;
    }

    @Override
    public void onAutoFocus(boolean success, Camera camera) {
        if (success)
            Log.d(TAG, "Camera Focus SUCCESS!");
    }

    // 摄像头切换
    void onClickSwithch() {
        // Toggles between the two facing directions, with rotation and mirror set to match.
        if (mCameraID == Camera.CameraInfo.CAMERA_FACING_BACK) {
            mCameraID = Camera.CameraInfo.CAMERA_FACING_FRONT;
            mCameraRotate = 270;
            mCameraMirror = 1;
        } else {
            mCameraID = Camera.CameraInfo.CAMERA_FACING_BACK;
            mCameraRotate = 90;
            mCameraMirror = 0;
        }
        // The new id, rotation and mirror take effect through the camera reset and the render
        // config set here.
        mSurfaceView.resetCamera();
        mGLSurfaceView.setRenderConfig(mCameraRotate, mCameraMirror);
        if (mGLSurfaceView.getGLES2Render() == null) return;
        mGLSurfaceView.getGLES2Render().setViewDisplay(mCameraMirror, mCameraRotate);
    }

    @Override
    public void saveSuccess() {
        // Lets the enrolment screens react before this screen closes.
        EventBus.getDefault().post(new EnrollSuccessTakePictrueEvent());
        finish();
    }

    @Override
    public void saveError() {// 失败重置条件下次扫描
        // Read once from the volatile field so a crop written by the loop at the same moment is
        // not deleted twice or skipped.
        File tempFace = mTempFace;
        if (tempFace != null) tempFace.delete();
        // For example, a failure at time t frees the slot and re-arms capture at t+2000 ms, so the
        // same face is not offered again straight away.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mImageNV21 = null;
                shouldCapture = true;
            }
        }, 2000);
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
}
