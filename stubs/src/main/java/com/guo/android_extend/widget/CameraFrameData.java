/*
 * Replaces com.guo.android_extend.widget.CameraFrameData of android-extend (not served here): one preview frame on
 * its way to the screen, carrying what the camera listener's onPreview returned for it.
 */
package com.guo.android_extend.widget;

public class CameraFrameData {

    private final Object params;

    public CameraFrameData(Object params) {
        this.params = params;
    }

    public Object getParams() {
        return params;
    }
}
