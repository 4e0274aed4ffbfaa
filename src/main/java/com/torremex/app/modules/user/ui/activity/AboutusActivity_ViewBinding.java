/*
 * Binds AboutusActivity to its layout for ButterKnife. The constructor looks up the version
 * TextView and the three clickable rows, keeps each row, and sends its clicks to the matching
 * activity handler. unbind undoes this by clearing the activity field and every listener, so the
 * views stop referencing the activity. It can run only once.
 */
package com.torremex.app.modules.user.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.app.R;

public class AboutusActivity_ViewBinding implements Unbinder {
  private AboutusActivity target;

  private View viewOfficialWebsite;

  private View viewOfficialMailbox;

  private View viewReportPhone;

  @UiThread
  public AboutusActivity_ViewBinding(AboutusActivity target) {
    // With no explicit root, the search starts from the window's decor view, so the activity's
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutusActivity_ViewBinding(final AboutusActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has the wrong type. The error message
    // names the field or method that needed it.
    target.tvVersionName = Utils.findRequiredViewAsType(source, R.id.tv_versionName, "field 'tvVersionName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_officialwebsite, "method 'onClickOfficialWebsite'");
    viewOfficialWebsite = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickOfficialWebsite();
      }
    });
    view = Utils.findRequiredView(source, R.id.lly_OfficialMailbox, "method 'onClickOfficialMailbox'");
    viewOfficialMailbox = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickOfficialMailbox();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ReportPhone, "method 'onClickReportPhone'");
    viewReportPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickReportPhone();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutusActivity target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVersionName = null;

    viewOfficialWebsite.setOnClickListener(null);
    viewOfficialWebsite = null;
    viewOfficialMailbox.setOnClickListener(null);
    viewOfficialMailbox = null;
    viewReportPhone.setOnClickListener(null);
    viewReportPhone = null;
  }
}
