package com.ralvenia.views.homeDashboard.analytics.subFragments.practiceSection.views

import android.view.View
import java.util.Locale
import qe.b_2
import re.h_2

class MonthHeaderBinder : h_2<MonthHeaderContainer> {
    override fun a(view: View): MonthHeaderContainer {
        return MonthHeaderContainer(view)
    }

    override fun b(container: MonthHeaderContainer, month: b_2) {
        val textView = container.monthHeaderText
        // Example: MARCH becomes "march", then "March"; both steps use the device locale.
        val monthName = month.n.month.name.lowercase(Locale.getDefault())
            .replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
        val year = month.m
        // The title-cased name, a space, then month.m.
        val monthYearText = "$monthName $year"
        textView.text = monthYearText
    }


}
