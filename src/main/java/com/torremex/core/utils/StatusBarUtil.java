package com.torremex.core.utils;

import android.app.Activity;
import android.view.View;

/**
 * Status bar icon colour.
 */
public class StatusBarUtil {

    /**
     * White status bar icons and text (the light-status-bar flag is cleared).
     */
    public static void setStatusBarWhiteFont(Activity activity) {
        View decorView = activity.getWindow().getDecorView();
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
