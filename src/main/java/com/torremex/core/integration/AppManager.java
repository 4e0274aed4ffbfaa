package com.torremex.core.integration;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.torremex.core.utils.AppUtils;
import com.torremex.core.utils.EventMssage;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * Keeps the live activities (every one the Application creates, through its lifecycle callbacks)
 * so killAll can finish them, and shows the app-wide messages that post delivers.
 */
public final class AppManager implements Application.ActivityLifecycleCallbacks {
    /**
     * what of a network or server connection error; obj holds the text to show.
     */
    public static final int SHOW_NETWORK_ERROR = 5005;

    private static final List<Activity> mActivityList = new LinkedList<>();
    private static Application mApplication;

    private AppManager() {
    }

    /**
     * Called once by the Application in onCreate.
     */
    public static void init(Application application) {
        mApplication = application;
        mActivityList.clear();
        application.registerActivityLifecycleCallbacks(new AppManager());
    }

    public static void post(EventMssage message) {
        if (message.what == SHOW_NETWORK_ERROR) {
            AppUtils.makeText(mApplication, (String) message.obj);
        }
    }

    /**
     * Finishes every live activity.
     */
    public static void killAll() {
        for (Activity activity : new ArrayList<>(mActivityList)) {
            activity.finish();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        mActivityList.add(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        mActivityList.remove(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
