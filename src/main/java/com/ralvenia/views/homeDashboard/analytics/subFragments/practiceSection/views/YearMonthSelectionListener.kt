/*
 * Receives a month and year picked in MonthYearSheet and rebuilds the calendar around that year,
 * with the same window onCreate sets up, then scrolls to the month and shows the year.
 */
package com.ralvenia.views.homeDashboard.analytics.subFragments.practiceSection.views

import app.databinding.CalendarBindingBase
import app.filter.sheets.MonthYearSheet
import java.text.SimpleDateFormat
import java.time.DayOfWeek
import java.time.YearMonth
import java.util.Calendar
import java.util.Locale

class YearMonthSelectionListener(private val activity: SelectDateRangeActivity, private val weeks: Array<DayOfWeek>) :
    MonthYearSheet.OnMonthYearSelectedListener {

    override fun onSelected(month: String, year: String) {
        // Parses an English month abbreviation: Mar gives Calendar.MONTH 2, plus one is 3, March;
        // text that fails to parse throws ParseException, and a non-numeric year throws
        // NumberFormatException.
        val monthDate = SimpleDateFormat("MMM", Locale.ENGLISH).parse(month)
        val cal = Calendar.getInstance()
        cal.time = monthDate
        val startMonth = YearMonth.of(year.toInt(), 1)
        val selectedMonth = YearMonth.of(year.toInt(), cal.get(Calendar.MONTH) + 1)
        (activity.binding as CalendarBindingBase?)?.calendarView?.setup(startMonth.minusMonths(1200), startMonth.plusMonths(1188), weeks.first())
        (activity.binding as CalendarBindingBase?)?.calendarView?.scrollToMonth(selectedMonth)
        (activity.binding as CalendarBindingBase?)?.subtitleText?.text = year
    }
}
