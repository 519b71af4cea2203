package app.date;

import java.time.LocalDate;

/**
 * Stands in for the calendar day the first commit lacks: a day of the schedule's week strip
 * (WeekFragment, ItemCallback, ScheduleFragment.markedDates), today when made without arguments.
 */
public final class DayDate {
    private final LocalDate date;

    public DayDate() {
        this(LocalDate.now());
    }

    public DayDate(int year, int month, int day) {
        this(LocalDate.of(year, month, day));
    }

    public DayDate(LocalDate date) {
        this.date = date;
    }

    public int year() {
        return date.getYear();
    }

    /** 1 to 12. */
    public int month() {
        return date.getMonthValue();
    }

    public int day() {
        return date.getDayOfMonth();
    }

    public DayDate plusDays(int days) {
        return new DayDate(date.plusDays(days));
    }

    public LocalDate toLocalDate() {
        return date;
    }

    /** As "yyyy-MM-dd". */
    @Override
    public String toString() {
        return date.toString();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DayDate && ((DayDate) other).date.equals(date);
    }

    @Override
    public int hashCode() {
        return date.hashCode();
    }
}
