/*
 * Walks the older dance-room screens one after another in a single test and checks each against
 * the backend's data. The dance-room fragment is attached to the main screen by hand. The
 * timetable, teachers and course screens are launched directly. A course video opens the flat
 * player, which must keep its URL when recreated, and another course row opens the VR player. The
 * second test checks that a VR video which becomes ready after its screen is paused does not start
 * playing. ShadowMediaPlayer's info provider sets each video's length and preparation delay.
 */
package com.torremex.app.modules.dancestudio;

import android.content.Intent;
import android.opengl.GLSurfaceView;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.SurfaceHolder;
import android.widget.TextView;

import com.torremex.app.R;
import com.torremex.app.ScreenTestBase;
import com.torremex.app.modules.dancestudio.ui.activity.CourseActivity;
import com.torremex.app.modules.dancestudio.ui.activity.TeacherActivity;
import com.torremex.app.modules.dancestudio.ui.activity.TeacherDetailsActivity;
import com.torremex.app.modules.dancestudio.ui.activity.TimetableActivity;
import com.torremex.app.modules.dancestudio.ui.activity.player.MediaPlayActivity;
import com.torremex.app.modules.dancestudio.ui.activity.player.VrMediaPlayActivity;
import com.torremex.app.modules.dancestudio.ui.fragment.DanceRoomFragment;
import com.torremex.app.widget.VideoPlayer;
import com.torremex.app.modules.welcome.ui.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The old dance-room screens on the /v1 endpoints: the dance room's videos as it opens, the week's timetable,
 * the teachers, the course videos (flat and VR).
 */
public class DanceRoomTest extends ScreenTestBase {

    @Test
    public void danceRoomScreensShowTheStudiosTimetableTeachersAndVideos() {
        MainActivity main = loginAs("13800000001", "teacher123");
        // no screen of the app hosts the dance room any more: it opens here in the main one
        DanceRoomFragment room = new DanceRoomFragment();
        // commitNow attaches the fragment at once, so its view exists before the wait below.
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, room).commitNow();
        waitFor("the dance room's videos", () -> room.getView().findViewById(R.id.video_image) != null);

        TimetableActivity timetable = launch(TimetableActivity.class,
                new Intent().putExtra(TimetableActivity.TYPE_KEY, TimetableActivity.TYPE_TIMETABLE));
        // The screen's texts are joined into one string, so a lesson name inside a longer text
        // still matches.
        waitFor("this week's lessons", () -> visibleTexts(timetable).toString().contains("Salsa Beginners A"));

        TeacherActivity teachers = launch(TeacherActivity.class);
        waitFor("the teachers", () -> visibleTexts(teachers).contains("Lucia Teacher"));
        assertTrue(visibleTexts(teachers).contains("Downtown Studio"));
        ((RecyclerView) teachers.findViewById(R.id.recyclerView)).findViewHolderForAdapterPosition(1).itemView.performClick();
        next(teachers, TeacherDetailsActivity.class);

        // Changes cv1's videoType in the backend before the course screen loads its list.
        backend.db.find("videos", "objectId", "cv1").addProperty("videoType", "2");
        // Every media source reports 30000 ms with no preparation delay, which the VR screen shows
        // as 00:30.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(30000, 0));
        CourseActivity courses = launch(CourseActivity.class);
        waitFor("the course videos", () -> visibleTexts(courses).contains("Improvers B: turn pattern"));
        ((RecyclerView) courses.findViewById(R.id.recyclerView)).findViewHolderForAdapterPosition(1).itemView.performClick();
        MediaPlayActivity player = next(courses, MediaPlayActivity.class);
        // The player receives the video's full backend URL in its videoId extra.
        assertEquals(backend.url("/video/sample.mp4"), player.getIntent().getStringExtra("videoId"));
        // Rebuilt by the system, the player keeps its video.
        MediaPlayActivity rebuilt = recreate(player);
        assertTrue(((VideoPlayer) rebuilt.findViewById(R.id.detail_player)).jzDataSource.getCurrentUrl().toString().endsWith("sample.mp4"));

        // The panoramic one plays, flat, on the VR player's surface.
        ((RecyclerView) courses.findViewById(R.id.recyclerView)).findViewHolderForAdapterPosition(2).itemView.performClick();
        VrMediaPlayActivity vr = next(courses, VrMediaPlayActivity.class);
        GLSurfaceView surface = vr.findViewById(R.id.glSurfaceView);
        // The shadow surface is never created on its own, so each callback's surfaceCreated is
        // called by hand. The callbacks are copied into a new list first, so a callback that
        // changes the registered list cannot disturb the loop.
        for (SurfaceHolder.Callback callback : new ArrayList<>(shadowOf(surface).getFakeSurfaceHolder().getCallbacks())) {
            callback.surfaceCreated(surface.getHolder());
        }
        waitFor("the video's length", () -> "00:30".equals(((TextView) vr.findViewById(R.id.videoDuration)).getText().toString()));
        waitFor("the video to play on", () -> {
            // Each check moves the main looper forward 500 ms so that play time advances. The
            // fixed-width mm:ss strings compare correctly as text.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return ((TextView) vr.findViewById(R.id.playDuration)).getText().toString().compareTo("00:02") >= 0;
        });
        // After being recreated, the screen still shows the video's file name.
        assertEquals("sample.mp4", ((TextView) recreate(vr).findViewById(R.id.videoIdText)).getText().toString());
    }

    @Test
    public void aVrVideoReadyOnlyAfterTheScreenIsLeftDoesNotPlay() {
        // Here preparation takes 1000 ms, so the screen can be paused before the player is ready.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(30000, 1000));
        ActivityController<VrMediaPlayActivity> vr = Robolectric.buildActivity(VrMediaPlayActivity.class,
                new Intent().putExtra("videoId", backend.url("/video/sample.mp4"))).setup();
        vr.pause();
        // Two seconds of looper time let preparation finish after the pause.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("00:30", ((TextView) vr.get().findViewById(R.id.videoDuration)).getText().toString());
        // The play button stays unselected, so the video that became ready late was not started.
        assertFalse(vr.get().findViewById(R.id.iv_play).isSelected());
        vr.stop().destroy();
    }
}
