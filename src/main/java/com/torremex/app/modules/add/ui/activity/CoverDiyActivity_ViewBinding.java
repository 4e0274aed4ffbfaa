/*
 * Connects CoverDiyActivity's annotated fields and album click handler to the views in its layout
 * and disconnects them again. The constructor looks up the list, the cover image and the album
 * card, failing if any required view is missing. It wires the album card's clicks to onclickAlbum
 * through a debouncing listener. unbind reverses this once and rejects a second call.
 */
package com.torremex.app.modules.add.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.app.R;

public class CoverDiyActivity_ViewBinding implements Unbinder {
  private CoverDiyActivity target;

  private View view2131296438;

  @UiThread
  public CoverDiyActivity_ViewBinding(CoverDiyActivity target) {
    // With no source view given, lookups run against the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CoverDiyActivity_ViewBinding(final CoverDiyActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.ivCoverDiy = Utils.findRequiredViewAsType(source, R.id.iv_CoverDiy, "field 'ivCoverDiy'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.cv_album, "method 'onclickAlbum'");
    view2131296438 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickAlbum();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CoverDiyActivity target = this.target;
    // Clearing target first makes a repeated unbind throw IllegalStateException instead of
    // touching the views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.ivCoverDiy = null;

    // The album card was kept in view2131296438 so its listener can be removed here, dropping its
    // link to the activity.
    view2131296438.setOnClickListener(null);
    view2131296438 = null;
  }
}
