/*
 * Sends blank feedback and checks that the app's message appears and nothing is stored. It then
 * sends padded text and checks that one row holds the user id and the trimmed text, and that the
 * field no longer shows it.
 */
package com.torremex.app.modules.user;

import com.torremex.app.R;
import com.torremex.app.ScreenTestBase;
import com.torremex.app.modules.user.ui.activity.FeedbackActivity;
import com.torremex.app.modules.user.ui.activity.SettingActivity;
import com.torremex.app.modules.welcome.ui.activity.MainActivity;
import com.torremex.backend.Db;

import org.junit.Test;

import java.util.List;

import com.google.gson.JsonObject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Send feedback from the settings; an empty one is refused with the app's message. */
public class FeedbackTest extends ScreenTestBase {

    @Test
    public void studentSendsFeedbackAfterAnEmptyTry() {
        MainActivity main = loginAs("13800000002", "student123");
        click(main, R.id.tv_tab_me);
        click(tab(main, 3), R.id.rl_set);
        SettingActivity settings = next(main, SettingActivity.class);
        click(settings, R.id.ll_feedback);
        FeedbackActivity feedback = next(settings, FeedbackActivity.class);

        // Only spaces count as empty, so the text must be trimmed before it is checked.
        type(feedback, R.id.et_content, "   ");
        click(feedback, R.id.tv_submit);
        waitForToast(feedback.getString(R.string.Please_write_down_your_valuable_suggestions_and_comments));
        // The refused try stores no row.
        assertTrue(backend.db.table("feedback").isEmpty());

        type(feedback, R.id.et_content, " More bachata classes, please ");
        click(feedback, R.id.tv_submit);
        waitForToast(feedback.getString(R.string.Submitted_successfully_thank_you_for_your_support__we_will_reply_as_soon_as_possible));
        List<JsonObject> rows = backend.db.table("feedback");
        assertEquals(1, rows.size());
        assertEquals("u2", Db.text(rows.get(0), "userId"));
        // The leading and trailing spaces are gone in the stored text.
        assertEquals("More bachata classes, please", Db.text(rows.get(0), "content"));
        // The input no longer shows the text after a successful send.
        assertFalse(visibleTexts(feedback).contains("More bachata classes, please"));
    }
}
