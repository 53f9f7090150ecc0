// Stand-in for the app's obfuscated name of material-calendarview 2.x's DayViewFacade
// (com.prolificinteractive.materialcalendarview.j), not served: what a DayViewDecorator sets on a day.
package com.prolificinteractive.materialcalendarview;

public final class j {
    /** isDecorated: some decorator changed this day. */
    public boolean a;
    /** daysDisabled: the day can't be selected and is drawn greyed out. */
    public boolean d;

    /** setDaysDisabled */
    public void setDaysDisabled(boolean daysDisabled) {
        this.d = daysDisabled;
        this.a = true;
    }
}
