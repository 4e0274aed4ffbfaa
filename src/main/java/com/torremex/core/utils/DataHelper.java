package com.torremex.core.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * The app's stored values, in one SharedPreferences file. Strings are kept as they are; objects
 * (saveDeviceData) are Java-serialized into a Base64 string under their key, so they come back as
 * the class they were saved as, and removeSF removes either kind.
 */
public class DataHelper {
    private static final String SP_NAME = "config";

    private static SharedPreferences preferences;

    /**
     * The file of the context's application, kept for callers that have no context yet (null, e.g. an
     * adapter's context before its first view is made).
     */
    private static SharedPreferences getSharedPreferences(Context context) {
        if (context != null) {
            preferences = context.getApplicationContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        }
        return preferences;
    }

    /**
     * null when the key is not stored.
     */
    public static String getStringSF(Context context, String key) {
        return getSharedPreferences(context).getString(key, null);
    }

    public static void setStringSF(Context context, String key, String value) {
        getSharedPreferences(context).edit().putString(key, value).apply();
    }

    public static void removeSF(Context context, String key) {
        getSharedPreferences(context).edit().remove(key).apply();
    }

    /**
     * Stores a Serializable object; one that cannot be serialized is not stored.
     */
    public static void saveDeviceData(Context context, String key, Object device) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(device);
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        setStringSF(context, key, Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP));
    }

    /**
     * The object saved under the key, or null when there is none.
     */
    @SuppressWarnings("unchecked")
    public static <T> T getDeviceData(Context context, String key) {
        String text = getStringSF(context, key);
        if (text == null) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(text, Base64.NO_WRAP)))) {
            return (T) in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }
}
