package com.torremex.app.modules.find;

import android.support.v7.widget.RecyclerView;

import com.torremex.app.R;
import com.torremex.app.ScreenTestBase;
import com.torremex.app.modules.find.ui.activity.StudioActivity;
import com.torremex.app.modules.find.ui.activity.StudioDetailsActivity;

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
        int videos = backend.db.where("videos", v -> "o1".equals(v.get("officeId").getAsString())
                && "1".equals(v.get("videoPublic").getAsString())).size();
        RecyclerView rows = details.findViewById(R.id.recyclerView);
        assertEquals(1 + videos, rows.getAdapter().getItemCount());
    }
}
