// Stand-in for the old CalendarView's com.kizitonwose.calendarview.model.CalendarDay (library not
// served): a date and the month it is shown in.
package com.kizitonwose.calendarview.model;

import java.time.LocalDate;

public final class CalendarDay {
    private final LocalDate date;
    private final DayOwner owner;

    public CalendarDay(LocalDate date, DayOwner owner) {
        this.date = date;
        this.owner = owner;
    }

    public LocalDate getDate() {
        return date;
    }

    public DayOwner getOwner() {
        return owner;
    }

    public int getDay() {
        return date.getDayOfMonth();
    }

    public boolean equals(Object o) {
        return o instanceof CalendarDay && ((CalendarDay) o).date.equals(date) && ((CalendarDay) o).owner == owner;
    }

    public int hashCode() {
        return date.hashCode() * 31 + owner.hashCode();
    }

    public String toString() {
        return "CalendarDay { date = " + date + ", owner = " + owner + "}";
    }
}
