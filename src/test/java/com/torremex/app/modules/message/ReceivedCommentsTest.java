/*
 * Verifies that the list of comments others left on the student's posts shows each comment's
 * writer and the "commented on you" label. Tapping a row must open the detail screen of the
 * commented post. The list screen is launched directly after login rather than reached through
 * navigation.
 */
package com.torremex.app.modules.message;

import android.support.v7.widget.RecyclerView;

import com.torremex.app.R;
import com.torremex.app.ScreenTestBase;
import com.torremex.app.modules.circleoffriends.ui.activity.DynamicDetailsActivity;
import com.torremex.app.modules.message.ui.activity.MyCommentListActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The comments others wrote on my posts; a row opens the commented post. */
public class ReceivedCommentsTest extends ScreenTestBase {

    @Test
    public void receivedCommentOpensTheCommentedPost() {
        loginAs("13800000003", "student123");
        MyCommentListActivity comments = launch(MyCommentListActivity.class);
        // The writer's name appears only once the list has loaded, so it is awaited before the
        // label is checked against the same rows.
        waitFor("the comment's writer", () -> visibleTexts(comments).contains("Lucia Teacher"));
        assertTrue(visibleTexts(comments).contains(comments.getString(R.string.Commented_on_you)));

        ((RecyclerView) comments.findViewById(R.id.recyclerView)).getChildAt(0).performClick();
        DynamicDetailsActivity post = next(comments, DynamicDetailsActivity.class);
        // The first row's post is expected to be d2, handed to the detail screen in the dynamicId
        // intent extra.
        assertEquals("d2", post.getIntent().getStringExtra("dynamicId"));
    }
}
