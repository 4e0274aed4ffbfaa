/*
 * Four tests cover the front desk's prospect screens, each reaching the registration form through
 * the plus menu and driving dialogs by their shown text. Registering a mobile number that already
 * has an account must pass an SMS code check before the prospect is stored. A form without a name
 * must store nothing. Browsing opens the records list, a prospect's details and a dial intent. The
 * last test drags the list down with hand-made touch events so that it loads again.
 */
package com.torremex.app.modules.teacher;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.torremex.app.R;
import com.torremex.app.modules.teacher.ui.activity.AddStudentActivity;
import com.torremex.app.modules.teacher.ui.activity.AddStudentDetailsActivity;
import com.torremex.app.modules.teacher.ui.activity.AddStudentRecordsActivity;
import com.torremex.app.modules.welcome.ui.activity.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Register a prospective student, browse the prospects. */
public class ProspectTest extends FrontDeskTestBase {

    @Test
    public void teacherRegistersAProspectWhoseMobileIsKnown() {
        MainActivity main = teacherOpensPlusMenu("Registration");
        AddStudentActivity form = next(main, AddStudentActivity.class);
        type(form, R.id.et_name, "Ana Student");
        type(form, R.id.tv_age, "31");
        type(form, R.id.et_mobile, "13800000003");
        click(form, R.id.tv_sex);
        // The sex option is picked by its shown text.
        tapInDialog("女");
        click(form, R.id.tv_source);
        tapInDialog("Flyer");
        type(form, R.id.et_remarks, "Asks about bachata");
        // The course dialog may lack the courses on the first taps, so it is opened again until
        // Bachata is there.
        waitFor("the courses", () -> {
            click(form, R.id.tv_course);
            return dialogShows("Bachata");
        });
        tapInDialog("Bachata");
        click(form, R.id.tv_submit);
        // The mobile entered belongs to an existing account, so submitting asks for an SMS code
        // instead of storing at once.
        waitFor("the SMS confirmation", () -> dialogShows("This mobile number is already registered: confirm with an SMS code to it"));
        tapInDialog("Get code");
        waitFor("the code sent", () -> !backend.db.where("sms_codes", "mobile", "13800000003").isEmpty());
        List<JsonObject> codes = backend.db.where("sms_codes", "mobile", "13800000003");
        // The last code stored for the number is the one used.
        String code = codes.get(codes.size() - 1).get("code").getAsString();
        // This types a code sure to differ from the real one: "111111" if the real one is
        // "000000", otherwise "000000".
        typeInDialog(R.id.tv_VerificationCode, code.equals("000000") ? "111111" : "000000");
        waitForToast("Wrong code, enter it again");
        typeInDialog(R.id.tv_VerificationCode, code);
        tapInDialog("OK");
        waitForToast("Entered");
        // The known mobile belongs to user u3, so the prospect is stored under that id.
        JsonObject prospect = backend.db.find("prospects", "userId", "u3");
        assertEquals("5", prospect.get("dataFrom").getAsString());
        assertEquals("Asks about bachata", prospect.get("remarks").getAsString());
        assertEquals("Bachata", prospect.get("intentCourse").getAsString());
        // After entering, the form's name field is cleared.
        assertEquals("", ((EditText) form.findViewById(R.id.et_name)).getText().toString());
    }

    @Test
    public void aProspectWithoutANameIsNotSent() {
        AddStudentActivity form = next(teacherOpensPlusMenu("Registration"), AddStudentActivity.class);
        type(form, R.id.et_mobile, "13800000077");
        click(form, R.id.tv_sex);
        tapInDialog("男");
        click(form, R.id.tv_submit);
        waitForToast("Enter the student name");
        // No account is created for the new number, and the prospects table keeps the single row
        // it held.
        assertNull(backend.db.find("users", "mobile", "13800000077"));
        assertEquals(1, backend.db.table("prospects").size());
    }

    @Test
    public void teacherBrowsesProspectsAndCallsOne() {
        MainActivity main = teacherOpensPlusMenu("Registration");
        AddStudentActivity form = next(main, AddStudentActivity.class);
        shadowOf(form).clickMenuItem(R.id.action_records);
        AddStudentRecordsActivity records = next(form, AddStudentRecordsActivity.class);
        waitFor("the prospects", () -> visibleTexts(records).contains("Pablo Prospect"));
        assertTrue(visibleTexts(records).contains("Wants to try salsa on weekday evenings"));

        clickText(records, "Pablo Prospect");
        AddStudentDetailsActivity details = next(records, AddStudentDetailsActivity.class);
        waitFor("the prospect's details", () -> visibleTexts(details).contains("13800000009"));
        assertTrue(visibleTexts(details).containsAll(Arrays.asList("Pablo Prospect", "Salsa", "Referral", "13900000009")));
        // Call permission is granted first, so the call button starts the dial intent.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        click(details, R.id.image_call);
        Intent dial = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dial intent uses the first of the two numbers shown, 13800000009.
        assertEquals("tel:13800000009", dial.getDataString());
    }

    @Test
    public void pullingTheProspectsDownLoadsThemAgain() throws Exception {
        AddStudentActivity form = next(teacherOpensPlusMenu("Registration"), AddStudentActivity.class);
        shadowOf(form).clickMenuItem(R.id.action_records);
        AddStudentRecordsActivity records = next(form, AddStudentRecordsActivity.class);
        waitFor("the prospects", () -> visibleTexts(records).contains("Pablo Prospect"));
        // A deep copy of seeded prospect p1 is added under user u3 after the first load, so Ana
        // Student can only show once the list loads again; p1 itself stays unchanged.
        JsonObject ana = backend.db.find("prospects", "userId", "p1").deepCopy();
        ana.addProperty("userId", "u3");
        backend.db.table("prospects").add(ana);

        SwipeRefreshLayout pull = records.findViewById(R.id.swipeRefreshLayout);
        // This is a drag down the middle from y 10 to 520 in thirteen 40-pixel moves, which the
        // test expects to start a refresh.
        float x = pull.getWidth() / 2f;
        pull.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 10, 0));
        for (int y = 40; y <= 520; y += 40) {
            pull.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        pull.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, 520, 0));
        // Robolectric draws nothing, so the spinner's view is told here that its animation ended, as drawing would.
        for (int i = 0; i < pull.getChildCount(); i++) {
            // Every child other than the list is told that its animation ended.
            if (!(pull.getChildAt(i) instanceof RecyclerView)) {
                // View.onAnimationEnd is protected, so it is reached by reflection.
                Method ended = View.class.getDeclaredMethod("onAnimationEnd");
                ended.setAccessible(true);
                ended.invoke(pull.getChildAt(i));
            }
        }
        waitFor("the prospects again", () -> visibleTexts(records).contains("Ana Student"));
        // After the reload, the spinner must have stopped, and any loading dialog must be gone.
        assertFalse(pull.isRefreshing());
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue("the loading dialog is gone", loading == null || !loading.isShowing());
    }
}
