// Stand-in for the app's obfuscated name of material-calendarview's CalendarDay
// (com.prolificinteractive.materialcalendarview.b_2), not served: the day as the app's decompiled
// callers read it, field q, a java.time date (they hand it to ExtensionsKt.toTime(java.time.LocalDate)).
// CalendarDay is the only kind.
package com.prolificinteractive.materialcalendarview;

public abstract class b_2 {
    /** The date (getDate()), as java.time. */
    public final java.time.LocalDate q;

    b_2(java.time.LocalDate date) {
        this.q = date;
    }
}
