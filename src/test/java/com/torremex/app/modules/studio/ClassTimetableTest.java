/*
 * Checks the student's course cards and a card's monthly timetable, and holds two static helpers
 * that other studio tests share. nextWeek clicks the tab titled with next week's dates and waits
 * for its seven lessons. page returns the RecyclerView of the pager's current page, after waiting
 * until the pager has an adapter and that page has a view. Both helpers block through waitFor, so
 * callers may use them as soon as the timetable screen opens.
 */
package com.torremex.app.modules.studio;

import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.torremex.app.R;
import com.torremex.app.ScreenTestBase;
import com.torremex.app.modules.studio.ui.activity.TimetableActivity;
import com.torremex.app.modules.user.ui.activity.UserFunctionInfoActivity;
import com.torremex.app.modules.welcome.ui.activity.MainActivity;

import org.junit.Test;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The student's course cards, and a card's class timetable by month. */
public class ClassTimetableTest extends ScreenTestBase {

    @Test
    public void studentSeesCardsAndACardsTimetable() {
        MainActivity main = loginAs("13800000002", "student123");
        click(main, R.id.tv_tab_me);
        // The fragment at tab index 3, shown after the Me tab is clicked, holds the timetable
        // entry.
        tab(main, 3).getView().findViewById(R.id.rl_my_timetable).performClick();
        UserFunctionInfoActivity cards = next(main, UserFunctionInfoActivity.class);
        waitFor("the cards", () -> visibleTexts(cards).contains("30-hour card"));
        assertTrue(visibleTexts(cards).contains("Balance  30"));
        assertTrue(visibleTexts(cards).contains("15-hour card"));

        clickText(cards, "30-hour card");
        TimetableActivity timetable = next(cards, TimetableActivity.class);
        waitFor("this month's lessons", () -> page(timetable).getAdapter().getItemCount() > 0);
        // A height of zero shows that the activity's own list is collapsed, so lessons appear only
        // in the pager's pages.
        assertEquals("the legacy list takes no room", 0, timetable.findViewById(R.id.recyclerView).getHeight());
        assertTrue(visibleTexts(timetable).contains("This month"));
        // the card's class (Beginners A) meets on Mondays, Wednesdays, Fridays and Sundays
        LocalDate first = LocalDate.now().withDayOfMonth(1);
        // This counts the days of the current month whose ISO weekday number is odd: Monday 1,
        // Wednesday 3, Friday 5 and Sunday 7. A 30-day month starting on a Monday gives 5 + 4 + 4
        // + 4 = 17.
        int lessons = 0;
        // The loop runs from the 1st until the date rolls into the next month, so month lengths of
        // 28 to 31 days are all handled.
        for (LocalDate day = first; day.getMonth() == first.getMonth(); day = day.plusDays(1)) {
            lessons += day.getDayOfWeek().getValue() % 2 == 1 ? 1 : 0;
        }
        assertEquals(lessons, page(timetable).getAdapter().getItemCount());
        assertTrue(visibleTexts(page(timetable)).contains("Salsa Beginners A"));
        // Lessons of another class must not show up in this card's timetable.
        assertFalse(visibleTexts(page(timetable)).contains("Bachata Improvers B"));
    }

    /** Turns the week timetable to next week, whose lessons all lie ahead (seven: one a day). */
    public static TimetableActivity nextWeek(TimetableActivity timetable) {
        // The tab title is the next Monday as MM/dd, a hyphen, then the Sunday six days later as
        // MM/dd, matching the text the week tabs show.
        LocalDate monday = LocalDate.now().with(DayOfWeek.MONDAY).plusWeeks(1);
        DateTimeFormatter format = DateTimeFormatter.ofPattern("MM/dd");
        String title = monday.format(format) + "-" + monday.plusDays(6).format(format);
        waitFor("the weeks", () -> visibleTexts(timetable).contains(title));
        clickText(timetable, title);
        // Waiting for exactly seven items also makes sure the new week's data has replaced the
        // previous page's.
        waitFor("next week's lessons", () -> page(timetable).getAdapter().getItemCount() == 7);
        return timetable;
    }

    /** The list of the timetable's page that is shown (once the weeks or months have come). */
    public static RecyclerView page(TimetableActivity timetable) {
        // Both the pager's adapter and the current page's view can still be missing while the
        // timetable loads, so each is checked before the view is used.
        ViewPager pager = timetable.findViewById(R.id.viewpager);
        waitFor("the timetable's pages", () -> pager.getAdapter() != null
                && ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView() != null);
        View page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
        return page.findViewById(R.id.recyclerView);
    }
}
