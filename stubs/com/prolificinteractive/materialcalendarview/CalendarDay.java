// Stand-in for com.prolificinteractive.materialcalendarview.CalendarDay (material-calendarview 2.x,
// not served): one day, as a ThreeTen LocalDate.
package com.prolificinteractive.materialcalendarview;

import org.threeten.bp.LocalDate;

public final class CalendarDay extends b_2 {
    private CalendarDay(LocalDate date) {
        super(date);
    }

    public static CalendarDay today() {
        return new CalendarDay(LocalDate.now());
    }

    /** month is 1-based (1 = January). */
    public static CalendarDay from(int year, int month, int day) {
        return new CalendarDay(LocalDate.of(year, month, day));
    }

    /** Null gives null. */
    public static CalendarDay from(LocalDate date) {
        return date == null ? null : new CalendarDay(date);
    }

    public LocalDate getDate() {
        return q;
    }

    public int getYear() {
        return q.getYear();
    }

    /** 1-based (1 = January). */
    public int getMonth() {
        return q.getMonthValue();
    }

    public int getDay() {
        return q.getDayOfMonth();
    }

    public boolean isBefore(CalendarDay other) {
        return q.isBefore(other.q);
    }

    public boolean isAfter(CalendarDay other) {
        return q.isAfter(other.q);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CalendarDay && q.equals(((CalendarDay) o).q);
    }

    @Override
    public int hashCode() {
        return q.hashCode();
    }

    @Override
    public String toString() {
        return "CalendarDay{" + q.getYear() + "-" + q.getMonthValue() + "-" + q.getDayOfMonth() + "}";
    }
}
