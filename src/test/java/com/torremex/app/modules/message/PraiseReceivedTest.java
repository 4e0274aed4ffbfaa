/*
 * Checks the list of praise received, reached from teacher u1's own home page. It shows two
 * praises with their total, each row found by the date text it shows. A praiser's avatar opens
 * that user's home page.
 */
package com.torremex.app.modules.message;

import android.view.View;
import android.widget.TextView;

import com.torremex.app.R;
import com.torremex.app.ScreenTestBase;
import com.torremex.app.modules.message.ui.activity.PraiseListActivity;
import com.torremex.app.modules.user.ui.activity.UserHomeIMActivity;
import com.torremex.app.modules.welcome.ui.activity.MainActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** The praise a user received, from their home page; a praiser's avatar opens their page. */
public class PraiseReceivedTest extends ScreenTestBase {

    @Test
    public void teacherSeesWhoPraisedHerPosts() {
        MainActivity main = loginAs("13800000001", "teacher123");
        click(main, R.id.tv_tab_me);
        click(tab(main, 3), R.id.rl_user_info);
        UserHomeIMActivity home = next(main, UserHomeIMActivity.class);
        waitFor("her page", () -> visibleTexts(home).contains("Lucia Teacher"));
        click(home, R.id.ll_praise);
        PraiseListActivity praise = next(home, PraiseListActivity.class);
        waitFor("the praise", () -> visibleTexts(praise).contains("2025-03-01") && visibleTexts(praise).contains("2025-02-20"));
        // tv_totalCount shows the number of praises received, 2.
        assertEquals("2", ((TextView) praise.findViewById(R.id.tv_totalCount)).getText().toString());
        assertEquals("Marco Student", ((TextView) row(praise, "2025-03-01").findViewById(R.id.txt_title)).getText().toString());
        // The row names the praising user and hides its follow area, with ll_follow set to GONE.
        assertEquals(View.GONE, row(praise, "2025-03-01").findViewById(R.id.ll_follow).getVisibility());

        // The avatar, not the row, opens the praiser's page.
        row(praise, "2025-03-01").findViewById(R.id.img_avatar).performClick();
        UserHomeIMActivity page = next(praise, UserHomeIMActivity.class);
        waitFor("Marco's page", () -> visibleTexts(page).contains("Marco Student"));
    }
}
