/*
 * Replaces com.prolificinteractive.materialcalendarview.DayViewDecorator of material-calendarview 2.x (not served
 * here): decides which days it decorates and how.
 */
package com.prolificinteractive.materialcalendarview;

public interface DayViewDecorator {
    boolean shouldDecorate(CalendarDay day);

    void decorate(DayViewFacade view);
}
