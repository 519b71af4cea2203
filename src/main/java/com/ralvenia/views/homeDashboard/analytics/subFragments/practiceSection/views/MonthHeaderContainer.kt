/*
 * Looks up the header's text view once per header view, so MonthHeaderBinder can set its text on
 * each bind without searching again.
 */
package com.ralvenia.views.homeDashboard.analytics.subFragments.practiceSection.views

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.meetaxle.R
import com.kizitonwose.calendarview.ui.ViewContainer
import app.log.findChildViewById

class MonthHeaderContainer(view: View) : ViewContainer(view) {
    val monthHeaderText: TextView

    init {
        // A layout without et_month_header fails at creation with an exception naming that
        // resource.
        val headerText = findChildViewById(view, R.id.et_month_header) as TextView?
        if (headerText == null) {
            val resourceName = view.resources.getResourceName(R.id.et_month_header)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        view as ConstraintLayout
        monthHeaderText = headerText
    }
}
