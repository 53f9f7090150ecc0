// Stand-in for the app's obfuscated name of material-calendarview 2.x's CalendarDay
// (com.prolificinteractive.materialcalendarview.b_2), not served: the date a CalendarDay holds, read
// by the app's decompiled callers as field q. CalendarDay is the only kind.
package com.prolificinteractive.materialcalendarview;

import org.threeten.bp.LocalDate;

public abstract class b_2 {
    /** The date (CalendarDay.getDate()). */
    public final LocalDate q;

    b_2(LocalDate date) {
        this.q = date;
    }
}
