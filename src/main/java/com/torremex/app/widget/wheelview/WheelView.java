package com.torremex.app.widget.wheelview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;

/**
 * Scrolling wheel that picks one text item from a list, built on the platform NumberPicker. The
 * listener hears every change of the selected item, with its index and text.
 */
public class WheelView extends NumberPicker {

    public interface OnItemSelectedListener {
        void onItemSelected(int selectedIndex, String item);
    }

    private final List<String> mItems = new ArrayList<>();

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        setWrapSelectorWheel(false);
    }

    /**
     * Shows the items and selects initialIndex. An empty list shows one blank row.
     */
    public void setItems(List<String> items, int initialIndex) {
        mItems.clear();
        mItems.addAll(items);
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(Math.max(0, mItems.size() - 1));
        setDisplayedValues(mItems.isEmpty() ? new String[]{""} : mItems.toArray(new String[0]));
        setValue(Math.max(0, Math.min(initialIndex, getMaxValue())));
        setWrapSelectorWheel(false);
    }

    public int getSelectedPosition() {
        return getValue();
    }

    /**
     * The selected text, or null while the list is empty.
     */
    public String getSelectedItem() {
        return mItems.isEmpty() ? null : mItems.get(getValue());
    }

    public void setOnItemSelectedListener(final OnItemSelectedListener listener) {
        setOnValueChangedListener((picker, oldVal, newVal) -> {
            if (listener != null && !mItems.isEmpty()) {
                listener.onItemSelected(newVal, mItems.get(newVal));
            }
        });
    }
}
