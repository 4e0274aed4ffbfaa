/*
 * Logs in as the student, opens the teachers list, taps the item at adapter position 1 and checks
 * the teacher's details screen. The expected row count comes from the backend: dynamics rows of
 * user u1 whose visible field is "1", plus one row for the profile at the top.
 */
package com.torremex.app.modules.studio;

import android.support.v7.widget.RecyclerView;

import com.torremex.app.R;
import com.torremex.app.ScreenTestBase;
import com.torremex.app.modules.studio.ui.activity.TeacherActivity;
import com.torremex.app.modules.studio.ui.activity.TeacherDetailsActivity;

import org.junit.Test;

import java.util.Arrays;

import static org.junit.Assert.assertTrue;

/** A student browses the studio's teachers and opens a teacher's profile with her dynamics. */
public class TeacherDetailsTest extends ScreenTestBase {

    @Test
    public void teacherListOpensTheTeachersProfileAndDynamics() {
        loginAs("13800000002", "student123");
        TeacherActivity teachers = launch(TeacherActivity.class);
        waitFor("the teachers", () -> visibleTexts(teachers).contains("Lucia Teacher"));

        RecyclerView list = teachers.findViewById(R.id.recyclerView);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        TeacherDetailsActivity details = next(teachers, TeacherDetailsActivity.class);
        RecyclerView rows = details.findViewById(R.id.recyclerView);
        // The count is taken from the backend, so the test follows whatever dynamics the seed
        // holds.
        int dynamics = backend.db.where("dynamics", d -> "u1".equals(d.get("userId").getAsString())
                && "1".equals(d.get("visible").getAsString())).size();
        waitFor("her dynamics", () -> rows.getAdapter().getItemCount() == 1 + dynamics);
        // Once the adapter fills, the list may not show its first row, so it is scrolled back
        // before the profile texts are looked for.
        rows.scrollToPosition(0);
        waitFor("the profile on top", () -> visibleTexts(details).contains("Lucia Teacher"));
        assertTrue(visibleTexts(details).containsAll(Arrays.asList("Lucia Teacher", "Salsa and bachata")));
    }
}
