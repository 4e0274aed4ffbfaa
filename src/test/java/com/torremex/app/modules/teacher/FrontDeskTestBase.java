package com.torremex.app.modules.teacher;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.hardware.Camera;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.guo.android_extend.widget.CameraSurfaceView;
import com.torremex.app.R;
import com.torremex.app.ScreenTestBase;
import com.torremex.app.modules.welcome.ui.activity.MainActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.time.Duration;
import java.time.LocalDate;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The teacher's front-desk jobs start from the Message tab's "+" menu and pick in dialogs and lists. */
public abstract class FrontDeskTestBase extends ScreenTestBase {

    /** The teacher logs in, opens the Message tab's "+" menu and taps the entry; returns the main screen. */
    protected static MainActivity teacherOpensPlusMenu(String entry) {
        MainActivity main = loginAs("13800000001", "teacher123");
        click(main, R.id.tv_tab_message);
        tab(main, 2).getView().findViewById(R.id.toolbar_img).performClick();
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue("the \"+\" menu is open", menu != null && menu.isShowing());
        tapText(menu.getContentView(), entry);
        return main;
    }

    /** Today's lesson of the teacher's class at the Downtown Studio, as the backend holds it: scheduleId, className, courseName. */
    protected static JsonObject todaysLesson() {
        int today = LocalDate.now().getDayOfWeek().getValue();
        for (JsonObject schedule : backend.db.table("schedules")) {
            JsonObject klass = backend.db.find("classes", "classId", schedule.get("classId").getAsString());
            if (Integer.parseInt(schedule.get("weekday").getAsString()) == today && "o1".equals(klass.get("officeId").getAsString())) {
                JsonObject lesson = new JsonObject();
                lesson.addProperty("scheduleId", schedule.get("scheduleId").getAsString());
                lesson.addProperty("classId", klass.get("classId").getAsString());
                lesson.addProperty("hours", schedule.get("hours").getAsString());
                lesson.addProperty("className", klass.get("className").getAsString());
                lesson.addProperty("courseName", backend.db.find("courses", "courseId", klass.get("courseId").getAsString()).get("courseName").getAsString());
                return lesson;
            }
        }
        throw new AssertionError("the seed has no lesson today");
    }

    /** The activity that the given one starts once the backend has answered. */
    protected static <T extends Activity> T nextWhenStarted(Activity from, Class<T> type) {
        waitFor(type.getSimpleName() + " to start", () -> shadowOf(from).peekNextStartedActivity() != null);
        return next(from, type);
    }

    /** The teacher lets the app use the camera. */
    protected static void grantCamera() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * A person's face as the test supplies it: a drawn portrait whose features depend on who (1, 2, ...), in the
     * preview size of the camera the screen opened, as an NV21 frame (the camera's format).
     */
    protected static byte[] face(int who) {
        Camera.Size size = Camera.open(ShadowCamera.getLastOpenedCameraId()).getParameters().getPreviewSize();
        BufferedImage image = new BufferedImage(size.width, size.height, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(40, 60, 90));
        g.fillRect(0, 0, size.width, size.height);
        g.setColor(new Color(230, 190 - who * 20, 160));
        g.fillOval(size.width / 3, size.height / 4, size.width / 3, size.height / 2);
        g.setColor(Color.BLACK);
        int eyes = size.height / 2 - who * size.height / 40;
        g.fillOval(size.width * 2 / 5, eyes, size.width / 20 + who * 6, size.height / 20);
        g.fillOval(size.width * 11 / 20, eyes, size.width / 20 + who * 6, size.height / 20);
        g.fillRect(size.width * 9 / 20, size.height * 13 / 20, size.width / 10, size.height / 40 + who * 4);
        g.dispose();
        byte[] nv21 = new byte[size.width * size.height * 3 / 2];
        for (int y = 0; y < size.height; y++) {
            for (int x = 0; x < size.width; x++) {
                int rgb = image.getRGB(x, y), r = rgb >> 16 & 0xff, gr = rgb >> 8 & 0xff, b = rgb & 0xff;
                nv21[y * size.width + x] = (byte) (0.299 * r + 0.587 * gr + 0.114 * b);
                if (y % 2 == 0 && x % 2 == 0) {
                    int uv = size.width * size.height + y / 2 * size.width + x;
                    nv21[uv] = (byte) (128 + 0.5 * r - 0.419 * gr - 0.081 * b);
                    nv21[uv + 1] = (byte) (128 - 0.169 * r - 0.331 * gr + 0.5 * b);
                }
            }
        }
        return nv21;
    }

    /** Holds the face before the camera screen once it is ready (it starts looking after 2 s). */
    protected static void showFace(Activity screen, byte[] frame) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        ((CameraSurfaceView) screen.findViewById(R.id.surfaceView)).onPreviewFrame(frame, null);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the shown row or view with the text (its clickable self or ancestor) in the view tree. */
    protected static void tapText(View root, String text) {
        layOut(root);
        View view = find(root, text);
        assertTrue("no \"" + text + "\" shown", view != null);
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the text in the dialog that shows it, once it shows. */
    protected static void tapInDialog(String text) {
        waitFor("a dialog showing \"" + text + "\"", () -> dialogShowing(text) != null);
        tapText(dialogShowing(text).getWindow().getDecorView(), text);
    }

    /** Types into the field (or the field inside the view, as in a code entry) of a showing dialog. */
    protected static void typeInDialog(int id, String text) {
        waitFor("a dialog showing the field", () -> dialogField(id) != null);
        View view = dialogField(id);
        while (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            view = group.getChildAt(group.getChildCount() - 1);
        }
        assertTrue("no field to type in", view instanceof EditText);
        ((EditText) view).setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View dialogField(int id) {
        View view = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            view = dialog.isShowing() && dialog.findViewById(id) != null && dialog.findViewById(id).isShown() ? dialog.findViewById(id) : view;
        }
        return view;
    }

    protected static boolean dialogShows(String text) {
        return dialogShowing(text) != null;
    }

    private static Dialog dialogShowing(String text) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                layOut(dialog.getWindow().getDecorView());
                if (find(dialog.getWindow().getDecorView(), text) != null) {
                    return dialog;
                }
            }
        }
        return null;
    }

    protected static void tapText(Activity activity, String text) {
        tapText(activity.getWindow().getDecorView(), text);
    }

    /** Lists and pop-ups make their rows on layout; a pop-up's or dialog's window is laid out here as on screen. */
    private static void layOut(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString().trim())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
