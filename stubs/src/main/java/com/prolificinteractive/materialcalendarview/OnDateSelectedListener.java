/*
 * Replaces com.prolificinteractive.materialcalendarview.OnDateSelectedListener of material-calendarview 2.x (not
 * served here): told when the user selects or deselects a day.
 */
package com.prolificinteractive.materialcalendarview;

import android.support.annotation.NonNull;

public interface OnDateSelectedListener {
    void onDateSelected(@NonNull MaterialCalendarView widget, @NonNull CalendarDay date, boolean selected);
}
