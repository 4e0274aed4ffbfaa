/*
 * Thin wrappers over InputMethodManager, the framework resources and PackageManager, each using
 * whatever Context it is given.
 */
package com.torremex.core.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.util.List;

/**
 * Soft keyboard, status bar height and version name.
 */
public class DeviceUtils {

    public static void hideSoftKeyboard(Context context, View view) {
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is hidden for the window the view belongs to, so any view in that window
        // serves. 0 passes no flags.
        manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Hides the keyboard of whichever of the views holds it.
     */
    public static void hideSoftKeyboard(Context context, List<View> views) {
        // An empty list does nothing. Each view gets its own hide call.
        for (View view : views) {
            hideSoftKeyboard(context, view);
        }
    }

    public static void showSoftKeyboard(Context context, View view) {
        // Focus comes first because the input method shows for the focused view.
        view.requestFocus();
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * The status bar height in pixels, 0 when the system names none.
     */
    public static int getStatusBarHeight(Context context) {
        // Looks the dimension up by name in the framework's android package. getIdentifier gives 0
        // when there is none.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // When the own package is not found, callers get an empty string instead of an
            // exception.
            return "";
        }
    }
}
