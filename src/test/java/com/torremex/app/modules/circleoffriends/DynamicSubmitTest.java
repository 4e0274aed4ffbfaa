/*
 * Posts dynamics from the submit screen, opened through the Circle tab's toolbar image, and checks
 * what the backend stores. For the photo and video cases, the media files are first written to the
 * device's public folders, where the picker lists them by name. returnResult hands the picker's
 * and the cover editor's results back to the submit screen by hand. In the video case, the test
 * starts the upload service itself from the intent the submit screen recorded. The helpers read
 * stored files back through the backend's URLs to compare their sizes.
 */
package com.torremex.app.modules.circleoffriends;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.widget.TextView;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelectorActivity;
import com.torremex.app.R;
import com.torremex.app.modules.add.ui.activity.CoverDiyActivity;
import com.torremex.app.modules.add.ui.activity.DynamicPermissionActivity;
import com.torremex.app.modules.add.ui.activity.DynamicSubmitActivity;
import com.torremex.app.upload.TencentUploadService;
import com.torremex.app.modules.welcome.ui.activity.MainActivity;
import com.torremex.backend.Db;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Post a dynamic from the Circle tab's "+": text with photos from the device, or nothing at all. */
public class DynamicSubmitTest extends CircleTestBase {

    @Test
    public void textWithTwoPhotosComesFirstInTheFeed() throws Exception {
        // The photos are written before sign-in so they are on the device by the time the picker
        // opens.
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
        // The Done label counts the picks against nine, so two picks read "Done (2/9)".
        clickText(picker, "Done (2/9)");
        // Robolectric only records the picker's result, and returnResult passes it to the submit
        // screen.
        returnResult(submit, picker);
        click(submit, R.id.tv_action_release);
        waitForToast("Posted");
        assertTrue(submit.isFinishing());

        List<JsonObject> posted = backend.db.where("dynamics", "dynamicWords", "Two pictures from today's class");
        assertEquals(1, posted.size());
        // The test expects a post with photos to be stored with dynamicType "202".
        assertEquals("202", Db.text(posted.get(0), "dynamicType"));
        // The picture keys are stored as one string separated by commas, one key per photo, so two
        // photos give two keys.
        String[] keys = Db.text(posted.get(0), "dynamicPicture").split(",");
        assertEquals(2, keys.length);
        // Reading one byte from the first key's URL shows that the photo reached the backend's
        // storage.
        try (InputStream in = new URL(backend.url(keys[0])).openStream()) {
            assertTrue("the photo is stored", in.read() != -1);
        }
        // The newest post must come first in the feed, at index 0.
        waitFor("the new dynamic first in the feed", () -> feed(main).indexOf("Two pictures from today's class") == 0);
    }

    @Test
    public void videoWithACoverALinkForTheStudioGoesThroughTheUploadService() throws Exception {
        String video = video("clip.mp4");
        MainActivity main = loginAs("13800000001", "teacher123");
        click(circle(main), R.id.toolbar_img);
        DynamicSubmitActivity submit = next(main, DynamicSubmitActivity.class);
        type(submit, R.id.edit_content, "Tonight's routine");
        ((RecyclerView) submit.findViewById(R.id.recyclerView)).getChildAt(0).performClick();
        PictureSelectorActivity picker = next(submit, PictureSelectorActivity.class);
        clickText(picker, "clip.mp4");
        clickText(picker, "Done (1/9)");
        returnResult(submit, picker);
        assertEquals(View.VISIBLE, submit.findViewById(R.id.iv_CoverDiy).getVisibility());
        // Without a cover the release is turned down, and the draft stays for the cover editor.
        click(submit, R.id.tv_CoverDiy_cancel);
        click(submit, R.id.tv_action_release);
        waitForToast("Select a cover");
        assertTrue(!submit.isFinishing());

        click(submit, R.id.ll_CoverDiy);
        CoverDiyActivity cover = next(submit, CoverDiyActivity.class);
        RecyclerView frames = cover.findViewById(R.id.recyclerView);
        // The cover editor shows one cell for each frame registered by the video helper, so two
        // cells here.
        waitFor("the video's frames", () -> frames.getChildCount() == 2);
        // Picks the second frame, the one registered at 1250 ms.
        frames.getChildAt(1).findViewById(R.id.cv_content).performClick();
        shadowOf(cover).clickMenuItem(R.id.action_confirm);
        returnResult(submit, cover);

        click(submit, R.id.iv_publish);
        type(dialog(), R.id.et_title, "Bachata night");
        type(dialog(), R.id.et_remarks, "studio.example/bachata");
        click(dialog(), R.id.tv_submit);
        click(submit, R.id.tv_Permission);
        DynamicPermissionActivity permission = next(submit, DynamicPermissionActivity.class);
        // Choosing the second permission row sets the label on the submit screen, and the post is
        // later stored with visible "2".
        click(permission, R.id.rl_2);
        assertEquals("Current studio only", ((TextView) submit.findViewById(R.id.tv_Permission)).getText().toString());

        click(submit, R.id.tv_action_release);
        // With a video, releasing ends the submit screen and starts the upload service;
        // Robolectric records that start but does not run it.
        waitFor("the upload to start", submit::isFinishing);
        Intent upload = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        // Builds the service with the recorded intent and starts it, so the upload really runs
        // inside the test.
        Robolectric.buildService(TencentUploadService.class, upload).create().startCommand(0, 1);
        waitForToast("Video uploaded");

        JsonObject posted = backend.db.find("dynamics", "dynamicWords", "Tonight's routine");
        assertEquals("203", Db.text(posted, "dynamicType"));
        assertEquals("2", Db.text(posted, "visible"));
        assertEquals("Bachata night", Db.text(posted, "hrefname"));
        assertEquals("studio.example/bachata", Db.text(posted, "hrefUrl"));
        // The stored video must have the same byte length as the local file, and a non-empty cover
        // picture must be stored too.
        assertEquals(new File(video).length(), stored(Db.text(posted, "dynamicVideo")));
        assertTrue(stored(Db.text(posted, "dynamicPicture")) > 0);
        waitFor("the video first in the feed", () -> feed(main).indexOf("Tonight's routine") == 0);
    }

