// Stand-in for com.prolificinteractive.materialcalendarview.CalendarDay (material-calendarview 2.x,
// not served): one day, as a ThreeTen LocalDate.
package com.prolificinteractive.materialcalendarview;

import org.threeten.bp.LocalDate;

public final class CalendarDay extends b_2 {
    private final LocalDate date;

    private CalendarDay(LocalDate date) {
        super(java.time.LocalDate.of(date.getYear(), date.getMonthValue(), date.getDayOfMonth()));
        this.date = date;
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

    /**
     * Null gives null. Not in the served 2.x API: the app's date helpers (ExtensionsKt.toLocalDate)
     * hand over java.time dates, which are taken here as the same day.
     */
    public static CalendarDay from(java.time.LocalDate date) {
        return date == null ? null : from(date.getYear(), date.getMonthValue(), date.getDayOfMonth());
    }

    public LocalDate getDate() {
        return date;
    }

    public int getYear() {
        return date.getYear();
    }

    /** 1-based (1 = January). */
    public int getMonth() {
        return date.getMonthValue();
    }

    public int getDay() {
        return date.getDayOfMonth();
    }

    public boolean isBefore(CalendarDay other) {
        return date.isBefore(other.date);
    }

    public boolean isAfter(CalendarDay other) {
        return date.isAfter(other.date);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CalendarDay && date.equals(((CalendarDay) o).date);
    }

    @Override
    public int hashCode() {
        return date.hashCode();
    }

    @Override
    public String toString() {
        return "CalendarDay{" + date + "}";
    }
}
