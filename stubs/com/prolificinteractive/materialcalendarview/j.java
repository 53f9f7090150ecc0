// Stand-in for the app's obfuscated name of material-calendarview 2.x's DayViewFacade
// (com.prolificinteractive.materialcalendarview.j), not served: what a DayViewDecorator sets on a day.
package com.prolificinteractive.materialcalendarview;

import android.graphics.drawable.Drawable;

public final class j {
    /** isDecorated: some decorator changed this day. */
    public boolean a;
    /** daysDisabled: the day can't be selected and is drawn greyed out. */
    public boolean d;
    private Drawable selectionDrawable;

    /** setDaysDisabled */
    public void setDaysDisabled(boolean daysDisabled) {
        this.d = daysDisabled;
        this.a = true;
    }

    /** The day's background, drawn in its checked state when the day is selected. */
    public void setSelectionDrawable(Drawable drawable) {
        if (drawable == null) {
            throw new IllegalArgumentException("Cannot be null");
        }
        this.selectionDrawable = drawable;
        this.a = true;
    }

    Drawable getSelectionDrawable() {
        return selectionDrawable;
    }
}
