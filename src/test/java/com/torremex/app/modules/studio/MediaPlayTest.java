/*
 * Exercises the video screen opened from the home feed. It covers playback under Robolectric's
 * shadow media player, commenting, praising, following, reporting, sharing, the loop range,
 * recreation, deleting within a full page of comments and refusing an empty comment. Playback
 * starts only after a test hands the player a SurfaceTexture and idles the main looper in 50 ms
 * steps until the player reports STATE_PLAYING. Most steps check both the screen and the backend
 * tables, and within the first test each step relies on the state the earlier ones left.
 */
package com.torremex.app.modules.studio;

import android.app.Dialog;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.torremex.app.R;
import com.torremex.app.ScreenTestBase;
import com.torremex.app.modules.studio.entity.CommentListEntity;
import com.torremex.app.modules.studio.ui.activity.MediaPlayActivity;
import com.torremex.app.modules.welcome.ui.activity.MainActivity;
import com.torremex.app.widget.VideoPlayer;
import com.torremex.backend.Db;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.time.Duration;
import java.util.Arrays;
import java.util.stream.Collectors;

import cn.jzvd.Jzvd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Watch a video from the home feed with its comments: comment, praise, follow, report, share, loop. */
@Config(qualifiers = "h1000dp")
public class MediaPlayTest extends ScreenTestBase {

