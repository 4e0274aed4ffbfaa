package com.torremex.app.modules.teacher;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.guo.android_extend.widget.CameraSurfaceView;
import com.torremex.app.R;
import com.torremex.app.ScreenTestBase;
import com.torremex.app.modules.welcome.ui.activity.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.time.Duration;
import java.time.LocalDate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The teacher's front-desk jobs start from the Message tab's "+" menu and pick in dialogs and lists. */
public abstract class FrontDeskTestBase extends ScreenTestBase {

    /** The teacher logs in, opens the Message tab's "+" menu and taps the entry; returns the main screen. */
    protected static MainActivity teacherOpensPlusMenu(String entry) {
        MainActivity main = loginAs("13800000001", "teacher123");
        plusMenu(main, entry);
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

    /** Clicks the view with the id that is shown (the screen's other, hidden pages may hold one too). */
    protected static void clickShown(Activity activity, int id) {
        View view = shown(activity.getWindow().getDecorView(), id);
        assertTrue("no shown view " + activity.getResources().getResourceEntryName(id), view != null);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View shown(View view, int id) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view.getId() == id) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = shown(((ViewGroup) view).getChildAt(i), id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The screen the given one starts once the backend has answered, with its life in the test's hands. */
    protected static <T extends Activity> ActivityController<T> nextControlled(Activity from, Class<T> type) {
        waitFor(type.getSimpleName() + " to start", () -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup();
    }

    /** The user presses back: the screen closes and the system destroys it. */
    protected static void goBack(ActivityController<? extends Activity> screen) {
        screen.get().onBackPressed();
        assertTrue(screen.get().isFinishing());
        screen.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the view with the id in the list row that shows the text (a row's check box, say). */
    protected static void tapInRow(Activity activity, String text, int id) {
        row(activity, text).findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the text in the dialog that shows it, once it shows. */
    protected static void tapInDialog(String text) {
        waitFor("a dialog showing \"" + text + "\"", () -> dialogShowing(text) != null);
        clickText(dialogShowing(text).getWindow().getDecorView(), text);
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
            if (dialog.isShowing() && viewWithText(dialog.getWindow().getDecorView(), text) != null) {
                return dialog;
            }
        }
        return null;
    }
}
