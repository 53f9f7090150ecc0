// Stand-in for com.prolificinteractive.materialcalendarview.format.WeekDayFormatter
// (material-calendarview 2.x, not served): the week day labels.
package com.prolificinteractive.materialcalendarview.format;

import org.threeten.bp.DayOfWeek;

public interface WeekDayFormatter {
    CharSequence format(DayOfWeek dayOfWeek);
}
