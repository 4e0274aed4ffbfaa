/*
 * Checks the fans list reached from teacher u1's own home page. The list shows the count and both
 * fans. A fan she does not follow yet can be followed back, and the follow is stored in the
 * backend. A fan's avatar opens that fan's page.
 */
package com.torremex.app.modules.message;

import android.view.View;
import android.widget.CheckBox;

import com.torremex.app.R;
import com.torremex.app.ScreenTestBase;
import com.torremex.app.modules.message.ui.activity.FansListActivity;
import com.torremex.app.modules.user.ui.activity.UserHomeIMActivity;
import com.torremex.app.modules.welcome.ui.activity.MainActivity;
import com.torremex.backend.Db;

import org.junit.Test;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** My fans from my home page; follow one back, open another's page. */
public class FansTest extends ScreenTestBase {

    @Test
    public void teacherSeesHerFansAndFollowsOneBack() {
        MainActivity main = loginAs("13800000001", "teacher123");
        click(main, R.id.tv_tab_me);
        // The Me tab's user-info row opens her own home page, and its fans entry leads to the
        // list.
        click(tab(main, 3), R.id.rl_user_info);
        UserHomeIMActivity home = next(main, UserHomeIMActivity.class);
        waitFor("her page", () -> visibleTexts(home).contains("Lucia Teacher"));
        click(home, R.id.ll_fans);
        FansListActivity fans = next(home, FansListActivity.class);
        // The count 2 and both fans' names must be on screen together.
        waitFor("her two fans", () -> visibleTexts(fans).containsAll(java.util.Arrays.asList("2", "Marco Student", "Ana Student")));

        View marco = row(fans, "Marco Student");
        CheckBox followBack = marco.findViewById(R.id.cbk_follow);
        // An unchecked box marks a fan not followed yet. The tap makes u1 follow u2, with userId
        // as the follower and gzUserId as the user followed.
        assertFalse(followBack.isChecked());
        followBack.performClick();
        waitFor("the follow back to be stored", () -> !backend.db.where("follows",
                row -> "u1".equals(Db.text(row, "userId")) && "u2".equals(Db.text(row, "gzUserId"))).isEmpty());

        View ana = row(fans, "Ana Student");
        // The other fan is already followed back, so her box starts checked. Her avatar, not the
        // row, opens her page.
        assertTrue(((CheckBox) ana.findViewById(R.id.cbk_follow)).isChecked());
        ana.findViewById(R.id.img_avatar).performClick();
        UserHomeIMActivity page = next(fans, UserHomeIMActivity.class);
        waitFor("Ana's page", () -> visibleTexts(page).contains("Ana Student"));
    }
}
