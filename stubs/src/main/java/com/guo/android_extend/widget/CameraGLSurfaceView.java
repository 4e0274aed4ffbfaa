/*
 * Replaces com.guo.android_extend.widget.CameraGLSurfaceView of android-extend (not served here): the view the
 * camera preview is shown in. No GL renderer or GL thread runs here (so the surface callbacks have nothing to tell):
 * the view draws its renderer's rectangles itself, mapped from the preview frame (turned by the rotation and
 * mirrored as configured) onto the view.
 */
package com.guo.android_extend.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import android.view.SurfaceHolder;

import com.guo.android_extend.GLES2Render;

public class CameraGLSurfaceView extends GLSurfaceView {

    private final GLES2Render render;
    private final Paint paint = new Paint();
    private int frameWidth;
    private int frameHeight;

    public CameraGLSurfaceView(Context context) {
        this(context, null);
    }

    public CameraGLSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        render = new GLES2Render(this, 0, 0);
        paint.setStyle(Paint.Style.STROKE);
        setWillNotDraw(false);
    }

    public void setRenderConfig(int rotate, int mirror) {
        render.setViewDisplay(mirror, rotate);
    }

    public GLES2Render getGLES2Render() {
        return render;
    }

    /** The size of the preview frames the rectangles refer to. */
    void setFrameSize(int width, int height) {
        frameWidth = width;
        frameHeight = height;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (frameWidth <= 0 || frameHeight <= 0 || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(render.getRotate());
        RectF bounds = new RectF(0, 0, frameWidth, frameHeight);
        matrix.mapRect(bounds);
        matrix.postTranslate(-bounds.left, -bounds.top);
        if (render.getMirror() != 0) {
            matrix.postScale(-1, 1, bounds.width() / 2f, 0);
        }
        matrix.postScale(getWidth() / bounds.width(), getHeight() / bounds.height());
        paint.setColor(render.getColor());
        paint.setStrokeWidth(render.getThickness());
        for (Rect rect : render.getRects()) {
            RectF mapped = new RectF(rect);
            matrix.mapRect(mapped);
            canvas.drawRect(mapped, paint);
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
    }

    @Override
    public void surfaceRedrawNeeded(SurfaceHolder holder) {
    }

    @Override
    public void surfaceRedrawNeededAsync(SurfaceHolder holder, Runnable finishDrawing) {
        finishDrawing.run();
    }
}
