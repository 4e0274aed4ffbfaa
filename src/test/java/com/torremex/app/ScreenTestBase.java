package com.torremex.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.torremex.app.modules.user.ui.activity.LoginActivity;
import com.torremex.app.modules.welcome.ui.activity.MainActivity;
import com.torremex.backend.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Drives the app's real screens under Robolectric against the backend replacement, one server per JVM
 * (the app's Retrofit client is built once), reset to its seed data before each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenTestBase {
    protected static BackendServer backend;

    /** Before Robolectric creates the Application, which reads the base URL. */
    @BeforeClass
    public static void startBackend() throws Exception {
        if (backend == null) {
            backend = BackendServer.start(0);
            System.setProperty("torremex.baseUrl", backend.baseUrl());
        }
    }

    /** The screens the test opened, to be ended after it. */
    private static final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void resetBackend() {
        backend.reset();
    }

    /** Ends the screens the test opened, so that none of them still answers the next test's events. */
    @After
    public void closeScreens() {
        for (ActivityController<?> screen : opened) {
            screen.close();
        }
        opened.clear();
    }

    /** Starts the activity as the system would, through its whole life up to resumed. */
    protected static <T extends Activity> T launch(Class<T> type, Intent intent) {
        ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
        opened.add(screen);
        return screen.get();
    }

    protected static <T extends Activity> T launch(Class<T> type) {
        return launch(type, null);
    }

    /** The next activity that the given one started: launched, and checked to be of the given type. */
    protected static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertTrue("no activity started from " + from, intent != null);
        assertTrue("started " + intent.getComponent() + ", not " + type.getName(),
                type.getName().equals(intent.getComponent().getClassName()));
        return launch(type, intent);
    }

    /** Logs in through the login screen as a user would; returns the MainActivity that opens for them. */
    protected static MainActivity loginAs(String mobile, String password) {
        LoginActivity login = launch(LoginActivity.class);
        type(login, R.id.edit_user_name, mobile);
        type(login, R.id.edit_user_password, password);
        click(login, R.id.btn_login);
        waitFor("login to finish", login::isFinishing);
        return next(login, MainActivity.class);
    }

    /** The fragment of MainActivity's tab: 0 Home, 1 Circle, 2 Message, 3 Me. */
    protected static Fragment tab(MainActivity main, int index) {
        return main.getSupportFragmentManager().getFragments().get(index);
    }

    /** Runs the main looper until the condition holds (answers of the backend arrive on it), at most 10 s. */
    protected static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        fail("waited in vain for " + what);
    }

    /** Waits for a toast with the text. */
    protected static void waitForToast(String text) {
        waitFor("toast \"" + text + "\"", () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    protected static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertTrue("no enabled view " + activity.getResources().getResourceEntryName(id), view != null && view.isEnabled());
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts that a person sees on the activity's screen, in layout order. */
    protected static List<String> visibleTexts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
