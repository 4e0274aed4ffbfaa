/*
 * Builds a popup whose content is a vertical column of centred text rows, one per list entry, in
 * list order. Each row's click handler reads the selection listener at click time, so
 * setOnSelectItemInterface may be called after construction. With no listener set, a tap only
 * closes the popup.
 */
package com.torremex.app.widget.popwindow;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.torremex.core.utils.AppUtils;

import java.util.List;

/**
 * Drop-down list of names under a view. Tapping a row reports its position and entry, then closes
 * the popup. The width is fixed (120dp) so callers can centre it before it shows.
 */
public class ListPopupWindow extends PopupWindow {

    public interface OnSelectItemInterface {
        void setData(int pos, ListPopupEntity entity);
    }

    private OnSelectItemInterface onSelectItemInterface;

    public ListPopupWindow(Context context, List<ListPopupEntity> list) {
        super(context);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        int padding = AppUtils.dip2px(context, 12);
        for (int i = 0; i < list.size(); i++) {
            // Per-row copies of the loop index and entry, captured by the click handler and
            // reported as the selection.
            final int position = i;
            final ListPopupEntity entity = list.get(i);
            TextView row = new TextView(context);
            row.setText(entity.getName());
            row.setTextColor(Color.parseColor("#333333"));
            row.setGravity(Gravity.CENTER);
            row.setPadding(padding, padding, padding, padding);
            row.setOnClickListener(v -> {
                if (onSelectItemInterface != null) {
                    onSelectItemInterface.setData(position, entity);
                }
                dismiss();
            });
            // Rows fill the popup's width, so the whole 120dp strip is tappable.
            content.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        setContentView(content);
        setWidth(AppUtils.dip2px(context, 120));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable, outside-touchable and given a transparent background drawable, so a tap
        // outside the popup or the back key closes it.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void setOnSelectItemInterface(OnSelectItemInterface onSelectItemInterface) {
        this.onSelectItemInterface = onSelectItemInterface;
    }
}
