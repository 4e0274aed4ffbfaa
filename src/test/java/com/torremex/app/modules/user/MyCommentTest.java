/*
 * Opens the teacher's written comments, follows the first one to the dynamic it was written on,
 * and deletes it from the list. The test then checks the backend's comments table. The same row
 * view is used for both clicks, so the list must still show it after the detail screen opens.
 */
package com.torremex.app.modules.user;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.torremex.app.R;
import com.torremex.app.ScreenTestBase;
import com.torremex.app.modules.circleoffriends.ui.activity.DynamicDetailsActivity;
import com.torremex.app.modules.user.ui.activity.MyCommentActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** My written comments: the list, opening the commented dynamic, deleting a comment. */
public class MyCommentTest extends ScreenTestBase {

    @Test
    public void myCommentOpensItsDynamicAndIsDeleted() {
        loginAs("13800000001", "teacher123");
        MyCommentActivity comments = launch(MyCommentActivity.class);
        waitFor("my comment", () -> visibleTexts(comments).contains("You were great, well done!"));
        assertTrue(visibleTexts(comments).contains("Our first show on the big stage"));

        // The first row is expected to be comment cm1 on dynamic d2.
        View row = ((RecyclerView) comments.findViewById(R.id.recyclerView)).getChildAt(0);
        row.findViewById(R.id.cl_content).performClick();
        DynamicDetailsActivity dynamic = next(comments, DynamicDetailsActivity.class);
        // The detail screen gets its dynamic through the dynamicId extra.
        assertEquals("d2", dynamic.getIntent().getStringExtra("dynamicId"));

        row.findViewById(R.id.txt_del).performClick();
        waitFor("the comment to go", () -> !visibleTexts(comments).contains("You were great, well done!"));
        // Checked right after the row leaves the list, so the list is expected to drop it only
        // once the server has deleted the comment.
        assertTrue(backend.db.where("comments", "commentId", "cm1").isEmpty());
    }
}
