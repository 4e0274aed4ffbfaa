/*
 * Opens one dynamic's details from the feed and works through its comments in a fixed order: post
 * a comment, copy it with a long press, report another user's comment, then delete the new one.
 * Each step is checked on screen and in the backend: the comments table, a notice to the dynamic's
 * author, the clipboard, the reports table and the comment count. The order matters because the
 * copy and delete steps find the new comment's row by its text, so it has to be posted first.
 */
package com.torremex.app.modules.circleoffriends;

import android.content.ClipboardManager;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.torremex.app.R;
import com.torremex.app.modules.circleoffriends.ui.activity.DynamicDetailsActivity;
import com.torremex.app.modules.welcome.ui.activity.MainActivity;
import com.torremex.backend.Db;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A dynamic's details; comment on it, copy a comment, report another's, delete one's own. */
public class DynamicDetailsTest extends CircleTestBase {

    private static final String STAGE = "Our first show on the big stage";

    @Test
    public void commentCopyReportAndDelete() {
        MainActivity main = loginAs("13800000002", "student123");
        circle(main);
        waitFor("the feed", () -> feed(main).contains(STAGE));
        click(row(main, STAGE), R.id.tv_title);
        DynamicDetailsActivity details = next(main, DynamicDetailsActivity.class);
        RecyclerView comments = details.findViewById(R.id.recyclerView);
        // The dynamic and its comments load asynchronously, so the test waits until the existing
        // comment's text is shown.
        waitFor("the dynamic and its comment", () -> visibleTexts(details).contains("You were great, well done!"));
        assertTrue(visibleTexts(details).contains("Ana Student"));

        click(details, R.id.comment_layout);
        type(dialog(), R.id.et_comment, "Lovely photos");
        click(dialog(), R.id.tv_sub_comment);
        waitFor("the new comment", () -> visibleTexts(details).contains("Lovely photos"));
        assertEquals("Lovely photos", Db.text(backend.db.find("comments", "userId", "u2"), "content"));
        // Commenting on d2 as u2 must create exactly one notice, sent from u2 to u3, who is the
        // author.
        assertEquals("the author is told", 1, backend.db.where("notices", row -> "u3".equals(Db.text(row, "toUserId"))
                && "u2".equals(Db.text(row, "sendUserId")) && "d2".equals(Db.text(row, "moduleId"))).size());

        row(comments, R.id.tv_commentContent, "Lovely photos").findViewById(R.id.tv_commentContent).performLongClick();
        clickText(dialog().getWindow().getDecorView(), "Copy");
        ClipboardManager clipboard = (ClipboardManager) details.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("Lovely photos", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // On another user's comment, tv_jubao followed by the confirm files a report. On one's own
        // comment the same button deletes it, as the step below shows.
        click(row(comments, R.id.tv_commentContent, "You were great, well done!"), R.id.tv_jubao);
        click(dialog(), R.id.tv_confirm);
        waitFor("the report stored", () -> backend.db.where("reports", row -> "cm1".equals(Db.text(row, "objectId"))
                && "301".equals(Db.text(row, "type"))).size() == 1);

        click(row(comments, R.id.tv_commentContent, "Lovely photos"), R.id.tv_jubao);
        click(dialog(), R.id.tv_confirm);
        waitFor("the comment gone", () -> !visibleTexts(details).contains("Lovely photos"));
        assertTrue(backend.db.where("comments", "userId", "u2").isEmpty());
        // The expected count is read from the backend after the deletion and has the counter's
        // leading space, so two comments left gives " 2".
        String count = " " + backend.db.where("comments", "objectId", "d2").size();
        waitFor("the count less one", () -> count.equals(((TextView) details.findViewById(R.id.ckb_comment_num)).getText().toString()));
    }
}
