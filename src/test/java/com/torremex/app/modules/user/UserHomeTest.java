/*
 * Opens the teacher's own home page from the Me tab. The test checks her profile texts and the
 * follow, fan and praise counters. It also checks that the follow row is hidden on her own page,
 * and what the posts and Likes pages show.
 */
package com.torremex.app.modules.user;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.torremex.app.R;
import com.torremex.app.ScreenTestBase;
import com.torremex.app.modules.user.ui.activity.UserHomeIMActivity;
import com.torremex.app.modules.user.ui.fragment.UserLikeListFragment;
import com.torremex.app.modules.welcome.ui.activity.MainActivity;

import org.junit.Test;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** My home page from the Me tab: profile, counters, my posts and the posts I like. */
public class UserHomeTest extends ScreenTestBase {

    @Test
    public void teacherSeesHerHomePageWithPostsAndLikes() {
        MainActivity main = loginAs("13800000001", "teacher123");
        click(main, R.id.tv_tab_me);
        click(tab(main, 3), R.id.rl_user_info);
        UserHomeIMActivity home = next(main, UserHomeIMActivity.class);
        // The counters fill in after the profile loads, so the wait covers the follow count as
        // well as the texts.
        waitFor("the counters", () -> visibleTexts(home).containsAll(Arrays.asList("Lucia Teacher", "Salsa and bachata"))
                && "1".equals(((TextView) home.findViewById(R.id.tv_guanzhuCount)).getText().toString()));
        // Follows 1, fans 2 and praises 2, as the backend's data holds them for this user.
        assertEquals("1", ((TextView) home.findViewById(R.id.tv_guanzhuCount)).getText().toString());
        assertEquals("2", ((TextView) home.findViewById(R.id.tv_fansCount)).getText().toString());
        assertEquals("2", ((TextView) home.findViewById(R.id.tv_praiseCount)).getText().toString());
        // On her own page the follow row is GONE, unlike another user's page, where it offers +
        // Follow.
        assertEquals(View.GONE, home.findViewById(R.id.ll_follow).getVisibility());
        waitFor("her newest post", () -> visibleTexts(home).contains("Rehearsal of the bachata routine"));

        // The Likes tab is found by its string resource, so the match follows the app's current
        // language.
        viewWithText(home.getWindow().getDecorView(), home.getString(R.string.like)).performClick();
        // The second fragment in the activity's manager is expected to be the likes list; its
        // user-visible hint shows it is the page now in front.
        Fragment likes = home.getSupportFragmentManager().getFragments().get(1);
        assertTrue(likes instanceof UserLikeListFragment && likes.getUserVisibleHint());
        // viewWithText gives null while no view shows the text, so the wait lasts until the liked
        // post appears.
        waitFor("the post she likes", () -> viewWithText(likes.getView(), "Our first show on the big stage") != null);
    }
}
