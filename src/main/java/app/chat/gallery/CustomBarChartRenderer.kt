package app.chat.gallery

import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider
import com.github.mikephil.charting.renderer.BarChartRenderer
import com.github.mikephil.charting.utils.ViewPortHandler

/*
 * Stands in for the project's bar renderer of the analytics charts, which the first commit names
 * (as CustomBarChartRenderer and CustomBarRenderer) but lacks: the chart stand-in's bars, with the
 * corner radius the screens set.
 */
class CustomBarChartRenderer(
    chart: BarDataProvider?,
    animator: ChartAnimator?,
    viewPortHandler: ViewPortHandler?
) : BarChartRenderer(chart, animator, viewPortHandler) {
    var radius: Int = 0

    /** StatsByGoogleActivity sets the same corner radius under this name. */
    fun setmBarBorderWidth(width: Int) {
        radius = width
    }
}
