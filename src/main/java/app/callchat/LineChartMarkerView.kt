/*
 * Line-chart tooltip that shows the first hover item's label on each highlight. It is lifted by a
 * caller-chosen pixel offset rather than by its own height.
 */
package app.callchat

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.TextView
import com.ralvenia.models.ChartHoverModel
import com.meetaxle.R

@SuppressLint("ViewConstructor")
class LineChartMarkerView(
    context: Context,
    private val yOffsetPx: Int,
    private val hoverItems: ArrayList<ChartHoverModel>
) :
    com.github.mikephil.charting.components.MarkerView(context, R.layout.marker_view_line_chart) {
    private val tooltipView: TextView = findViewById<View>(R.id.tooltip) as TextView

    @SuppressLint("SetTextI18n")
    override fun refreshContent(e: com.github.mikephil.charting.data.Entry?, entry: com.github.mikephil.charting.highlight.Highlight?) {
        // Needs at least one hover item; an empty list throws IndexOutOfBoundsException here.
        val xLabel = hoverItems[0].yAxisLabel
        tooltipView.text = xLabel
        super.refreshContent(e, entry)
    }

    /**
     * With yOffsetPx 40 and width 120, this gives (-60, -40), lifting the marker 40 px above the
     * point whatever its height.
     */
    override fun getOffset(): com.github.mikephil.charting.utils.MPPointF {
        //Specify the offset of the marker view here if you have one
        return com.github.mikephil.charting.utils.MPPointF(-(width / 2).toFloat(), -yOffsetPx.toFloat())
    }
}
