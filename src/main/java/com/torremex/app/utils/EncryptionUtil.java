package com.torremex.app.utils;

/**
 * Password encryption of the legacy password screen (UpdatePwdActivity): the lower-case hex MD5 of
 * the text.
 */
public class EncryptionUtil {

    public static String encrypt(String text) {
        return MD5Utils.getMD5(text).toLowerCase();
    }
}
