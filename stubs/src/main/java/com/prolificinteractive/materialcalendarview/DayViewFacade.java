/*
 * Replaces com.prolificinteractive.materialcalendarview.DayViewFacade of material-calendarview 2.x (not served
 * here): what decorators set on the days they decorate.
 */
package com.prolificinteractive.materialcalendarview;

import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;

public class DayViewFacade {

    Drawable backgroundDrawable;
    Drawable selectionDrawable;
    boolean daysDisabled;

    DayViewFacade() {
    }

    /** Drawn behind the day always. */
    public void setBackgroundDrawable(@NonNull Drawable drawable) {
        backgroundDrawable = drawable;
    }

    /** Drawn behind the day by state (checked while selected). */
    public void setSelectionDrawable(@NonNull Drawable drawable) {
        selectionDrawable = drawable;
    }

    public void setDaysDisabled(boolean daysDisabled) {
        this.daysDisabled = daysDisabled;
    }
}
