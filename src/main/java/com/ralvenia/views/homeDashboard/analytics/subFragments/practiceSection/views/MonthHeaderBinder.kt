/*
 * Fills each month header of the calendar with the month's name and year; the activity installs it
 * as the calendar's monthHeaderBinder.
 */
package com.ralvenia.views.homeDashboard.analytics.subFragments.practiceSection.views

import android.view.View
import java.util.Locale
import com.kizitonwose.calendarview.model.CalendarMonth
import com.kizitonwose.calendarview.ui.MonthHeaderFooterBinder

class MonthHeaderBinder : MonthHeaderFooterBinder<MonthHeaderContainer> {
    override fun create(view: View): MonthHeaderContainer {
        return MonthHeaderContainer(view)
    }

    override fun bind(container: MonthHeaderContainer, month: CalendarMonth) {
        val textView = container.monthHeaderText
        // The enum name is lowercased and its first letter titlecased, so MARCH becomes March and
        // the header reads March followed by the year.
        val monthName = month.yearMonth.month.name.lowercase(Locale.getDefault())
            .replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
        val year = month.year
        val monthYearText = "$monthName $year"
        textView.text = monthYearText
    }


}
