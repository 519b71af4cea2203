/*
 * Chart marker that, when a point is highlighted, shows the first hover item's label as a heading
 * and lists every hover item in a grid. On each refresh, a new ChartHoverAdapter is built from the
 * same list, type and key. The marker is then drawn centred above the touched point.
 */
package app.callchat

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.ChartHoverAdapter
import com.ralvenia.models.ChartHoverModel
import com.meetaxle.R

@SuppressLint("ViewConstructor")
class ChartDetailMarkerView(
    context: Context,
    private val hoverItems: ArrayList<ChartHoverModel>,
    private val selectedType: String,
    private val chartKey: String
) :
    com.github.mikephil.charting.components.MarkerView(context, R.layout.marker_view) {
    private val xAxisLabel: TextView = findViewById<View>(R.id.tv_x_axis_label) as TextView
    private val recyclerView: RecyclerView = findViewById<View>(R.id.rv_data) as RecyclerView

    @SuppressLint("SetTextI18n")
    override fun refreshContent(e: com.github.mikephil.charting.data.Entry?, entry: com.github.mikephil.charting.highlight.Highlight?) {
        // With an empty list, the label and grid keep their earlier content, and
        // super.refreshContent still measures and lays out the marker.
        if (hoverItems.size > 0) {
            val xLabel = hoverItems[0].yAxisLabel
            xAxisLabel.text = xLabel
            val adapter = ChartHoverAdapter(selectedType, chartKey, hoverItems)
            // Two columns once there are two or more items, so 3 items fill two rows. A single
            // item gets the full width.
            val layoutManager =
                if (hoverItems.size > 1) {
                    GridLayoutManager(context, 2)
                } else {
                    GridLayoutManager(context, 1)
                }
            recyclerView.layoutManager = layoutManager
            recyclerView.adapter = adapter
        }
        super.refreshContent(e, entry)
    }

    /**
     * For a 200×80 px marker this gives (-100, -80): centred horizontally, with its bottom edge on
     * the point.
     */
    override fun getOffset(): com.github.mikephil.charting.utils.MPPointF {
        //Specify the offset of the marker view here if you have one
        return com.github.mikephil.charting.utils.MPPointF(-(width / 2).toFloat(), -height.toFloat())
    }
}
