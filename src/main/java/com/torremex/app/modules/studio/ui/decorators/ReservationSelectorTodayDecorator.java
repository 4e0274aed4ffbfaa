/*
 * Highlights the current day in a material calendar view with a circle background drawable.
 */
package com.torremex.app.modules.studio.ui.decorators;

import android.app.Activity;
import android.graphics.drawable.Drawable;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;
import com.torremex.app.R;

public class ReservationSelectorTodayDecorator implements DayViewDecorator {
    private final CalendarDay today;
    private final Drawable backgroundDrawable;


    public ReservationSelectorTodayDecorator(Activity context) {
        // Both today and the drawable are fixed at construction, so a decorator kept past midnight
        // still marks the day it was built on.
        today = CalendarDay.today();
        backgroundDrawable = context.getResources().getDrawable(R.drawable.private_eduction_today_circle_background);
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        return today.equals(day);
    }

    @Override
    public void decorate(DayViewFacade view) {
        // This sets the day's background rather than its selection drawable, so the circle can sit
        // alongside a selection decorator.
        view.setBackgroundDrawable(backgroundDrawable);
    }

}
