package com.torremex.app.modules.circleoffriends;

import com.google.gson.JsonObject;
import com.torremex.app.R;
import com.torremex.app.modules.studio.ui.activity.MediaPlayActivity;
import com.torremex.app.modules.welcome.ui.activity.MainActivity;
import com.torremex.backend.Db;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Browse the circle feed, with its unread-interactions header and the copy kept on the device. */
public class CircleFeedTest extends CircleTestBase {

    private static final List<String> SEEN = Arrays.asList("Who wants to practise before Thursday's class?",
            "Rehearsal of the bachata routine", "Our first show on the big stage",
            "New salsa beginners class starts next Monday at 18:00!");

    @Test
    public void feedNewestFirstWithUnreadHeaderAndTheKeptCopy() {
        MainActivity main = loginAs("13800000001", "teacher123");
        circle(main);
        waitFor("the feed", () -> SEEN.equals(feed(main)));
        assertTrue(visibleTexts(main).contains("1 new messages"));

        // Read elsewhere: back on the tab, the header goes instead of counting none.
        backend.db.find("notices", "noticeId", "n5").addProperty("isRead", "1");
        click(main, R.id.tv_tab_home);
        circle(main);
        waitFor("the header to go", () -> !visibleTexts(main).contains("1 new messages"));
        assertFalse(visibleTexts(main).contains("0 new messages"));

        // The app starts again while the server is slow to answer: the feed kept on the device shows at once.
        MainActivity again;
        synchronized (backend.db) {
            JsonObject dynamic = new JsonObject();
            dynamic.addProperty("userId", "u3");
            dynamic.addProperty("dynamicType", "201");
            dynamic.addProperty("dynamicWords", "Fresh from the server");
            dynamic.addProperty("visible", "1");
            dynamic.addProperty("createDate", Db.now());
            backend.db.insert("dynamics", "dynamicId", dynamic);
            again = launch(MainActivity.class);
            circle(again);
            assertEquals(SEEN, feed(again));
        }
        waitFor("the feed from the server", () -> feed(again).indexOf("Fresh from the server") == 0);
        assertEquals(SEEN.get(0), feed(again).get(1));

        // A video dynamic opens on the player screen.
        click(row(again, SEEN.get(1)), R.id.tv_title);
        MediaPlayActivity player = next(again, MediaPlayActivity.class);
        waitFor("the video's screen", () -> visibleTexts(player).contains(SEEN.get(1)));
        assertEquals("5", Db.text(backend.db.find("dynamics", "dynamicId", "d3"), "videoClick"));
    }

    /** A guest opens the Circle and Message tabs: her unread count, notices and private-lesson note ask no log-in. */
    @Test
    public void aGuestIsNotAskedToLogInOnTheCircleAndMessageTabs() {
        MainActivity main = launch(MainActivity.class);
        circle(main);
        waitFor("the feed", () -> feed(main).contains(SEEN.get(1)));
        click(main, R.id.tv_tab_message);
        waitFor("no notices", () -> visibleTexts(main).contains("No notices yet"));
        assertFalse(ShadowToast.showedToast("Please log in first"));
    }
}