    /**
     * The media info provider is set before login so that the player the video screen builds later
     * picks it up. The method then opens the same feed item and waits for the empty comment area.
     */
    private MediaPlayActivity openSalsaBasics() {
        // The device's media framework plays the seed's video: 30 s, its first frame shown at once.
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            // MediaInfo(30000, 0) gives a 30000 ms duration with no preparation delay. The
            // rendering-start event scheduled at 1 ms marks the first frame as shown.
            ShadowMediaPlayer.MediaInfo video = new ShadowMediaPlayer.MediaInfo(30000, 0);
            video.scheduleInfoAtOffset(1, MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START, 0);
            return video;
        });
        MainActivity main = loginAs("13800000003", "student123");
        waitFor("the office's videos", () -> visibleTexts(main).contains("The basic step on1, counted slowly"));
        clickText(main, "The basic step on1, counted slowly");
        MediaPlayActivity play = next(main, MediaPlayActivity.class);
        // This text means the comment list loaded and held nothing, so a test opened this way
        // starts with no comments on v1.
        waitFor("the video and its comments", () -> visibleTexts(play).contains("No comments yet, say something"));
        return play;
    }

    @Test
    public void studentCommentsPraisesFollowsReportsSharesAndLoops() {
        MediaPlayActivity play = openSalsaBasics();
        assertTrue(visibleTexts(play).contains("Lucia Teacher"));
        VideoPlayer player = play.findViewById(R.id.detail_player);
        // The player's source must be the backend root followed by the stored video path.
        assertEquals(backend.root() + "files/video/sample.mp4", player.jzDataSource.getCurrentUrl().toString());
        // The screen hands the player its surface (Robolectric draws no TextureView).
        player.textureView.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 320, 180);
        waitFor("the video to play", () -> {
            // Each check moves the main looper's clock 50 ms ahead so the shadow player's
            // scheduled events, including the start at 1 ms, get delivered.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return player.state == Jzvd.STATE_PLAYING;
        });

        click(play, R.id.comment_layout);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_comment)).setText("Clear counting, thanks!");
        dialog.findViewById(R.id.tv_sub_comment).performClick();
        waitFor("the comment in the list", () -> visibleTexts(play).contains("Clear counting, thanks!"));
        // Exactly one matching row must exist: video v1, user u3 and this text.
        assertEquals(1, backend.db.where("comments", c -> "v1".equals(Db.text(c, "objectId"))
                && "u3".equals(Db.text(c, "userId")) && "Clear counting, thanks!".equals(Db.text(c, "content"))).size());

        click(play, R.id.ckb_praise);
        waitFor("the praise stored", () -> !backend.db.where("praises", p -> "v1".equals(Db.text(p, "objectId")) && "u3".equals(Db.text(p, "userId"))).isEmpty());
        // The like count reads "2" after this praise, so the video is expected to have carried one
        // like before.
        assertEquals("2", Db.text(backend.db.find("videos", "objectId", "v1"), "videoLikenum"));

        // The student follows the author on entry, so the first click unfollows and the second
        // restores the follow. The table check then confirms a single follow row, not a duplicate.
        assertTrue(visibleTexts(play).contains("Following"));
        click(play, R.id.cbk_follow);
        waitForToast("Unfollowed");
        assertTrue(backend.db.where("follows", f -> "u3".equals(Db.text(f, "userId")) && "u1".equals(Db.text(f, "gzUserId"))).isEmpty());
        click(play, R.id.cbk_follow);
        waitForToast("Followed");
        assertTrue(visibleTexts(play).contains("Following"));
        assertEquals(1, backend.db.where("follows", f -> "u3".equals(Db.text(f, "userId")) && "u1".equals(Db.text(f, "gzUserId"))).size());

        click(play, R.id.btn_report);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        waitForToast("Reported");
        assertEquals(1, backend.db.where("reports", r -> "v1".equals(Db.text(r, "objectId")) && "u3".equals(Db.text(r, "userId"))).size());

        click(play, R.id.img_share);
        // For sharing, only the success toast is checked; no table is asserted.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_share_weixin).performClick();
        waitForToast("Shared");

        click(play, R.id.ckb_loop);
        // Once the loop box is ticked, the range bar must be visible before it is touched.
        View range = play.findViewById(R.id.skbLoopProgress);
        assertEquals(View.VISIBLE, range.getVisibility());
        // A press and release at half the bar's width sets the loop start. With a 30000 ms video
        // the midpoint is 15000 ms, which the wait below expects the player to reach.
        range.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, range.getWidth() / 2f, 1, 0));
        range.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, range.getWidth() / 2f, 1, 0));
        waitFor("the loop to jump to its start, half way", () -> player.getCurrentPositionWhenPlaying() >= 15000);

        // Rebuilt by the system, the screen shows the video's author and comments again.
        MediaPlayActivity rebuilt = recreate(play);
        waitFor("the comments again", () -> visibleTexts(rebuilt).containsAll(Arrays.asList("Lucia Teacher", "Clear counting, thanks!")));
    }

    @Test
    public void theLoopKeepsPlayingOnAWiredNetwork() {
        // Ethernet is made the active network before the screen opens, so the player starts under
        // a connection type other than mobile or Wi-Fi. After the loop jump the player must still
        // be in STATE_PLAYING.
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_ETHERNET, 0, true, NetworkInfo.State.CONNECTED));
        MediaPlayActivity play = openSalsaBasics();
        VideoPlayer player = play.findViewById(R.id.detail_player);
        player.textureView.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 320, 180);
        waitFor("the video to play", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return player.state == Jzvd.STATE_PLAYING;
        });

        click(play, R.id.ckb_loop);
        View range = play.findViewById(R.id.skbLoopProgress);
        range.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, range.getWidth() / 2f, 1, 0));
        range.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, range.getWidth() / 2f, 1, 0));
        waitFor("the loop to jump to its start, half way", () -> player.getCurrentPositionWhenPlaying() >= 15000);
        assertEquals(Jzvd.STATE_PLAYING, player.state);
    }

    @Test
    public void deletingACommentOfAFullPageLeavesNoneOfTheRestUnshown() {
        // The db object's monitor is held across the eleven inserts, so code synchronizing on the
        // same object never sees a partly filled table.
        synchronized (backend.db) {
            for (int i = 1; i <= 11; i++) {
                JsonObject comment = new JsonObject();
                comment.addProperty("objectId", "v1");
                comment.addProperty("userId", "u3");
                comment.addProperty("content", "Note " + i);
                // Seconds 01 to 11 give each note a distinct, rising creation time, making Note 11
                // the newest and Note 1 the oldest. Eleven is one more than the ten notes the list
                // is expected to hold after one is deleted.
                comment.addProperty("createDate", String.format("2025-03-01 10:00:%02d", i));
                backend.db.insert("comments", "commentId", comment);
            }
        }
        // This is a plain 30-second video with no rendering-start event, because this test never
        // plays it.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(30000, 0));
        MainActivity main = loginAs("13800000003", "student123");
        waitFor("the office's videos", () -> visibleTexts(main).contains("The basic step on1, counted slowly"));
        clickText(main, "The basic step on1, counted slowly");
        MediaPlayActivity play = next(main, MediaPlayActivity.class);
        waitFor("the newest comments", () -> visibleTexts(play).contains("Note 11"));

        // On a comment row tv_jubao leads to deleting the student's own comment. The looper is
        // idled so the confirm dialog exists before it is fetched.
        row(play, "Note 11").findViewById(R.id.tv_jubao).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        @SuppressWarnings("unchecked")
        BaseQuickAdapter<CommentListEntity, ?> comments = (BaseQuickAdapter<CommentListEntity, ?>) ((RecyclerView) play.findViewById(R.id.recyclerView)).getAdapter();
        // The adapter's data is compared newest first. Note 1 must be present, which shows the
        // list was refilled to ten after the deletion instead of being left with nine rows.
        waitFor("the ten comments left, the oldest among them", () -> comments.getData().stream().map(CommentListEntity::getCommentContent)
                .collect(Collectors.toList()).equals(Arrays.asList("Note 10", "Note 9", "Note 8", "Note 7", "Note 6", "Note 5", "Note 4", "Note 3", "Note 2", "Note 1")));
    }

    @Test
    public void anEmptyCommentIsRefused() {
        MediaPlayActivity play = openSalsaBasics();
        click(play, R.id.comment_layout);
        // sub_comment is clicked with nothing typed in the comment box.
        ShadowDialog.getLatestDialog().findViewById(R.id.sub_comment).performClick();
        waitForToast("请输入评论内容");
        // Besides the refusal toast, no comment row for v1 may have been stored.
        assertTrue(backend.db.where("comments", "objectId", "v1").isEmpty());
    }
}
