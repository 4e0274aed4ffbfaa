/*
 * Replaces com.luck.picture.lib.tools.PictureFileUtils of PictureSelector 2.x (not served here): file helpers.
 */
package com.luck.picture.lib.tools;

import android.text.TextUtils;

import java.io.File;

public final class PictureFileUtils {

    private PictureFileUtils() {
    }

    /** Deletes the file if there is one. */
    public static void deleteFile(String path) {
        if (!TextUtils.isEmpty(path)) {
            File file = new File(path);
            if (file.exists()) {
                file.delete();
            }
        }
    }
}
