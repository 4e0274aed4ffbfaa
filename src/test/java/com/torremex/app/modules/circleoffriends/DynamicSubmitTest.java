package com.torremex.app.modules.circleoffriends;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelectorActivity;
import com.torremex.app.R;
import com.torremex.app.modules.add.ui.activity.DynamicSubmitActivity;
import com.torremex.app.modules.welcome.ui.activity.MainActivity;
import com.torremex.backend.Db;

import org.junit.Test;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 36: post a dynamic from the Circle tab's "+": text with photos from the device, or nothing at all. */
public class DynamicSubmitTest extends CircleTestBase {

    @Test
    public void textWithTwoPhotosComesFirstInTheFeed() throws Exception {
        photo("stage.png", Color.RED);
        photo("shoes.png", Color.BLUE);
        MainActivity main = loginAs("13800000002", "student123");
        click(circle(main), R.id.toolbar_img);
        DynamicSubmitActivity submit = next(main, DynamicSubmitActivity.class);

        type(submit, R.id.edit_content, "Two pictures from today's class");
        ((RecyclerView) submit.findViewById(R.id.recyclerView)).getChildAt(0).performClick();
        PictureSelectorActivity picker = next(submit, PictureSelectorActivity.class);
        clickText(picker, "stage.png");
        clickText(picker, "shoes.png");
        clickText(picker, "Done (2/9)");
        returnResult(submit, picker);
        click(submit, R.id.tv_action_release);
        waitForToast("Posted");
        assertTrue(submit.isFinishing());

        List<JsonObject> posted = backend.db.where("dynamics", "dynamicWords", "Two pictures from today's class");
        assertEquals(1, posted.size());
        assertEquals("202", Db.text(posted.get(0), "dynamicType"));
        String[] keys = Db.text(posted.get(0), "dynamicPicture").split(",");
        assertEquals(2, keys.length);
        try (InputStream in = new URL(backend.url(keys[0])).openStream()) {
            assertTrue("the photo is stored", in.read() != -1);
        }
        waitFor("the new dynamic first in the feed", () -> {
            List<String> texts = visibleTexts(main);
            int mine = texts.indexOf("Two pictures from today's class");
            return mine >= 0 && mine < texts.indexOf("Who wants to practise before Thursday's class?");
        });
    }

    @Test
    public void neitherTextNorMediaPostsNothing() {
        MainActivity main = loginAs("13800000002", "student123");
        click(circle(main), R.id.toolbar_img);
        DynamicSubmitActivity submit = next(main, DynamicSubmitActivity.class);
        int before = backend.db.table("dynamics").size();

        click(submit, R.id.tv_action_release);
        assertTrue(!submit.isFinishing());
        type(submit, R.id.edit_content, "   ");
        click(submit, R.id.tv_action_release);
        waitForToast("Please write something or add a picture");
        assertEquals(before, backend.db.table("dynamics").size());
    }

    /** A picture in the device's public Pictures folder, where the picker looks. */
    private static void photo(String name, int color) throws Exception {
        File folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        folder.mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(new File(folder, name))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
