/*
 * Replaces com.guo.android_extend.widget.CameraSurfaceView of android-extend (not served here): opens the camera
 * through its listener's setupCamera(), shows the preview on its surface and hands each preview frame to the
 * listener's onPreview(); what that returns goes, around onBeforeRender/onAfterRender, to the CameraGLSurfaceView
 * set up with it. Frames come from the camera's preview callback (this view is that callback, so a test can feed it
 * a frame through onPreviewFrame).
 */
package com.guo.android_extend.widget;

import android.content.Context;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;

public class CameraSurfaceView extends SurfaceView implements SurfaceHolder.Callback, Camera.PreviewCallback {

    private static final String TAG = "CameraSurfaceView";

    public interface OnCameraListener {
        Camera setupCamera();

        void setupChanged(int format, int width, int height);

        boolean startPreviewImmediately();

        Object onPreview(byte[] data, int width, int height, int format, long timestamp);

        void onBeforeRender(CameraFrameData data);

        void onAfterRender(CameraFrameData data);
    }

    private OnCameraListener listener;
    private CameraGLSurfaceView glView;
    private Camera camera;
    private int width;
    private int height;
    private int format;
    private boolean printPreviewFps;
    private long fpsStart;
    private int fpsFrames;

    public CameraSurfaceView(Context context) {
        this(context, null);
    }

    public CameraSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getHolder().addCallback(this);
    }

    public void setOnCameraListener(OnCameraListener listener) {
        this.listener = listener;
    }

    /** The view the frames are shown in, with its mirror and rotation; autofit is not done here. */
    public void setupGLSurafceView(CameraGLSurfaceView glView, boolean autofit, int mirror, int rotate) {
        this.glView = glView;
        glView.setRenderConfig(rotate, mirror);
    }

    /** Logs the preview frame rate once a second (the render rate is the same here). */
    public void debug_print_fps(boolean preview, boolean render) {
        printPreviewFps = preview || render;
    }

    /** Closes the camera and opens it again through the listener (after a switch of camera, say). */
    public void resetCamera() {
        closeCamera();
        openCamera();
    }

    private void openCamera() {
        if (listener == null || camera != null) {
            return;
        }
        try {
            camera = listener.setupCamera();
        } catch (RuntimeException e) {
            Log.e(TAG, "setupCamera failed", e);
            camera = null;
        }
        if (camera == null) {
            return;
        }
        Camera.Parameters parameters = camera.getParameters();
        width = parameters.getPreviewSize().width;
        height = parameters.getPreviewSize().height;
        format = parameters.getPreviewFormat();
        try {
            camera.setPreviewDisplay(getHolder());
        } catch (IOException e) {
            Log.e(TAG, "setPreviewDisplay failed", e);
        }
        camera.setPreviewCallback(this);
        listener.setupChanged(format, width, height);
        if (listener.startPreviewImmediately()) {
            camera.startPreview();
        }
    }

    private void closeCamera() {
        if (camera != null) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        if (listener == null) {
            return;
        }
        Object params = listener.onPreview(data, width, height, format, System.nanoTime());
        if (glView != null) {
            CameraFrameData frame = new CameraFrameData(params);
            listener.onBeforeRender(frame);
            glView.setFrameSize(width, height);
            listener.onAfterRender(frame);
        }
        if (printPreviewFps) {
            long now = System.currentTimeMillis();
            fpsFrames++;
            if (now - fpsStart >= 1000) {
                Log.d(TAG, "preview fps: " + fpsFrames * 1000 / Math.max(1, now - fpsStart));
                fpsStart = now;
                fpsFrames = 0;
            }
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        openCamera();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        closeCamera();
    }

    @Override
    protected void onDetachedFromWindow() {
        closeCamera();
        super.onDetachedFromWindow();
    }
}
