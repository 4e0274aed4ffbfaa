/*
 * Replaces com.guo.android_extend.tools.CameraHelper of android-extend (not served here): camera helpers.
 */
package com.guo.android_extend.tools;

import android.graphics.Rect;
import android.hardware.Camera;
import android.view.MotionEvent;
import android.view.View;

import java.util.Collections;

public final class CameraHelper {

    private CameraHelper() {
    }

    /**
     * Focuses on the touched spot: a focus area around it (in the camera's -1000..1000 space) when the camera takes
     * one, then an auto-focus whose end goes to the callback. false if the camera refuses.
     */
    public static boolean touchFocus(Camera camera, MotionEvent event, View view, Camera.AutoFocusCallback callback) {
        try {
            Camera.Parameters parameters = camera.getParameters();
            if (parameters.getMaxNumFocusAreas() > 0 && view.getWidth() > 0 && view.getHeight() > 0) {
                int x = (int) (event.getX() / view.getWidth() * 2000 - 1000);
                int y = (int) (event.getY() / view.getHeight() * 2000 - 1000);
                Rect area = new Rect(clamp(x - 100), clamp(y - 100), clamp(x + 100), clamp(y + 100));
                parameters.setFocusAreas(Collections.singletonList(new Camera.Area(area, 1000)));
                camera.setParameters(parameters);
            }
            camera.cancelAutoFocus();
            camera.autoFocus(callback);
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }

    private static int clamp(int value) {
        return Math.max(-1000, Math.min(1000, value));
    }
}
