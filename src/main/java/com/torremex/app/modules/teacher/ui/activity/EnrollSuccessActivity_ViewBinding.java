/*
 * Binds the summary TextViews and the clock-count row of an EnrollSuccessActivity by id, and wires
 * the face button to onclickFace. unbind clears every bound field, removes the button's click
 * listener, and refuses to run a second time.
 */
package com.torremex.app.modules.teacher.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.app.R;

public class EnrollSuccessActivity_ViewBinding implements Unbinder {
  private EnrollSuccessActivity target;

  /**
   * Kept so that unbind can remove the click listener, which holds a reference to the activity.
   */
  private View tvFace;

  @UiThread
  public EnrollSuccessActivity_ViewBinding(EnrollSuccessActivity target) {
    // Searches for the views under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EnrollSuccessActivity_ViewBinding(final EnrollSuccessActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or the view has a different type;
    // the quoted field name appears in that error.
    target.mTvdate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvdate'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mTvName'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mTvPhone'", TextView.class);
    target.mTvEmergencyPhone = Utils.findRequiredViewAsType(source, R.id.et_emergency_phone, "field 'mTvEmergencyPhone'", TextView.class);
    target.mTvRemarks = Utils.findRequiredViewAsType(source, R.id.et_remarks, "field 'mTvRemarks'", TextView.class);
    target.mTvTotalPay = Utils.findRequiredViewAsType(source, R.id.et_totalPay, "field 'mTvTotalPay'", TextView.class);
    target.mTvSuccess = Utils.findRequiredViewAsType(source, R.id.tv_success, "field 'mTvSuccess'", TextView.class);
    target.mEtClockCount = Utils.findRequiredViewAsType(source, R.id.et_clockCount, "field 'mEtClockCount'", TextView.class);
    target.mLlClockCount = Utils.findRequiredViewAsType(source, R.id.ll_clockCount, "field 'mLlClockCount'", LinearLayout.class);
    target.mTvCourse = Utils.findRequiredViewAsType(source, R.id.tv_course, "field 'mTvCourse'", TextView.class);
    target.mTvClassName = Utils.findRequiredViewAsType(source, R.id.tv_class_name, "field 'mTvClassName'", TextView.class);
    target.mTvCardList = Utils.findRequiredViewAsType(source, R.id.tv_card_list, "field 'mTvCardList'", TextView.class);
    target.mTvDiscountList = Utils.findRequiredViewAsType(source, R.id.tv_discountList, "field 'mTvDiscountList'", TextView.class);
    target.mTvPayTypeList = Utils.findRequiredViewAsType(source, R.id.tv_payTypeList, "field 'mTvPayTypeList'", TextView.class);
    target.tvDataFrom = Utils.findRequiredViewAsType(source, R.id.tv_dataFrom, "field 'tvDataFrom'", TextView.class);
    target.etSex = Utils.findRequiredViewAsType(source, R.id.et_sex, "field 'etSex'", TextView.class);
    target.etBirthday = Utils.findRequiredViewAsType(source, R.id.et_birthday, "field 'etBirthday'", TextView.class);
    // The face button is not stored in any activity field; only the click handler needs it.
    view = Utils.findRequiredView(source, R.id.tv_face, "method 'onclickFace'");
    tvFace = view;
    // The debouncing listener drops further clicks that arrive before the first one has been
    // handled, so a fast double tap does not open the face screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickFace();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EnrollSuccessActivity target = this.target;
    // target is cleared on the first call, so a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound view, so the activity no longer points at its old view tree.
    target.mTvdate = null;
    target.mTvName = null;
    target.mTvPhone = null;
    target.mTvEmergencyPhone = null;
    target.mTvRemarks = null;
    target.mTvTotalPay = null;
    target.mTvSuccess = null;
    target.mEtClockCount = null;
    target.mLlClockCount = null;
    target.mTvCourse = null;
    target.mTvClassName = null;
    target.mTvCardList = null;
    target.mTvDiscountList = null;
    target.mTvPayTypeList = null;
    target.tvDataFrom = null;
    target.etSex = null;
    target.etBirthday = null;

    // Removing the listener releases the anonymous handler's reference to the activity.
    tvFace.setOnClickListener(null);
    tvFace = null;
  }
}
