package com.torremex.app.utils;

import android.util.Base64;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * Base64 of a file's bytes, as the face clock-in request sends the face picture.
 */
public class BASE64Utils {

    /**
     * Returns the file's content in Base64 without line breaks, or null when it cannot be read.
     */
    public static String file2Base64(String path) {
        File file = new File(path);
        byte[] buffer = new byte[(int) file.length()];
        try (FileInputStream in = new FileInputStream(file)) {
            int offset = 0;
            while (offset < buffer.length) {
                int read = in.read(buffer, offset, buffer.length - offset);
                if (read < 0) {
                    break;
                }
                offset += read;
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return Base64.encodeToString(buffer, Base64.NO_WRAP);
    }
}
