/*
 * Lists the student's praises and opens the second item, a video, in the player; the list must
 * hold exactly as many items as the backend has praise rows for u2.
 */
package com.torremex.app.modules.user;

import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torremex.app.R;
import com.torremex.app.ScreenTestBase;
import com.torremex.app.modules.studio.ui.activity.MediaPlayActivity;
import com.torremex.app.modules.user.ui.activity.MyPraiseActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** The things I praised; a praised video opens in the player. */
public class MyPraiseTest extends ScreenTestBase {

    @Test
    public void myPraisesListTheDynamicAndTheVideo() {
        loginAs("13800000002", "student123");
        MyPraiseActivity praises = launch(MyPraiseActivity.class);
        RecyclerView grid = praises.findViewById(R.id.recyclerView);
        waitFor("my praised dynamic", () -> visibleTexts(praises).contains("New salsa beginners class starts next Monday at 18:00!"));
        // Counts the adapter's data, not the visible rows, so items off screen also count.
        assertEquals(backend.db.where("praises", "userId", "u2").size(), ((BaseQuickAdapter<?, ?>) grid.getAdapter()).getData().size());

        // The second child is expected to be the praised video v1.
        grid.getChildAt(1).findViewById(R.id.cl_content).performClick();
        MediaPlayActivity player = next(praises, MediaPlayActivity.class);
        // The player receives the video's id in the ObjectId extra.
        assertEquals("v1", player.getIntent().getStringExtra("ObjectId"));
    }
}
