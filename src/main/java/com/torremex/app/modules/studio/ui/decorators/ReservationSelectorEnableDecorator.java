/*
 * Disables every calendar day earlier than the current day so it cannot be selected.
 */
package com.torremex.app.modules.studio.ui.decorators;

import android.app.Activity;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;

/**
 * 申请所有比今天小的日期不可用
 */
public class ReservationSelectorEnableDecorator implements DayViewDecorator {

    private final CalendarDay today;

    /**
     * Today is captured when the decorator is built, so the cut-off stays at that day until a new
     * instance is created.
     */
    public ReservationSelectorEnableDecorator(Activity context) {        today = CalendarDay.today();    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        return  day.isBefore(today);
    }

    @Override
    public void decorate(DayViewFacade view) {
        view.setDaysDisabled(true);
    }

}
