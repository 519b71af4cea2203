/*
 * Shows region statistics received through the Intent as a list, two totals and a donut pie chart.
 * onCreate copies the "statsByRegionModelList" extra into regionStats and sums it for the totals.
 * It then hands the same list to StatsByRegionAdapter and builds one pie slice per region in list
 * order, so list rows and slice colours line up by index.
 */
package com.ralvenia.views.homeDashboard.analytics.subFragments.regionSection.view

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.base.BaseActivity
import com.ralvenia.models.StatsByRegionModel
import com.github.mikephil.charting.animation.Easing
import com.meetaxle.R
import com.meetaxle.databinding.ActivityStatsByRegionBinding
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.utils.Utils
import app.region.stats.StatsByRegionAdapter
import app.callchat.AppUtils

class StatsByRegionActivity : BaseActivity<ViewBinding>() {

    /**
     * Filled once in onCreate and shared by the totals loop, the list adapter and the slice loop.
     */
    private val regionStats = ArrayList<StatsByRegionModel>()

    override fun inflateBinding(inflater: LayoutInflater): ViewBinding {
        return ActivityStatsByRegionBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppUtils.setupActivity(this, "a")

        if (intent !== null)
            regionStats.addAll(intent.getSerializableExtra("statsByRegionModelList") as ArrayList<StatsByRegionModel>)

        val binding = binding as ActivityStatsByRegionBinding?
        binding?.piechart?.let { AppUtils.setupPie(it, this) }
        binding?.header?.clearText?.visibility = View.GONE
        binding?.header?.filterIcon?.visibility = View.GONE
        binding?.header?.divider?.visibility = View.GONE

        var totalProd = 0.0
        var totalRegions = 0

        // Both totals come from one pass. Regions with 3 and 5 practices and adjusted production
        // 1000.5 and 250 give totalRegions 8 and totalProd 1250.5, so totalRegions is a practice
        // count and is shown as total practices.
        for (i in regionStats.indices) {
            totalRegions += regionStats[i].practices
            totalProd += regionStats[i].adjustedProduction.toFloat()
        }

        val manager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding?.rvPiechartStatValue?.layoutManager = manager
        binding?.rvPiechartStatValue?.adapter = StatsByRegionAdapter("f", regionStats)

        binding?.tvTotalAdjusterProductionValue?.text = AppUtils.twoDecimals(totalProd.toFloat())
        binding?.tvTotalPracticesValue?.text = totalRegions.toString()
        binding?.header?.headingText?.text = resources.getString(R.string.stats_by_regions)
        binding?.header?.backIcon?.setOnClickListener {
            finishWithSlideTransition()
        }
        val tf = ResourcesCompat.getFont(this, R.font.eina_02_regular)

        val chart = binding?.piechart
        // With percent values on, each slice label shows that region's share of all practices; the
        // 3 and 5 example shows 37.5 and 62.5.
        chart?.setUsePercentValues(true)
        chart?.setDrawSliceText(false)
        chart?.description?.isEnabled = false
        chart?.dragDecelerationFrictionCoef = 0.95f
        chart?.setCenterTextTypeface(tf)
        chart?.isDrawHoleEnabled = true
        chart?.setHoleColor(Color.TRANSPARENT)
        chart?.setTransparentCircleColor(Color.WHITE)
        // Equal hole and transparent-circle radii leave no translucent ring between the hole and
        // the slices.
        chart?.holeRadius = 58f
        chart?.transparentCircleRadius = 58f
        chart?.rotationAngle = 270f
        chart?.isRotationEnabled = false
        chart?.isHighlightPerTapEnabled = false

        // If getFont returned null, this assertion throws and ends onCreate after the list and
        // totals have already been set.
        val valueTypeface = tf!!
        val values = ArrayList<PieEntry>()
        val xvalues = ArrayList<String>()
        val color = ArrayList<Int>()

        for (i in regionStats.indices) {
            // Each slice is sized by the region's practice count, and the index i is stored as the
            // entry's data so a slice can be mapped back to regionStats.
            values.add(PieEntry(regionStats[i].practices.toFloat(), i))
            xvalues.add(regionStats[i].title)
            // A colour string that Color.parseColor cannot read throws IllegalArgumentException.
            color.add(Color.parseColor(regionStats[i].color))
        }

        val dataSet = PieDataSet(values, "Election Results")
        dataSet.setSliceSpace(2f)
        dataSet.setSelectionShift(7f)
        dataSet.setColors(color)
        // This later call replaces the 2f spacing set above, so the slices are drawn touching.
        dataSet.setSliceSpace(0f)

        val data = PieData(dataSet)
        data.setValueTextSize(11f)
        data.setValueTextColor(Color.WHITE)
        data.setValueTypeface(valueTypeface)
        data.notifyDataChanged()
        chart?.data = data
        chart?.highlightValues(null)
        chart?.invalidate()
        chart?.animateY(1400, Easing.EaseInOutQuad)

        // Hiding the legend also hides the data set label given above.
        val l1 = chart?.legend
        l1?.isEnabled = false
    }

    override fun finishWithSlideTransition() {
        finish()
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }
}
