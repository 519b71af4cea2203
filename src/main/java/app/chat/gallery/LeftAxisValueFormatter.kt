package app.chat.gallery

import app.callchat.SnackbarHelper
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.ValueFormatter

/*
 * Stands in for the project's left-axis formatter of the analytics charts, which the first commit
 * names (as LeftAxisValueFormatter, LeftAxisFormatter and YAxisLabelFormatter) but lacks: each
 * label follows the metric charted, by the chart type the hygiene screens hold ("p" a share in
 * percent, "h" a count); else the amount in the app's money format.
 */
class LeftAxisValueFormatter(private val type: String = "") : ValueFormatter() {
    override fun getAxisLabel(value: Float, axis: AxisBase?): String = when (type) {
        "p" -> SnackbarHelper.formatPercent(value) + "%"
        "h" -> SnackbarHelper.formatPercent(value)
        else -> SnackbarHelper.formatAmount(value)
    }
}
