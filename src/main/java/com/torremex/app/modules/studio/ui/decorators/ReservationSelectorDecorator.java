/*
 * Gives every day of a material calendar view the reservation selector drawable as its selection
 * background.
 */
package com.torremex.app.modules.studio.ui.decorators;

import android.app.Activity;
import android.graphics.drawable.Drawable;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;
import com.torremex.app.R;

public class ReservationSelectorDecorator implements DayViewDecorator {

    private final Drawable backgroundDrawable;

    /**
     * Decorate all dates with the reservation selection drawable
     *
     * @param context Context to get drawable from
     */
    public ReservationSelectorDecorator(Activity context) {
        // The drawable is loaded once, and the same instance is handed to every decorated day.
        backgroundDrawable = context.getResources().getDrawable(R.drawable.private_education_reservation_selector);
    }

    @Override
    public void decorate(DayViewFacade view) {
        view.setSelectionDrawable(backgroundDrawable);
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        // Returning true for every day makes decorate apply to the whole calendar, not just chosen
        // dates.
        return true;
    }

}
