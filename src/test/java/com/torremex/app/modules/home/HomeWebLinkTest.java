/*
 * Checks that two home-screen entries open the shared in-app web screen at the right address. The
 * first is the banner in the first office. The second is an online-course type, after switching to
 * the second office, whose home lists such types. Each expected URL is the local backend's root
 * plus a files/pages path.
 */
package com.torremex.app.modules.home;

import android.view.View;
import android.webkit.WebView;

import com.torremex.app.R;
import com.torremex.app.ScreenTestBase;
import com.torremex.app.modules.welcome.ui.activity.MainActivity;
import com.torremex.app.widget.CommonWebActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home banner and the online-course types open their web pages in the app. */
@Config(qualifiers = "h1000dp")
public class HomeWebLinkTest extends ScreenTestBase {

    @Test
    public void bannerAndCourseTypeOpenTheirPages() {
        MainActivity main = loginAs("13800000001", "teacher123");
        // The tap goes to the banner image's parent view, not to the image itself.
        waitFor("the banner", () -> main.findViewById(R.id.image) != null);
        ((View) main.findViewById(R.id.image).getParent()).performClick();
        CommonWebActivity banner = next(main, CommonWebActivity.class);
        WebView page = banner.findViewById(R.id.web_view);
        assertEquals(backend.root() + "files/pages/open-day.html", shadowOf(page).getLastLoadedUrl());

        // Index 1 picks the second office. The home tab is then selected again before the course
        // types are looked for.
        switchOffice(main, 1);
        click(main, R.id.tv_tab_home);
        waitFor("the course types", () -> visibleTexts(main).contains("Bachata online"));
        clickText(main, "Bachata online");
        CommonWebActivity course = next(main, CommonWebActivity.class);
        // The web screen's title shows the course type's name, and the page loaded is that type's
        // own page.
        assertTrue(visibleTexts(course).contains("Bachata online"));
        assertEquals(backend.root() + "files/pages/course-bachata.html", shadowOf((WebView) course.findViewById(R.id.web_view)).getLastLoadedUrl());
    }
}
