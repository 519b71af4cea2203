package app.review.dashboard

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.ValueFormatter

/*
 * Stands in for the left-axis formatter of the review charts (ReviewFragment and
 * StatsByGoogleActivity), which the first commit names only by a shortened name: the axis counts
 * reviews, so each label is the whole number. The screens give the axis a granularity of 1, so that its
 * labels fall on whole numbers and each stands for a distinct count.
 */
class ReviewCountAxisFormatter : ValueFormatter() {
    override fun getAxisLabel(value: Float, axis: AxisBase?): String = value.toInt().toString()
}
