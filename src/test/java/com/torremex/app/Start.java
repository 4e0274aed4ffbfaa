package com.torremex.app;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.request.Request;
import com.torremex.app.modules.welcome.ui.activity.MainActivity;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The program's start (see README): the backend replacement on loopback, then the app from its
 * launcher activity through BaseApplication; prints what the screen shows and writes
 * target/start-screen.png. Not a test: surefire runs it only when asked by name (-Dtest=Start).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start extends ScreenTestBase {

    @Test
    public void start() throws Exception {
        MainActivity activity = launch(MainActivity.class);
        waitFor("the home feed", () -> visibleTexts(activity).contains(activity.getString(R.string.Video_work)));
        waitFor("its pictures", () -> !loading(activity.getWindow().getDecorView()));
        System.out.println("Backend replacement: " + backend.root());
        System.out.println("The screen shows: " + visibleTexts(activity));
        View screen = activity.getWindow().getDecorView();
        screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        File file = new File("target/start-screen.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file.getAbsolutePath());
        click(activity, R.id.tv_tab_me);
        System.out.println("The Me tab shows: " + visibleTexts(activity));
    }

    /** Whether a picture in the view is still loading (Glide keeps its request as the picture's tag). */
    private static boolean loading(View view) {
        if (view.getTag() instanceof Request && ((Request) view.getTag()).isRunning()) {
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (loading(((ViewGroup) view).getChildAt(i))) {
                return true;
            }
        }
        return false;
    }
}
