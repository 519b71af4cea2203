/*
 * Chart marker for review statistics. On each highlight, it fills a label, a total-review count, a
 * rating text and a rating bar from one hover model given at construction, so every highlighted
 * point shows the same values. The marker is then placed centred above the touched point.
 */
package app.callchat

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.TextView
import com.ralvenia.custom.RatingBarSvg
import com.ralvenia.models.GoogleReviewChartHoverModel
import com.meetaxle.R

@SuppressLint("ViewConstructor")
class GoogleReviewMarkerView(
    context: Context,
    private val hoverModel: GoogleReviewChartHoverModel
) :
    com.github.mikephil.charting.components.MarkerView(context, R.layout.marker_view_stats_by_google) {
    private val xAxisLabel: TextView = findViewById<View>(R.id.tv_x_axis_label) as TextView
    private val totalReviewsView: TextView = findViewById<View>(R.id.tv_total_reviews_value) as TextView
    private val ratingValueView: TextView = findViewById<View>(R.id.tv_rating_value) as TextView
    private val ratingBar: RatingBarSvg = findViewById<View>(R.id.rating_bar) as RatingBarSvg

    @SuppressLint("SetTextI18n")
    override fun refreshContent(e: com.github.mikephil.charting.data.Entry?, entry: com.github.mikephil.charting.highlight.Highlight?) {
        val xLabel = hoverModel.yAxisLabel
        xAxisLabel.text = xLabel
        totalReviewsView.text = hoverModel.totalReviews
        ratingValueView.text = hoverModel.googleRatings
        // The rating text must hold a plain number, such as "4.5", which sets the bar to 4.5. Null
        // or text such as "4.5 stars" throws before the marker is drawn.
        ratingBar.rating = hoverModel.googleRatings!!.toFloat()
        super.refreshContent(e, entry)
    }

    /**
     * (-width/2, -height) puts the marker's bottom centre on the point.
     */
    override fun getOffset(): com.github.mikephil.charting.utils.MPPointF {
        //Specify the offset of the marker view here if you have one
        return com.github.mikephil.charting.utils.MPPointF(-(width / 2).toFloat(), -height.toFloat())
    }
}
