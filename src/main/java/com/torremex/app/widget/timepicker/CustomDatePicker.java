/*
 * Builds a dialog with a cancel/title/confirm bar over five WheelViews for year, month, day, hour
 * and minute, all in the constructor; show then only sets the wheels and opens it. Wheel positions
 * map directly to calendar fields. The year position is an offset from the start year and the
 * month position is the zero-based Calendar month. The day position is the day minus one, and hour
 * and minute positions are their values. Year and month changes rebuild the day wheel through
 * updateDays, and confirm turns the positions back into a Calendar, clamps it to the range and
 * formats it.
 */
package com.torremex.app.widget.timepicker;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torremex.app.R;
import com.torremex.app.widget.wheelview.WheelView;
import com.torremex.core.utils.AppUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Bottom sheet to pick a date (and, with showSpecificTime(true), a time) between startDate and
 * endDate ("yyyy-MM-dd HH:mm"). Confirming hands the choice to the ResultHandler as "yyyy-MM-dd",
 * or "yyyy-MM-dd HH:mm" with the time shown; a choice outside the range is moved to its edge.
 */
public class CustomDatePicker {

    public interface ResultHandler {
        void handle(String time);
    }

    /**
     * Format of startDate, endDate and the value passed to show; also the output format while the
     * time is shown.
     */
    private static final String PATTERN = "yyyy-MM-dd HH:mm";

    private final Dialog dialog;
    private final ResultHandler handler;
    private final Calendar start = Calendar.getInstance();
    private final Calendar end = Calendar.getInstance();
    private final WheelView yearView, monthView, dayView, hourView, minuteView;
    private final List<String> years = new ArrayList<>();
    /**
     * Read at confirm time to choose the output format and whether hour and minute are used.
     */
    private boolean showTime = true;

