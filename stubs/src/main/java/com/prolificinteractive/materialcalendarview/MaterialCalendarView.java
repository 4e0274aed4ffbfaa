/*
 * Replaces com.prolificinteractive.materialcalendarview.MaterialCalendarView of material-calendarview 2.x (only
 * 1.4.x, without the org.threeten.bp API the app calls, is served here): a month grid with arrows to page between
 * months inside the minimum and maximum dates; days can be selected (none, one or many), decorated and disabled.
 * Its views are built in code.
 */
package com.prolificinteractive.materialcalendarview;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.StateListDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.threeten.bp.DayOfWeek;
import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.format.TextStyle;
import org.threeten.bp.temporal.WeekFields;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MaterialCalendarView extends LinearLayout {

    public static final int SELECTION_MODE_NONE = 0;
    public static final int SELECTION_MODE_SINGLE = 1;
    public static final int SELECTION_MODE_MULTIPLE = 2;

    private final TextView title;
    private final TextView previous;
    private final TextView next;
    private final LinearLayout grid;
    private final DayOfWeek firstDayOfWeek = WeekFields.of(Locale.getDefault()).getFirstDayOfWeek();

    private LocalDate currentMonth = LocalDate.now().withDayOfMonth(1);
    private LocalDate minDate;
    private LocalDate maxDate;
    private final List<CalendarDay> selectedDates = new ArrayList<>();
    private final List<DayViewDecorator> decorators = new ArrayList<>();
    private int selectionMode = SELECTION_MODE_SINGLE;
    private boolean dynamicHeight;
    private int tileHeight;
    private OnDateSelectedListener listener;

    public MaterialCalendarView(Context context) {
        this(context, null);
    }

    public MaterialCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        tileHeight = dp(44);

        LinearLayout top = new LinearLayout(context);
        // Months change here only through these arrows and through the setters. The library's view
        // also pages between months by swiping.
        previous = cell("\u2039");
        title = cell("");
        next = cell("\u203A");
        previous.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showMonth(currentMonth.minusMonths(1));
            }
        });
        next.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showMonth(currentMonth.plusMonths(1));
            }
        });
        top.addView(previous, new LayoutParams(dp(44), dp(44)));
        top.addView(title, new LayoutParams(0, dp(44), 1));
        top.addView(next, new LayoutParams(dp(44), dp(44)));
        addView(top, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        LinearLayout week = new LinearLayout(context);
        for (int i = 0; i < 7; i++) {
            TextView name = cell(firstDayOfWeek.plus(i).getDisplayName(TextStyle.SHORT, Locale.getDefault()));
            name.setTextColor(Color.GRAY);
            week.addView(name, new LayoutParams(0, dp(32), 1));
        }
        addView(week, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        grid = new LinearLayout(context);
        grid.setOrientation(VERTICAL);
        addView(grid, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        update();
    }

    private int dp(int dp) {
        return Math.round(dp * getResources().getDisplayMetrics().density);
    }

    private TextView cell(String text) {
        TextView view = new TextView(getContext());
        view.setGravity(Gravity.CENTER);
        view.setText(text);
        return view;
    }

    // ---- settings

    public void setSelectionMode(int mode) {
        int oldMode = selectionMode;
        selectionMode = mode;
        if (mode == SELECTION_MODE_NONE && oldMode != SELECTION_MODE_NONE) {
            selectedDates.clear();
        } else if (mode == SELECTION_MODE_SINGLE && oldMode == SELECTION_MODE_MULTIPLE && selectedDates.size() > 1) {
            CalendarDay last = selectedDates.get(selectedDates.size() - 1);
            selectedDates.clear();
            selectedDates.add(last);
        }
        update();
    }

    public void setTileHeightDp(int tileHeightDp) {
        tileHeight = dp(tileHeightDp);
        update();
    }

    /** When on, the grid has only as many rows as the month needs, else always six. */
    public void setDynamicHeightEnabled(boolean useDynamicHeight) {
        dynamicHeight = useDynamicHeight;
        update();
    }

    public void addDecorator(DayViewDecorator decorator) {
        decorators.add(decorator);
        update();
    }

    public void setOnDateChangedListener(OnDateSelectedListener listener) {
        this.listener = listener;
    }

    /** Clears the selection, then selects this date (kept only if it lies within the minimum and maximum). */
    public void setSelectedDate(@Nullable LocalDate date) {
        selectedDates.clear();
        if (date != null) {
            selectedDates.add(CalendarDay.from(date));
        }
        validateSelection();
        showMonth(currentMonth);
    }

    /** Selects or deselects this one date, keeping the others (a selection outside the minimum and maximum is dropped). */
    public void setDateSelected(@Nullable CalendarDay day, boolean selected) {
        if (day == null) {
            return;
        }
        selectedDates.remove(day);
        if (selected) {
            selectedDates.add(day);
        }
        validateSelection();
        showMonth(currentMonth);
    }

    /**
     * The builder here carries only the minimum and maximum dates. commit() sets just these two,
     * drops selected dates outside them and moves the shown month inside them, where the library's
     * builder also carries other settings such as the first day of the week.
     */
    public State state() {
        return new State();
    }

    public class State {
        State() {
        }

        public StateBuilder edit() {
            return new StateBuilder();
        }
    }

    public class StateBuilder {
        private LocalDate minimum = minDate;
        private LocalDate maximum = maxDate;

        StateBuilder() {
        }

        public StateBuilder setMinimumDate(@Nullable LocalDate date) {
            minimum = date;
            return this;
        }

        public StateBuilder setMaximumDate(@Nullable LocalDate date) {
            maximum = date;
            return this;
        }

        public void commit() {
            minDate = minimum;
            maxDate = maximum;
            validateSelection();
            showMonth(currentMonth);
        }
    }

    // ---- drawing the month

    private boolean inRange(LocalDate date) {
        return (minDate == null || !date.isBefore(minDate)) && (maxDate == null || !date.isAfter(maxDate));
    }

    private void validateSelection() {
        for (int i = selectedDates.size() - 1; i >= 0; i--) {
            if (!inRange(selectedDates.get(i).getDate())) {
                selectedDates.remove(i);
            }
        }
    }

    private void showMonth(LocalDate month) {
        month = month.withDayOfMonth(1);
        if (minDate != null && month.isBefore(minDate.withDayOfMonth(1))) {
            month = minDate.withDayOfMonth(1);
        }
        if (maxDate != null && month.isAfter(maxDate.withDayOfMonth(1))) {
            month = maxDate.withDayOfMonth(1);
        }
        currentMonth = month;
        update();
    }

    private void update() {
        if (grid == null) {
            return;
        }
        title.setText(currentMonth.format(DateTimeFormatter.ofPattern("MMMM yyyy", Locale.getDefault())));
        previous.setEnabled(minDate == null || currentMonth.isAfter(minDate.withDayOfMonth(1)));
        previous.setVisibility(previous.isEnabled() ? VISIBLE : INVISIBLE);
        next.setEnabled(maxDate == null || currentMonth.isBefore(maxDate.withDayOfMonth(1)));
        next.setVisibility(next.isEnabled() ? VISIBLE : INVISIBLE);

        List<DayViewFacade> facades = new ArrayList<>();
        for (DayViewDecorator decorator : decorators) {
            DayViewFacade facade = new DayViewFacade();
            decorator.decorate(facade);
            facades.add(facade);
        }

        grid.removeAllViews();
        int offset = (currentMonth.getDayOfWeek().getValue() - firstDayOfWeek.getValue() + 7) % 7;
        int length = currentMonth.lengthOfMonth();
        int rows = dynamicHeight ? (offset + length + 6) / 7 : 6;
        for (int row = 0; row < rows; row++) {
            LinearLayout line = new LinearLayout(getContext());
            for (int column = 0; column < 7; column++) {
                int dayOfMonth = row * 7 + column - offset + 1;
                View view;
                if (dayOfMonth < 1 || dayOfMonth > length) {
                    view = new View(getContext());
                } else {
                    view = dayView(currentMonth.withDayOfMonth(dayOfMonth), facades);
                }
                line.addView(view, new LayoutParams(0, tileHeight, 1));
            }
            grid.addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    private View dayView(LocalDate date, List<DayViewFacade> facades) {
        final CalendarDay day = CalendarDay.from(date);
        Drawable background = null;
        Drawable selection = null;
        boolean disabled = false;
        for (int i = 0; i < decorators.size(); i++) {
            if (decorators.get(i).shouldDecorate(day)) {
                DayViewFacade facade = facades.get(i);
                background = facade.backgroundDrawable != null ? facade.backgroundDrawable : background;
                selection = facade.selectionDrawable != null ? facade.selectionDrawable : selection;
                disabled = facade.daysDisabled;
            }
        }
        final CheckedTextView view = new CheckedTextView(getContext());
        view.setGravity(Gravity.CENTER);
        view.setText(String.valueOf(date.getDayOfMonth()));
        view.setTextColor(new ColorStateList(
                new int[][]{{-android.R.attr.state_enabled}, {android.R.attr.state_checked}, {}},
                new int[]{0xFFBBBBBB, Color.WHITE, 0xFF333333}));
        view.setBackground(new LayerDrawable(new Drawable[]{
                background == null ? new ColorDrawable(Color.TRANSPARENT) : copy(background),
                selection == null ? defaultSelection() : copy(selection)}));
        view.setChecked(selectedDates.contains(day));
        view.setEnabled(inRange(date) && !disabled);
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onDateClicked(day, !view.isChecked());
            }
        });
        return view;
    }

    /**
     * Each decorator's decorate() runs again on every redraw here: on each month change, each
     * click and each setter call. The library runs it once, when the decorator is added or the
     * decorators are invalidated, so a decorator used here should set the same values every time.
     */
    private static Drawable copy(Drawable drawable) {
        Drawable.ConstantState state = drawable.getConstantState();
        return state == null ? drawable : state.newDrawable().mutate();
    }

    /**
     * The default selection circle has a fixed color here, where the library takes the selection
     * color from the theme's accent color unless one is set.
     */
    private static Drawable defaultSelection() {
        ShapeDrawable circle = new ShapeDrawable(new OvalShape());
        circle.getPaint().setColor(0xFF3F51B5);
        StateListDrawable drawable = new StateListDrawable();
        drawable.addState(new int[]{android.R.attr.state_checked}, circle);
        drawable.addState(new int[]{}, new ColorDrawable(Color.TRANSPARENT));
        return drawable;
    }

    private void onDateClicked(@NonNull CalendarDay day, boolean nowSelected) {
        if (selectionMode == SELECTION_MODE_NONE) {
            return;
        }
        if (selectionMode == SELECTION_MODE_MULTIPLE) {
            if (nowSelected) {
                selectedDates.add(day);
            } else {
                selectedDates.remove(day);
            }
        } else {
            selectedDates.clear();
            selectedDates.add(day);
            nowSelected = true;
        }
        update();
        if (listener != null) {
            listener.onDateSelected(this, day, nowSelected);
        }
    }
}
