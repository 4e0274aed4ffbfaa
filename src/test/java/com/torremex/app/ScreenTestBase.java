package com.torremex.app;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.netease.nimlib.sdk.LocalServer;
import com.torremex.app.base.BaseApplication;
import com.torremex.app.modules.user.ui.activity.LoginActivity;
import com.torremex.app.modules.welcome.ui.activity.MainActivity;
import com.torremex.backend.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.function.BooleanSupplier;

import okhttp3.OkHttpClient;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Drives the app's real screens under Robolectric against the backend replacement, one server per JVM
 * (the app's Retrofit client is built once), reset to its seed data before each test, as is the IM stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenTestBase {
    protected static BackendServer backend;
    private static final Map<Activity, ActivityController<?>> controllers = new WeakHashMap<>();

    /** Before Robolectric creates the Application, which reads the base URL. */
    @BeforeClass
    public static void startBackend() throws Exception {
        if (backend == null) {
            backend = BackendServer.start(0);
            System.setProperty("torremex.baseUrl", backend.baseUrl());
        }
    }

    /** The screens this test started, closed after it so that none stays subscribed to the next test's events. */
    private static final List<ActivityController<?>> screens = new ArrayList<>();

    @Before
    public void resetBackend() {
        backend.reset();
        LocalServer.get().reset();
    }

    @After
    public void closeScreens() {
        for (ActivityController<?> screen : screens) {
            screen.close();
        }
        screens.clear();
        controllers.clear();
    }

    /** Starts the activity as the system would, through its whole life up to resumed. */
    protected static <T extends Activity> T launch(Class<T> type, Intent intent) {
        ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
        screens.add(screen);
        controllers.put(screen.get(), screen);
        return screen.get();
    }

    protected static <T extends Activity> T launch(Class<T> type) {
        return launch(type, null);
    }

    /** The system rebuilds the activity (a configuration change, a restore); the new one, its fragments restored. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T recreate(T activity) {
        ActivityController<T> screen = (ActivityController<T>) controllers.get(activity);
        screen.recreate();
        controllers.put(screen.get(), screen);
        return screen.get();
    }

    /** Back on the activity that opened the finished one for a result, which it now gets as from the system. */
    protected static void backWithResult(Activity finished, Activity caller) {
        assertTrue(finished + " is still open", finished.isFinishing());
        shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Back on the activity once the screen it opened is closed: paused and resumed as the system does. */
    protected static void backTo(Activity activity) {
        controllers.get(activity).pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next activity that the given one started: launched, and checked to be of the given type. */
    protected static <T extends Activity> T next(Activity from, Class<T> type) {
        waitFor("an activity started from " + from, () -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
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

    /** Opens the Message tab's "+" menu and taps the item. */
    protected static void plusMenu(MainActivity main, String item) {
        click(main, R.id.tv_tab_message);
        tab(main, 2).getView().findViewById(R.id.toolbar_img).performClick();
        View menu = shadowOf(main.getApplication()).getLatestPopupWindow().getContentView();
        waitFor("the menu", () -> visibleTexts(menu).contains(item));
        clickText(menu, item);
    }

    /** Picks, in the Me tab's office sheet, the office the given number of rows below the current one. */
    protected static void switchOffice(MainActivity main, int rows) {
        click(main, R.id.tv_tab_me);
        click(tab(main, 3), R.id.tv_office);
        Dialog sheet = ShadowDialog.getLatestDialog();
        View wheel = sheet.findViewById(R.id.wv1);
        waitFor("the office sheet", () -> wheel.getHeight() > 0);
        float y = wheel.getHeight() / 2f + rows * wheel.getHeight() / 5f;
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, y, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, y, 0));
        sheet.findViewById(R.id.tv_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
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

    /**
     * Runs the main looper until no call of the app to the backend has run for ten looks in a row (a call starts on
     * an io thread a moment after the step that asks for it), so that no late answer lands after the next step.
     */
    protected static void settle() {
        OkHttpClient client = (OkHttpClient) ((BaseApplication) RuntimeEnvironment.getApplication()).getRetrofit().callFactory();
        int[] quiet = {0};
        waitFor("the running calls", () -> (quiet[0] = client.dispatcher().runningCallsCount() == 0 ? quiet[0] + 1 : 0) >= 10);
    }

    /** Waits for a toast with the text. */
    protected static void waitForToast(String text) {
        waitFor("toast \"" + text + "\"", () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Clicks the view of the fragment (e.g. a row of MainActivity's Me tab). */
    protected static void click(Fragment fragment, int id) {
        View view = fragment.getView().findViewById(id);
        assertTrue("no enabled view " + fragment.getResources().getResourceEntryName(id), view != null && view.isEnabled());
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertTrue("no enabled view " + activity.getResources().getResourceEntryName(id), view != null && view.isEnabled());
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the shown text as a user would: the tap lands on the nearest clickable view around it. */
    protected static void clickText(Activity activity, String text) {
        clickText(activity.getWindow().getDecorView(), text);
    }

    /** Taps the text shown inside the view (a list, a dialog, a popup), once it shows. */
    protected static void clickText(View root, String text) {
        View[] found = new View[1];
        waitFor("\"" + text + "\"", () -> (found[0] = viewWithText(root, text)) != null);
        View view = found[0];
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for a shown view under the root with the text; returns it, or the clickable view that holds it (a list's row). */
    protected static View waitForText(View root, String text) {
        View[] found = new View[1];
        waitFor("\"" + text + "\"", () -> (found[0] = viewWithText(root, text)) != null);
        View view = found[0];
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** The first shown view with the text, or null. */
    protected static View viewWithText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = viewWithText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The row of a list (the RecyclerView's child) that shows the text. */
    protected static View row(Activity activity, String text) {
        View view = viewWithText(activity.getWindow().getDecorView(), text);
        assertTrue("no row shows \"" + text + "\"", view != null);
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** The texts that a person sees on the activity's screen, in layout order. */
    protected static List<String> visibleTexts(Activity activity) {
        return visibleTexts(activity.getWindow().getDecorView());
    }

    /** The texts shown in the view and the views inside it, in layout order. */
    protected static List<String> visibleTexts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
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
