/*
 * Drives the Circle feed as one signed-in user through four actions in order, checking each on
 * screen and in the backend's tables. A praise on another user's dynamic must raise its checkbox
 * count and be stored under u1 and d4. The same row's more menu then adds it to favorites and
 * files a report. On the user's own dynamic that menu hides Report and offers delete, after which
 * both the row and the d1 record are gone.
 */
package com.torremex.app.modules.circleoffriends;

import android.view.View;
import android.widget.CheckBox;

import com.torremex.app.R;
import com.torremex.app.modules.welcome.ui.activity.MainActivity;
import com.torremex.backend.Db;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Praise, favourite and report someone's dynamic from the feed; delete one's own. */
public class DynamicActionsTest extends CircleTestBase {

    private static final String ANAS = "Who wants to practise before Thursday's class?";
    private static final String MINE = "New salsa beginners class starts next Monday at 18:00!";

    @Test
    public void praiseFavouriteReportAndDelete() {
        MainActivity main = loginAs("13800000001", "teacher123");
        circle(main);
        // Every later row lookup throws if the dynamic is not on screen, so the feed has to be
        // loaded first.
        waitFor("the feed", () -> feed(main).contains(ANAS));

        click(row(main, ANAS), R.id.ckb_praise);
        // The praise checkbox puts a space before its count, so a first praise reads " 1".
        assertEquals(" 1", ((CheckBox) row(main, ANAS).findViewById(R.id.ckb_praise)).getText().toString());
        waitFor("the praise stored", () -> !backend.db.where("praises", row -> "u1".equals(Db.text(row, "userId"))
                && "d4".equals(Db.text(row, "objectId"))).isEmpty());

        click(row(main, ANAS), R.id.tv_jubao);
        clickText(dialog().getWindow().getDecorView(), "Add to favorites");
        waitForToast("Added to favorites");
        assertEquals(1, backend.db.where("favorites", row -> "u1".equals(Db.text(row, "userId"))
                && "d4".equals(Db.text(row, "objectId"))).size());

        click(row(main, ANAS), R.id.tv_jubao);
        clickText(dialog().getWindow().getDecorView(), "Report");
        click(dialog(), R.id.tv_confirm);
        waitFor("the report stored", () -> backend.db.where("reports", "objectId", "d4").size() == 1);

        click(row(main, MINE), R.id.tv_jubao);
        View more = dialog().getWindow().getDecorView();
        // On one's own dynamic the menu hides Report, which leaves delete as the only action to
        // take.
        assertEquals(View.GONE, more.findViewById(R.id.tv_report).getVisibility());
        click(more, R.id.tv_del);
        click(dialog(), R.id.tv_confirm);
        waitFor("the dynamic gone from the feed", () -> !feed(main).contains(MINE));
        assertTrue(backend.db.where("dynamics", "dynamicId", "d1").isEmpty());
        // Other dynamics remain in the feed, so the delete took out one row and did not empty the
        // list.
        assertFalse(feed(main).isEmpty());
    }
}
