/*
 * Builds one dialog in the constructor, pinned to the bottom at full width, and reuses it for
 * every display. showDel and showReport both go through show(). It records the row position,
 * labels the favourites row from isFavorite, and makes either delete or report visible before
 * showing. Each action row passes the stored position to the listener, if one is set, and then
 * dismisses. Cancel only dismisses. Clicks read the listener field when they happen, so it can be
 * set or swapped after construction.
 */
package com.torremex.app.modules.circleoffriends.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.torremex.app.R;

/**
 * Bottom "more" menu of one dynamic: delete (own dynamic) or report (others'), and add to or
 * remove from the favourites. The row position given to showDel/showReport is handed back to the
 * listener.
 */
public class CircleOfFriendesItemMoreDialog {

    private Dialog dialog;
    private View inflate;

    private TextView tv_favorites;
    private TextView tv_del;
    private TextView tv_report;
    private TextView tv_cancel;

    /**
     * Holds the position of the latest show call until the next one, so every click reports the
     * row the dialog was last opened for.
     */
    private int position;

    private DialogOnSelectedListener dialogOnSelectedListener;

    public interface DialogOnSelectedListener {
        void onDel(int position);

        void onReport(int position);

        void onFavorites(int position);
    }

    public CircleOfFriendesItemMoreDialog(final Context context) {
        dialog = new Dialog(context, R.style.ContainerGroupDialogStyle);
        // Inflated without a parent; the dialog's window provides the layout once the view is set
        // as its content.
        inflate = LayoutInflater.from(context).inflate(R.layout.dialog_circle_of_friends_item_more, null);

        tv_favorites = (TextView) inflate.findViewById(R.id.tv_favorites);
        tv_del = (TextView) inflate.findViewById(R.id.tv_del);
        tv_report = (TextView) inflate.findViewById(R.id.tv_report);
        tv_cancel = (TextView) inflate.findViewById(R.id.tv_cancel);

        dialog.setContentView(inflate);

        Window window = dialog.getWindow();
        // The window is taken after setContentView, and its attributes are written back so that
        // the bottom gravity and full width apply.
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(attributes);

        tv_favorites.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener the choice is dropped, but the dialog still closes.
                if (dialogOnSelectedListener != null) {
                    dialogOnSelectedListener.onFavorites(position);
                }
                dialog.dismiss();
            }
        });

        tv_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialogOnSelectedListener != null) {
                    dialogOnSelectedListener.onDel(position);
                }
                dialog.dismiss();
            }
        });

        tv_report.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialogOnSelectedListener != null) {
                    dialogOnSelectedListener.onReport(position);
                }
                dialog.dismiss();
            }
        });

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only closes; no listener method is called.
                dialog.dismiss();
            }
        });
    }

    public void setOnSelectedListener(DialogOnSelectedListener dialogOnSelectedListener) {
        this.dialogOnSelectedListener = dialogOnSelectedListener;
    }

    /**
     * For the author's own dynamic. isFavorite "1" offers removing it from the favourites.
     */
    public void showDel(int position, String isFavorite) {
        show(position, isFavorite, true);
    }

    /**
     * For someone else's dynamic. isFavorite "1" offers removing it from the favourites.
     */
    public void showReport(int position, String isFavorite) {
        show(position, isFavorite, false);
    }

    private void show(int position, String isFavorite, boolean own) {
        this.position = position;
        // Only exactly "1" shows the cancel-collection label. Null, "0" or anything else shows
        // collection.
        tv_favorites.setText("1".equals(isFavorite) ? R.string.Cancel_collection : R.string.Collection);
        // Delete and report never show together: own true leaves only delete, and own false leaves
        // only report.
        tv_del.setVisibility(own ? View.VISIBLE : View.GONE);
        tv_report.setVisibility(own ? View.GONE : View.VISIBLE);
        dialog.show();
    }
}
