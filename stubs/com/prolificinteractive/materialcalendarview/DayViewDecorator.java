// Stand-in for com.prolificinteractive.materialcalendarview.DayViewDecorator (material-calendarview
// 2.x, not served): picks days and decorates them through the facade (the app's name j).
package com.prolificinteractive.materialcalendarview;

public interface DayViewDecorator {
    boolean shouldDecorate(CalendarDay day);

    void decorate(j view);
}
