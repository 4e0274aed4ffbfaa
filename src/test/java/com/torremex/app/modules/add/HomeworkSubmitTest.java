/*
 * Drives homework submission end to end: it writes a small video file into the phone's public
 * Movies folder, logs in as the seed student, picks this week's lesson from the timetable and the
 * file from the picture selector, then releases. Releasing only asks the system to start
 * TencentUploadService, so the test builds and runs that service itself with Robolectric before
 * "Homework submitted" can appear. It then checks the stored homework row in the videos table and
 * the notice addressed to u1, and fetches the uploaded bytes back from the backend. The file has
 * to exist before the picker opens, and the service has to run before the final checks.
 */
package com.torremex.app.modules.add;

import android.content.Intent;
import android.os.Environment;

import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelectorActivity;
import com.torremex.app.R;
import com.torremex.app.ScreenTestBase;
import com.torremex.app.modules.add.ui.activity.HomeworkSubmitActivity;
import com.torremex.app.modules.studio.ClassTimetableTest;
import com.torremex.app.modules.studio.ui.activity.TimetableActivity;
import com.torremex.app.modules.welcome.ui.activity.MainActivity;
import com.torremex.app.upload.TencentUploadService;
import com.torremex.backend.Db;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Submit a homework video for a lesson of this week ("+" menu, Submit homework), uploaded to the store. */
public class HomeworkSubmitTest extends ScreenTestBase {

    @Test
    public void studentSubmitsAHomeworkVideo() throws Exception {
        // a video the student recorded on the phone
        File movies = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES);
        // The emulated external storage may lack this folder; the result of mkdirs is ignored, so
        // a folder that already exists is fine.
        movies.mkdirs();
        // Only the identity of these bytes matters: the last assertion compares them byte for byte
        // with what the store serves back.
        byte[] video = "a recorded salsa basic step".getBytes(StandardCharsets.UTF_8);
        Files.write(new File(movies, "basic-step.mp4").toPath(), video);

        // The database checks below look for userId u2, so this login has to be the account stored
        // under that id.
        MainActivity main = loginAs("13800000002", "student123");
        plusMenu(main, "Submit homework");
        HomeworkSubmitActivity submit = next(main, HomeworkSubmitActivity.class);

        click(submit, R.id.tv_schedule);
        TimetableActivity lessons = next(submit, TimetableActivity.class);
        // Waiting for the lesson's name keeps the click from landing before the week's schedule
        // has loaded on the timetable's page.
        waitFor("this week's lessons", () -> visibleTexts(ClassTimetableTest.page(lessons)).contains("Salsa Beginners A"));
        clickText(ClassTimetableTest.page(lessons), "Salsa Beginners A");
        backWithResult(lessons, submit);
        // with(DayOfWeek.MONDAY) moves to this ISO week's Monday, e.g. back three days from a
        // Thursday or six from a Sunday; the label expected is that date, a space and the lesson.
        LocalDate monday = LocalDate.now().with(DayOfWeek.MONDAY);
        waitFor("the lesson chosen", () -> visibleTexts(submit).contains(monday + " Salsa Beginners A"));

        click(submit, R.id.iv_video);
        PictureSelectorActivity picker = next(submit, PictureSelectorActivity.class);
        // The picker lists basic-step.mp4 only because the file was written to the Movies folder
        // at the start.
        clickText(picker, "basic-step.mp4");
        backWithResult(picker, submit);
        type(submit, R.id.edit_content, "Is my frame right?");
        click(submit, R.id.tv_action_release);
        // This toast only means the screen asked for the upload; nothing has reached the store
        // yet.
        waitForToast("Upload started");

        // the system starts the upload service the screen asked for
        Intent upload = shadowOf(submit.getApplication()).getNextStartedService();
        assertEquals(TencentUploadService.class.getName(), upload.getComponent().getClassName());
        // Robolectric records started services without running them, so the test creates the
        // service with the same intent and calls onStartCommand with flags 0 and start id 1.
        Robolectric.buildService(TencentUploadService.class, upload).create().startCommand(0, 1);
        waitForToast("Homework submitted");

        // Homework rows are the student's videos that carry a homeworkId; exactly one must exist,
        // so a second upload would fail the count.
        List<JsonObject> homework = backend.db.where("videos", v -> "u2".equals(Db.text(v, "userId")) && v.has("homeworkId"));
        assertEquals(1, homework.size());
        assertEquals("101", Db.text(homework.get(0), "scheduleId"));
        assertEquals(monday.toString(), Db.text(homework.get(0), "scheduleDate"));
        assertEquals("Is my frame right?", Db.text(homework.get(0), "studentQuestion"));
        assertEquals("0", Db.text(homework.get(0), "pigai"));
        JsonObject notice = backend.db.find("notices", "moduleId", Db.text(homework.get(0), "objectId"));
        assertEquals("u1", Db.text(notice, "toUserId"));
        assertEquals("104", Db.text(notice, "moduleType"));
        // backend.url turns the stored videoUrl into an address that can be read, and reading it
        // back proves the upload reached the store intact.
        try (InputStream stored = new URL(backend.url(Db.text(homework.get(0), "videoUrl"))).openStream()) {
            assertArrayEquals(video, stored.readAllBytes());
        }
    }
}
