package com.torremex.app.modules.teacher;

import android.Manifest;
import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.torremex.app.R;
import com.torremex.app.modules.teacher.ui.activity.AddStudentActivity;
import com.torremex.app.modules.teacher.ui.activity.AddStudentDetailsActivity;
import com.torremex.app.modules.teacher.ui.activity.AddStudentRecordsActivity;
import com.torremex.app.modules.welcome.ui.activity.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 51 and 52: register a prospective student, browse the prospects. */
public class ProspectTest extends FrontDeskTestBase {

    @Test
    public void teacherRegistersAProspectWhoseMobileIsKnown() {
        MainActivity main = teacherOpensPlusMenu("Registration");
        AddStudentActivity form = next(main, AddStudentActivity.class);
        type(form, R.id.et_name, "Ana Student");
        type(form, R.id.tv_age, "31");
        type(form, R.id.et_mobile, "13800000003");
        click(form, R.id.tv_sex);
        tapInDialog("女");
        click(form, R.id.tv_source);
        tapInDialog("Flyer");
        type(form, R.id.et_remarks, "Asks about bachata");
        waitFor("the courses", () -> {
            click(form, R.id.tv_course);
            return dialogShows("Bachata");
        });
        tapInDialog("Bachata");
        click(form, R.id.tv_submit);
        waitFor("the SMS confirmation", () -> dialogShows("This mobile number is already registered: confirm with an SMS code to it"));
        tapInDialog("Get code");
        waitFor("the code sent", () -> !backend.db.where("sms_codes", "mobile", "13800000003").isEmpty());
        List<JsonObject> codes = backend.db.where("sms_codes", "mobile", "13800000003");
        String code = codes.get(codes.size() - 1).get("code").getAsString();
        typeInDialog(R.id.tv_VerificationCode, code);
        tapInDialog("OK");
        waitForToast("Entered");
        JsonObject prospect = backend.db.find("prospects", "userId", "u3");
        assertEquals("5", prospect.get("dataFrom").getAsString());
        assertEquals("Asks about bachata", prospect.get("remarks").getAsString());
        assertEquals("Bachata", prospect.get("intentCourse").getAsString());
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
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        click(details, R.id.image_call);
        Intent dial = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800000009", dial.getDataString());
    }
}
