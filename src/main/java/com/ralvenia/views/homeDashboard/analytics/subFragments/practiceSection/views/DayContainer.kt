/*
 * Holds one day cell of the range calendar: the activity's DayBinder builds one per cell view,
 * then on each bind sets day and restyles the views kept in binding. Every cell view gets a click
 * listener built from this container and the activity.
 */
package com.ralvenia.views.homeDashboard.analytics.subFragments.practiceSection.views

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.meetaxle.R
import app.databinding.FooterBinding
import app.clicks.HygieneCardDetailListener
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.ui.ViewContainer
import app.log.findChildViewById

class DayContainer(activity: SelectDateRangeActivity, view: View) : ViewContainer(view) {
    val binding: FooterBinding
    /**
     * Set on every bind; reading it before the first bind throws
     * UninitializedPropertyAccessException.
     */
    lateinit var day: CalendarDay

    init {
        val rootLayout = view as FrameLayout
        // Names the first missing child in the exception: exDayText until it is found, then
        // roundedBgView.
        var missingId = R.id.exDayText
        val exDayText = findChildViewById(view, R.id.exDayText) as TextView?
        var roundedBgView: View? = null
        if (exDayText != null) {
            missingId = R.id.roundedBgView
            roundedBgView = findChildViewById(view, R.id.roundedBgView)
        }
        if (exDayText == null || roundedBgView == null) {
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        binding = FooterBinding(rootLayout, exDayText, roundedBgView)
        view.setOnClickListener(HygieneCardDetailListener(this, 1, activity))
    }
}
