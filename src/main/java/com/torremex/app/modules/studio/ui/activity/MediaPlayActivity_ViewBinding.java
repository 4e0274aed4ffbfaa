/*
 * Binds the activity's three layout views to its fields and routes clicks on the comment bar to
 * onCommentLayout. unbind undoes both steps. The one-argument constructor searches the window's
 * decor view, and each lookup fails with a message naming the field if the view is missing or of
 * another type.
 */
package com.torremex.app.modules.studio.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.app.R;

public class MediaPlayActivity_ViewBinding implements Unbinder {
  private MediaPlayActivity target;

  /**
   * Keeps the comment bar view so unbind can remove its click listener.
   */
  private View view2131296408;

  @UiThread
  public MediaPlayActivity_ViewBinding(MediaPlayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MediaPlayActivity_ViewBinding(final MediaPlayActivity target, View source) {
    this.target = target;

    View view;
    target.mComment = Utils.findRequiredViewAsType(source, R.id.video_comment, "field 'mComment'", FrameLayout.class);
    target.mVideo = Utils.findRequiredViewAsType(source, R.id.video, "field 'mVideo'", FrameLayout.class);
    // The comment bar is looked up once and used for both the field and the click handler.
    view = Utils.findRequiredView(source, R.id.comment_layout, "field 'mCommentLayout' and method 'onCommentLayout'");
    target.mCommentLayout = Utils.castView(view, R.id.comment_layout, "field 'mCommentLayout'", RelativeLayout.class);
    view2131296408 = view;
    // Debouncing drops repeated taps that arrive close together, so the dialog is not requested
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCommentLayout();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MediaPlayActivity target = this.target;
    // target is cleared before the fields, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mComment = null;
    target.mVideo = null;
    target.mCommentLayout = null;

    // Removing the listener stops the view from keeping a reference to the activity.
    view2131296408.setOnClickListener(null);
    view2131296408 = null;
  }
}