    public CustomDatePicker(Context context, String title, ResultHandler handler, String startDate, String endDate) {
        this.handler = handler;
        // A string that does not match PATTERN falls back to the current time through parse.
        start.setTime(parse(startDate));
        end.setTime(parse(endDate));

        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(context);
        TextView cancel = text(context, context.getString(R.string.cancel));
        TextView titleView = text(context, title);
        TextView confirm = text(context, context.getString(R.string.determine));
        // Weights 1:2:1 give the title half of the bar's width.
        bar.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 2));
        bar.addView(confirm, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        content.addView(bar);

        LinearLayout wheels = new LinearLayout(context);
        yearView = wheel(context, wheels);
        monthView = wheel(context, wheels);
        dayView = wheel(context, wheels);
        hourView = wheel(context, wheels);
        minuteView = wheel(context, wheels);
        content.addView(wheels);
        dialog.setContentView(content);

        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Full screen width, so the sheet spans the bottom edge.
        attributes.width = AppUtils.getScreenWidth(context);
        window.setAttributes(attributes);

        // One entry per year from start to end inclusive: 2020 to 2025 gives six entries, position
        // 0 being 2020.
        for (int y = start.get(Calendar.YEAR); y <= end.get(Calendar.YEAR); y++) {
            years.add(String.valueOf(y));
        }
        yearView.setItems(years, 0);
        monthView.setItems(numbers(1, 12), 0);
        hourView.setItems(numbers(0, 23), 0);
        minuteView.setItems(numbers(0, 59), 0);
        // First day wheel, for January of the start year, with day 1 selected. The year and month
        // wheels must already be set, since updateDays reads them.
        updateDays(1);
        // Keeps the picked day across a year or month change, trimmed to the new month's length.
        // WheelView reports only selection changes from touch, not from setItems.
        yearView.setOnItemSelectedListener((index, item) -> updateDays(dayView.getSelectedPosition() + 1));
        monthView.setOnItemSelectedListener((index, item) -> updateDays(dayView.getSelectedPosition() + 1));

        cancel.setOnClickListener(v -> dialog.dismiss());
        confirm.setOnClickListener(v -> {
            dialog.dismiss();
            Calendar picked = Calendar.getInstance();
            // clear zeroes seconds and milliseconds, so comparisons with the range work on whole
            // minutes.
            picked.clear();
            // The month position passes straight through because Calendar months are zero-based;
            // hour and minute become 0 when the time is hidden.
            picked.set(start.get(Calendar.YEAR) + yearView.getSelectedPosition(), monthView.getSelectedPosition(),
                    dayView.getSelectedPosition() + 1, showTime ? hourView.getSelectedPosition() : 0,
                    showTime ? minuteView.getSelectedPosition() : 0);
            // Example: with start 2020-03-15 08:00, picking 2020-03-01 yields the start itself.
            // With the time hidden, picking the start day gives 00:00, which is before 08:00 and
            // so also becomes the start.
            if (picked.before(start)) {
                picked.setTime(start.getTime());
            } else if (picked.after(end)) {
                picked.setTime(end.getTime());
            }
            // Locale.US keeps the digits ASCII whatever the device locale.
            this.handler.handle(new SimpleDateFormat(showTime ? PATTERN : "yyyy-MM-dd", Locale.US).format(picked.getTime()));
        });
    }

    /**
     * Whether hours and minutes are picked too.
     */
    public void showSpecificTime(boolean show) {
        showTime = show;
        // GONE lets the remaining wheels share the row width through their weights.
        hourView.setVisibility(show ? View.VISIBLE : View.GONE);
        minuteView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Whether the wheels wrap around from their last value to their first.
     */
    public void setIsLoop(boolean isLoop) {
        for (WheelView view : new WheelView[]{yearView, monthView, dayView, hourView, minuteView}) {
            view.setLoop(isLoop);
        }
    }

    /**
     * Opens on time ("yyyy-MM-dd HH:mm"), moved into the range.
     */
    public void show(String time) {
        Calendar shown = Calendar.getInstance();
        shown.setTime(parse(time));
        // Same clamp as on confirm, so the wheels open inside the range.
        if (shown.before(start)) {
            shown.setTime(start.getTime());
        } else if (shown.after(end)) {
            shown.setTime(end.getTime());
        }
        // Year and month are set before updateDays, which builds the day list from them; hour and
        // minute are set even when hidden.
        yearView.setItems(years, shown.get(Calendar.YEAR) - start.get(Calendar.YEAR));
        monthView.setItems(numbers(1, 12), shown.get(Calendar.MONTH));
        updateDays(shown.get(Calendar.DAY_OF_MONTH));
        hourView.setItems(numbers(0, 23), shown.get(Calendar.HOUR_OF_DAY));
        minuteView.setItems(numbers(0, 59), shown.get(Calendar.MINUTE));
        dialog.show();
    }

    private void updateDays(int day) {
        Calendar month = Calendar.getInstance();
        month.clear();
        month.set(start.get(Calendar.YEAR) + yearView.getSelectedPosition(), monthView.getSelectedPosition(), 1);
        // Days in the selected month, e.g. 29 for February 2024 and 28 for February 2023.
        int max = month.getActualMaximum(Calendar.DAY_OF_MONTH);
        // A day past the month's end moves to its last day: day 31 in February 2023 selects
        // position 27, day 28.
        dayView.setItems(numbers(1, max), Math.min(day, max) - 1);
    }

    private static List<String> numbers(int from, int to) {
        List<String> list = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            // Two-digit, zero-padded labels: 1 becomes 01.
            list.add(String.format(Locale.US, "%02d", i));
        }
        return list;
    }

    private static Date parse(String time) {
        try {
            return new SimpleDateFormat(PATTERN, Locale.US).parse(time);
        } catch (ParseException e) {
            // Unparseable input becomes the current time rather than an error.
            return new Date();
        }
    }

    private static TextView text(Context context, String value) {
        TextView view = new TextView(context);
        view.setText(value);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.parseColor("#333333"));
        int padding = AppUtils.dip2px(context, 12);
        view.setPadding(padding, padding, padding, padding);
        return view;
    }

    private static WheelView wheel(Context context, LinearLayout parent) {
        // Null attributes, since the wheel is built in code rather than from XML.
        WheelView view = new WheelView(context, null);
        // Weight 1 each, so the visible wheels split the row equally.
        parent.addView(view, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return view;
    }
}
