/*
 * Walks a comment thread on a video through two accounts. The teacher posts a top-level comment; a
 * student then opens the thread, replies, copies the comment text, reports the comment and deletes
 * her own reply. The comment's id is read back from the backend so that every later table check
 * can filter by it. The screens run at a height of 1000dp, and write fills and submits whatever
 * dialog was opened last.
 */
package com.torremex.app.modules.studio;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.torremex.app.R;
import com.torremex.app.ScreenTestBase;
import com.torremex.app.modules.studio.ui.activity.CommentDetailsActivity;
import com.torremex.app.modules.studio.ui.activity.MediaPlayActivity;
import com.torremex.app.modules.welcome.ui.activity.MainActivity;
import com.torremex.backend.Db;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A comment thread: a student replies to the teacher's comment, copies it, reports it, deletes her reply. */
@Config(qualifiers = "h1000dp")
public class CommentThreadTest extends ScreenTestBase {

    /**
     * Logs in as the given user and opens the same feed video, waiting for the author's name so
     * the page has loaded before it is returned.
     */
    private static MediaPlayActivity openSalsaBasics(String mobile, String password) {
        MainActivity main = loginAs(mobile, password);
        waitFor("the office's videos", () -> visibleTexts(main).contains("The basic step on1, counted slowly"));
        clickText(main, "The basic step on1, counted slowly");
        MediaPlayActivity play = next(main, MediaPlayActivity.class);
        waitFor("the video's page", () -> visibleTexts(play).contains("Lucia Teacher"));
        return play;
    }

    /**
     * This acts on the latest dialog, so it must follow the click that opens the comment box.
     */
    private static void write(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_comment)).setText(text);
        dialog.findViewById(R.id.tv_sub_comment).performClick();
    }

    @Test
    public void studentRepliesToTheTeachersCommentCopiesReportsAndDeletes() {
        MediaPlayActivity teacher = openSalsaBasics("13800000001", "teacher123");
        click(teacher, R.id.comment_layout);
        write("Count the one on the downbeat");
        waitFor("the teacher's comment", () -> visibleTexts(teacher).contains("Count the one on the downbeat"));
        // The comment is found by its text, so no other comment may share that content.
        String commentId = Db.text(backend.db.find("comments", "content", "Count the one on the downbeat"), "commentId");

        MediaPlayActivity play = openSalsaBasics("13800000003", "student123");
        waitFor("the teacher's comment", () -> visibleTexts(play).contains("Count the one on the downbeat"));
        RecyclerView comments = play.findViewById(R.id.recyclerView);
        // The first row is expected to be the teacher's comment just posted.
        comments.getChildAt(0).performClick();
        CommentDetailsActivity thread = next(play, CommentDetailsActivity.class);
        assertTrue(visibleTexts(thread).contains("Lucia Teacher"));

        click(thread, R.id.comment_layout);
        write("Thanks, I will");
        waitFor("the reply in the thread", () -> visibleTexts(thread).contains(" Reply @Lucia Teacher:  Thanks, I will"));
        // Exactly one reply must link this comment, the student u3 as writer and the teacher u1 as
        // the user replied to.
        assertEquals(1, backend.db.where("replies", r -> commentId.equals(Db.text(r, "commentId"))
                && "u3".equals(Db.text(r, "userId")) && "u1".equals(Db.text(r, "replyUserId"))).size());

        // A long press on the comment text opens a menu whose Copy item puts the text on the
        // system clipboard, which is read back below.
        thread.findViewById(R.id.tv_commentContent).performLongClick();
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Copy");
        ClipboardManager clipboard = (ClipboardManager) thread.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("Count the one on the downbeat", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // On the thread header tv_jubao reports the comment, and the stored report must carry type
        // 301, the comment id as objectId and the student as userId.
        click(thread, R.id.tv_jubao);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        waitFor("the report stored", () -> !backend.db.where("reports", r -> commentId.equals(Db.text(r, "objectId"))
                && "301".equals(Db.text(r, "type")) && "u3".equals(Db.text(r, "userId"))).isEmpty());

        RecyclerView replies = thread.findViewById(R.id.recyclerView);
        // On a reply row the same tv_jubao id, confirmed through the dialog, deletes the reply,
        // after which the comment has no replies in the table.
        replies.getChildAt(0).findViewById(R.id.tv_jubao).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        waitFor("the reply gone", () -> !visibleTexts(thread).contains(" Reply @Lucia Teacher:  Thanks, I will"));
        assertTrue(backend.db.where("replies", "commentId", commentId).isEmpty());
    }
}