    @Test
    public void neitherTextNorMediaPostsNothing() {
        MainActivity main = loginAs("13800000002", "student123");
        click(circle(main), R.id.toolbar_img);
        DynamicSubmitActivity submit = next(main, DynamicSubmitActivity.class);
        // The count is taken before any tap, which shows that neither of the refused releases adds
        // a dynamic.
        int before = backend.db.table("dynamics").size();

        TextView release = submit.findViewById(R.id.tv_action_release);
        // Before any content, the release button shows color_9c, and tapping it neither posts nor
        // closes the screen.
        assertEquals(submit.getResources().getColor(R.color.color_9c), release.getCurrentTextColor());
        click(submit, R.id.tv_action_release);
        assertTrue(!submit.isFinishing());
        // Text of spaces only counts as empty, and the release is refused with a toast.
        type(submit, R.id.edit_content, "   ");
        click(submit, R.id.tv_action_release);
        waitForToast("Please write something or add a picture");
        assertEquals(before, backend.db.table("dynamics").size());
    }

    /** The size of the file the backend keeps under the key. */
    private static long stored(String key) throws Exception {
        // Counts the bytes by reading one at a time until the end of the stream, so an empty file
        // gives 0.
        try (InputStream in = new URL(backend.url(key)).openStream()) {
            long size = 0;
            while (in.read() != -1) {
                size++;
            }
            return size;
        }
    }

    /** A five-second video in the device's public Movies folder, with two frames the decoder gives. */
    private static String video(String name) throws Exception {
        File folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES);
        folder.mkdirs();
        File file = new File(folder, name);
        // The clip's bytes come from the test resources, and Files.copy fails if a file with that
        // name is already there.
        try (InputStream in = DynamicSubmitTest.class.getResourceAsStream("/backend/files/video/sample.mp4")) {
            java.nio.file.Files.copy(in, file.toPath());
        }
        // Robolectric's retriever does not read the file itself, so the 5000 ms duration is
        // registered against its path.
        ShadowMediaMetadataRetriever.addMetadata(file.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "5000");
        for (long ms : new long[]{0, 1250}) {
            Bitmap frame = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
            frame.eraseColor(ms == 0 ? Color.GREEN : Color.YELLOW);
            // Frames are registered in microseconds, so 1250 ms becomes 1250000; the two colours
            // tell the frames apart.
            ShadowMediaMetadataRetriever.addFrame(file.getPath(), ms * 1000, frame);
        }
        return file.getPath();
    }

    /** A picture in the device's public Pictures folder, where the picker looks. */
    private static void photo(String name, int color) throws Exception {
        File folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        folder.mkdirs();
        // A small PNG of one colour is enough for the picker to list and for the upload to carry.
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(new File(folder, name))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
