/*
 * Replaces com.guo.android_extend.GLES2Render of android-extend (not served here): the renderer of a
 * CameraGLSurfaceView. Here it keeps the display's mirror and rotation and the rectangles asked for, and has the
 * view draw those rectangles over itself, turned like the preview.
 */
package com.guo.android_extend;

import android.graphics.Rect;
import android.view.View;

public class GLES2Render {

    private final View view;
    private int mirror;
    private int rotate;
    private Rect[] rects = new Rect[0];
    private int color;
    private int thickness;

    public GLES2Render(View view, int mirror, int rotate) {
        this.view = view;
        this.mirror = mirror;
        this.rotate = rotate;
    }

    public void setViewDisplay(int mirror, int rotate) {
        this.mirror = mirror;
        this.rotate = rotate;
        view.postInvalidate();
    }

    /** Rectangles in the preview frame's pixels, drawn as outlines of this colour and thickness. */
    public void draw_rect(Rect[] rects, int color, int thickness) {
        this.rects = rects == null ? new Rect[0] : rects;
        this.color = color;
        this.thickness = thickness;
        view.postInvalidate();
    }

    public int getMirror() {
        return mirror;
    }

    public int getRotate() {
        return rotate;
    }

    public Rect[] getRects() {
        return rects;
    }

    public int getColor() {
        return color;
    }

    public int getThickness() {
        return thickness;
    }
}
