// Stand-in for the app's obfuscated name of a material-calendarview 2.x date listener
// (com.prolificinteractive.materialcalendarview.t_2), not served: told the widget and the day.
package com.prolificinteractive.materialcalendarview;

public interface t_2 {
    void a(MaterialCalendarView widget, b_2 day);
}
