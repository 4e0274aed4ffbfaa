/*
 * Checks the studio list and a studio's details against the backend's tables, and how the list
 * recovers when a page fails to load. The detail screen's expected row count comes from the videos
 * table. The paging test replaces a backend route with one that throws, then resets the backend
 * and retries through the list's failure row.
 */
package com.torremex.app.modules.find;

import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.torremex.app.R;
import com.torremex.app.ScreenTestBase;
import com.torremex.app.modules.find.ui.activity.StudioActivity;
import com.torremex.app.modules.find.ui.activity.StudioDetailsActivity;
import com.torremex.backend.BackendServer;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Browse the studios, then a studio's public videos (newest first). */
public class StudioTest extends ScreenTestBase {

    @Test
    public void studioListOpensAStudioWithItsVideos() {
        loginAs("13800000002", "student123");
        StudioActivity studios = launch(StudioActivity.class);
        waitFor("the studios", () -> visibleTexts(studios).contains("Riverside Studio"));

        RecyclerView list = studios.findViewById(R.id.recyclerView);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        StudioDetailsActivity details = next(studios, StudioDetailsActivity.class);
        waitFor("the studio's newest video", () -> visibleTexts(details).contains("Kizomba: the frame in 360 degrees"));
        assertTrue(visibleTexts(details).contains("Salsa, bachata and kizomba in the city centre"));
        // Counts studio o1's public videos; the detail list has one row beyond these, so three
        // videos would give four rows.
        int videos = backend.db.where("videos", v -> "o1".equals(v.get("officeId").getAsString())
                && "1".equals(v.get("videoPublic").getAsString())).size();
        RecyclerView rows = details.findViewById(R.id.recyclerView);
        assertEquals(1 + videos, rows.getAdapter().getItemCount());
    }

    @Test
    public void aPageOfStudiosThatFailsToLoadIsAskedForAgainOnATap() {
        // Adds Studio 1 to Studio 10, so that there is a further page for the list to request.
        addStudios();
        StudioActivity studios = launch(StudioActivity.class);
        waitFor("the first page", () -> visibleTexts(studios).contains("Riverside Studio"));
        // From here on, every call to this route fails, so the next page request fails too.
        backend.route("api/c/find/office/getVideoList", call -> {
            throw new BackendServer.Fail("The server is busy");
        });
        RecyclerView list = studios.findViewById(R.id.recyclerView);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        waitFor("the failed page's row", () -> visibleTexts(studios).contains("Load failed, tap to retry"));

        // After the reset the studios are added again, ready for the retried page.
        backend.reset();
        addStudios();
        clickText(studios, "Load failed, tap to retry");
        waitFor("the second page", () -> {
            // Scrolls to the end on every check, because the retried page's rows can arrive after
            // the first wait.
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            return visibleTexts(studios).contains("Studio 10");
        });
    }

    private static void addStudios() {
        // Holds the db's lock so that the ten inserts do not interleave with other code that locks
        // it.
        synchronized (backend.db) {
            for (int i = 1; i <= 10; i++) {
                JsonObject office = new JsonObject();
                office.addProperty("officeName", "Studio " + i);
                backend.db.insert("offices", "officeId", office);
            }
        }
    }
}
