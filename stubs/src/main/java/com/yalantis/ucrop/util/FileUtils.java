/*
 * Replaces com.yalantis.ucrop.util.FileUtils of the ucrop fork bundled with PictureSelector 2.x (no served ucrop
 * has getFormatName): file name helpers.
 */
package com.yalantis.ucrop.util;

public final class FileUtils {

    private FileUtils() {
    }

    /** The extension without the dot ("mp4" for "/a/b.mp4"), or "" when the name has none. */
    public static String getFormatName(String fileName) {
        fileName = fileName.trim();
        String[] parts = fileName.split("\\.");
        return parts.length >= 2 ? parts[parts.length - 1] : "";
    }
}
