package com.torremex.app.utils;

import android.content.Context;
import android.content.Intent;
import android.hardware.Camera;
import android.net.Uri;
import android.provider.Settings;

/**
 * Camera checks for the face screens: whether the camera can be opened now, and the way to this
 * app's system settings page when the permission was refused.
 */
public class CameraCanUseUtils {

    /**
     * Opens and releases the camera once; false when that fails (permission missing or camera
     * held elsewhere).
     */
    public static boolean isCameraCanUse() {
        Camera camera = null;
        try {
            camera = Camera.open();
            camera.setParameters(camera.getParameters());
        } catch (Exception e) {
            return false;
        } finally {
            if (camera != null) {
                camera.release();
            }
        }
        return true;
    }

    /**
     * Opens the app's details page in the system settings, where the user can grant the camera.
     */
    public static void toAppDetailSettingIntent(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
