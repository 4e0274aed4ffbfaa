/*
 * Replaces com.baidu.aip.face.turnstile.utils.ImageUtil of Baidu's face sample code (not published): image helpers.
 */
package com.baidu.aip.face.turnstile.utils;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class ImageUtil {

    private ImageUtil() {
    }

    /** Writes the bitmap as a JPEG, scaled down (keeping its shape) to fit maxWidth x maxHeight if it is larger. */
    public static void resize(Bitmap bitmap, File outputFile, int maxWidth, int maxHeight) throws IOException {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Bitmap scaled = bitmap;
        if (width > maxWidth || height > maxHeight) {
            float scale = Math.min((float) maxWidth / width, (float) maxHeight / height);
            scaled = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(width * scale)), Math.max(1, Math.round(height * scale)), true);
        }
        try (OutputStream out = new FileOutputStream(outputFile)) {
            scaled.compress(Bitmap.CompressFormat.JPEG, 80, out);
        }
    }
}
