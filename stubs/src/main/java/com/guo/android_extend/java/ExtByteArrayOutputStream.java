/*
 * Replaces com.guo.android_extend.java.ExtByteArrayOutputStream of android-extend (not served here): a
 * ByteArrayOutputStream that hands out what was written.
 */
package com.guo.android_extend.java;

import java.io.ByteArrayOutputStream;

public class ExtByteArrayOutputStream extends ByteArrayOutputStream {

    public byte[] getByteArray() {
        return toByteArray();
    }
}
