/*
 * Sets up a handed-in homework for Monday's lesson through a second client, then walks the
 * teacher's timetable from the Me tab. It checks the first lesson's title and day label, that its
 * homework link lists the student, and that its day label opens the class video with the expected
 * extras. It then scrolls the same list to a lesson without a video and checks that clicking it
 * starts nothing. mondayLesson is static and package-visible, and it waits for both the pager's
 * adapter and the week's rows before it returns the row at position 0.
 */
package com.torremex.app.modules.teacher;

import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.torremex.app.R;
import com.torremex.app.ScreenTestBase;
import com.torremex.app.modules.studio.ui.activity.MediaPlayActivity;
import com.torremex.app.modules.teacher.ui.activity.TeacherHomeworkListActivity;
import com.torremex.app.modules.user.ui.activity.TeacherTimetableActivity;
import com.torremex.app.modules.welcome.ui.activity.MainActivity;

import org.junit.Test;

import java.time.DayOfWeek;
import java.time.LocalDate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The teacher's timetable by week; a lesson opens its homework list or its video, and one without a video
 * (on a row that the list reuses as it scrolls) opens nothing.
 */
public class TeacherTimetableTest extends ScreenTestBase {

    @Test
    public void lessonOpensItsHomeworkAndItsVideo() {
        // with(DayOfWeek.MONDAY) moves to the Monday of this ISO week, which may be today or
        // earlier: on a Wednesday it gives the date two days back. The homework must carry that
        // date to land on this week's lesson 101.
        String monday = LocalDate.now().with(DayOfWeek.MONDAY).toString();
        // The student's client hands in before the teacher logs in, so the homework already exists
        // when the list is opened.
        new Phone(backend, "13800000002", "student123").handInHomework("101", monday, "Is my cross-body lead on time?");

        MainActivity main = loginAs("13800000001", "teacher123");
        click(main, R.id.tv_tab_me);
        // Tab 3 is the Me tab fragment, and the timetable entry is clicked on its view directly.
        tab(main, 3).getView().findViewById(R.id.rl_user_timetable).performClick();
        TeacherTimetableActivity timetable = next(main, TeacherTimetableActivity.class);
        View monday101 = mondayLesson(timetable);
        assertEquals("Salsa Beginners A", text(monday101, R.id.txt_title));
        assertEquals("Mon", text(monday101, R.id.txt_num));

        monday101.findViewById(R.id.txt_homework).performClick();
        TeacherHomeworkListActivity homework = next(timetable, TeacherHomeworkListActivity.class);
        assertEquals("Salsa Beginners A", homework.getTitle().toString());
        // Joining the visible texts with toString lets the name match even when it sits inside a
        // longer line of text.
        waitFor("the handed-in homework", () -> visibleTexts(homework).toString().contains("Marco Student"));

        // The video opens from the day label txt_num, not from the row, so the same row view is
        // clicked again.
        monday101.findViewById(R.id.txt_num).performClick();
        MediaPlayActivity video = next(timetable, MediaPlayActivity.class);
        assertEquals("cv1", video.getIntent().getStringExtra("ObjectId"));
        assertEquals("103", video.getIntent().getStringExtra("ModuleType"));
        waitFor("the class video", () -> visibleTexts(video).contains("The basic step and the cross-body lead from Monday's lesson"));

        // The row's parent is the week's RecyclerView, so the scroll below works on the same list
        // the first row came from.
        RecyclerView lessons = (RecyclerView) monday101.getParent();
        // Positions 1 to 4 are scrolled one at a time, and each waits until its holder is bound,
        // so the list can lay out and recycle rows along the way before position 4 is read.
        for (int position = 1; position <= 4; position++) {
            // A fresh local is needed because the lambda can only capture an effectively final
            // value, and position changes each pass.
            int shown = position;
            lessons.scrollToPosition(shown);
            waitFor("lesson " + shown, () -> lessons.findViewHolderForAdapterPosition(shown) != null);
        }
        View noVideo = lessons.findViewHolderForAdapterPosition(4).itemView;
        // Position 4 is the lesson without a video, so its play icon must be GONE even if the row
        // was bound before for a lesson with one.
        assertEquals(View.GONE, noVideo.findViewById(R.id.img_play).getVisibility());
        noVideo.findViewById(R.id.txt_num).performClick();
        // A null next intent means the click started no screen at all.
        assertNull(shadowOf(timetable).getNextStartedActivity());
    }

    /** This week's first lesson (Monday's schedule 101, which has a class video) on the timetable. */
    static View mondayLesson(TeacherTimetableActivity timetable) {
        ViewPager pager = timetable.findViewById(R.id.viewpager);
        // The pager has no adapter until the weeks arrive, so reading the title before this wait
        // would fail on null.
        waitFor("the weeks", () -> pager.getAdapter() != null);
        assertEquals("This week", pager.getAdapter().getPageTitle(pager.getCurrentItem()));
        RecyclerView lessons = ((FragmentPagerAdapter) pager.getAdapter())
                .getItem(pager.getCurrentItem()).getView().findViewById(R.id.recyclerView);
        // The list is empty until the lessons load; position 0 is read only once the count is
        // above zero.
        waitFor("this week's lessons", () -> lessons.getAdapter().getItemCount() > 0);
        return lessons.findViewHolderForAdapterPosition(0).itemView;
    }

    private static String text(View row, int id) {
        // Casts to TextView, so an id that names another kind of view throws ClassCastException.
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
