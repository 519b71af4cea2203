package app.chat.gallery

import app.callchat.SnackbarHelper
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.ValueFormatter

/*
 * Stands in for the project's left-axis formatter of the analytics charts, which the first commit
 * names (as LeftAxisValueFormatter, LeftAxisFormatter and YAxisLabelFormatter) but lacks: each
 * label is the amount in the app's money format.
 */
class LeftAxisValueFormatter : ValueFormatter() {
    override fun getAxisLabel(value: Float, axis: AxisBase?): String = SnackbarHelper.formatAmount(value)
}
