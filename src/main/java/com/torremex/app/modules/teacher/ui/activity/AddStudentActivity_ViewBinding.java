/*
 * Connects AddStudentActivity's @BindView fields and @OnClick methods to views in its layout, and
 * undoes that connection. The constructor finds each id, casts it to the field's type and fails
 * with a message naming the field when a view is missing. The three clickable views get click
 * listeners that call the activity's handlers, and they are kept in fields so that unbind can
 * later null every activity field and remove those listeners. A binding can be cleared only once.
 */
package com.torremex.app.modules.teacher.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.app.R;

public class AddStudentActivity_ViewBinding implements Unbinder {
    private AddStudentActivity target;
    private View view2131297335;
    private View view2131297327;
    private View view2131297224;

    @UiThread
    public AddStudentActivity_ViewBinding(AddStudentActivity target) {
        // Uses the window's decor view as the root, so ids are searched across the whole activity
        // window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddStudentActivity_ViewBinding(AddStudentActivity target, View source) {
        this.target = target;

        // One local reused for each view that is both a field and a click target.
        View view;
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
        target.etMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'etMobile'", EditText.class);
        target.etEmergencyPhone = Utils.findRequiredViewAsType(source, R.id.et_emergencyPhone, "field 'etEmergencyPhone'", EditText.class);
        target.etRemarks = Utils.findRequiredViewAsType(source, R.id.et_remarks, "field 'etRemarks'", EditText.class);
        target.txtSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'txtSubmit'", TextView.class);
        target.tvSource = Utils.findRequiredViewAsType(source, R.id.tv_source, "field 'tvSource'", TextView.class);
        // tv_sms_country is both a field and a click target, so it is found once and then cast,
        // instead of being looked up twice.
        view = Utils.findRequiredView(source, R.id.tv_sms_country, "field 'tvSmsCountry' and method 'onClickSmsCountry'");
        target.tvSmsCountry = Utils.castView(view, R.id.tv_sms_country, "field 'tvSmsCountry'", TextView.class);
        // Kept only so unbind can remove the listener from this exact view.
        view2131297335 = view;
        // ButterKnife's debouncing listener drops rapid repeat clicks before it calls the
        // activity's handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickSmsCountry();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sex, "field 'tvSex' and method 'onClickSex'");
        target.tvSex = Utils.castView(view, R.id.tv_sex, "field 'tvSex'", TextView.class);
        view2131297327 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickSex();
            }
        });
        target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_course, "field 'mTvCourse' and method 'onClickSelectCourse'");
        target.mTvCourse = Utils.castView(view, R.id.tv_course, "field 'mTvCourse'", TextView.class);
        view2131297224 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickSelectCourse();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AddStudentActivity target = this.target;
        // A second unbind throws, because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The field is cleared before the views are released, which makes any later call fail at
        // the check above.
        this.target = null;

        target.etName = null;
        target.etMobile = null;
        target.etEmergencyPhone = null;
        target.etRemarks = null;
        target.txtSubmit = null;
        target.tvSource = null;
        target.tvSmsCountry = null;
        target.tvSex = null;
        target.tvAge = null;
        target.mTvCourse = null;

        // Removing the listeners stops these views from keeping the activity reachable through the
        // anonymous classes.
        view2131297335.setOnClickListener(null);
        view2131297335 = null;
        view2131297327.setOnClickListener(null);
        view2131297327 = null;
        view2131297224.setOnClickListener(null);
        view2131297224 = null;
    }
}
