package com.ralvenia.views.homeDashboard.analytics.subFragments.practiceSection.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import app.analytics3.AnalyticsFragment
import app.base.BaseActivity
import app.callchat.SnackbarHelper
import app.filter.sheets.StatTypeSheet
import app.network.RetrofitClient
import app.ui.clicks.ActionClickListener
import com.meetaxle.R
import com.ralvenia.models.StatsByFinancialNewModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Stands in for the newer stats by financials screen, which the first commit lacks: the totals
 * of the practices and regions chosen in the analytics filter
 * (Analytics/PracticeDashboardFinancialsNew), adjusted production, total collection and treatment
 * acceptance (the amount accepted, with its share of the amount presented) each shown in the app's money form while
 * its switch in the stat type sheet is on.
 */
class StatsByFinancialNewActivity : BaseActivity<ViewBinding>() {

    companion object {
        const val DEFAULT_INDEX: Int = 0
    }

    /** The stat type sheet's three switches: adjusted production, total collection, treatment acceptance. */
    @JvmField
    var showAdjustedProduction = true
    @JvmField
    var showTotalCollection = true
    @JvmField
    var showTreatmentAcceptance = true

    private var result: StatsByFinancialNewModel? = null

    /** The screen's root and the views it fills. */
    class Views(private val rootView: View) : ViewBinding {
        val text: TextView = rootView.findViewById(R.id.statsNewText)
        val loading: View = rootView.findViewById(R.id.statsNewLoading)
        override fun getRoot(): View = rootView
    }

    override fun createBinding(layoutInflater: LayoutInflater): ViewBinding {
        return Views(layoutInflater.inflate(R.layout.activity_stats_by_financial_new, null, false))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<View>(R.id.statsNewBack).setOnClickListener { finish() }
        findViewById<View>(R.id.statsNewFilter).setOnClickListener(ActionClickListener(14, this))
        loadData()
    }

    fun loadData() {
        val views = binding as Views
        views.loading.visibility = View.VISIBLE
        val params = HashMap<String, Any>()
        params["isAllRegions"] = AnalyticsFragment.isAllRegions
        params["regions"] = AnalyticsFragment.filterModels.filter { it.isChecked }.joinToString(",") { it.name }
        params["isAllPractices"] = AnalyticsFragment.isAllPractices
        params["practices"] = AnalyticsFragment.practiceFilterModels.filter { it.isChecked }.joinToString(",") { it.id }
        // The period of the analytics tab; a custom range (code 1) with its dates.
        params["chartBy"] = AnalyticsFragment.dateFilterType
        val dates = AnalyticsFragment.selectedDateRange.split(",")
        if (AnalyticsFragment.dateFilterType == 1 && dates.size > 1) {
            params["startDate"] = dates[0]
            params["endDate"] = dates[1]
        }
        RetrofitClient.holder.getInstance().api.getPracticeDashboardFinancialsNew(params).enqueue(object : Callback<StatsByFinancialNewModel> {
            override fun onResponse(call: Call<StatsByFinancialNewModel>, response: Response<StatsByFinancialNewModel>) {
                views.loading.visibility = View.GONE
                result = response.body()
                if (result == null) {
                    views.text.text = getString(R.string.something_went_wrong)
                } else {
                    showStats()
                }
            }

            override fun onFailure(call: Call<StatsByFinancialNewModel>, t: Throwable) {
                views.loading.visibility = View.GONE
                views.text.text = t.message ?: getString(R.string.something_went_wrong)
            }
        })
    }

    private fun showStats() {
        val stats = result?.data?.statsData ?: return
        val lines = ArrayList<String>()
        if (showAdjustedProduction) lines.add("Adjusted production: ${SnackbarHelper.formatAmount(stats.adjustedProduction)}")
        if (showTotalCollection) lines.add("Total collection: ${SnackbarHelper.formatAmount(stats.totalCollection)}")
        if (showTreatmentAcceptance) lines.add("Treatment acceptance: ${SnackbarHelper.formatAmount(stats.treatmentAcceptance)} / ${Math.round(stats.acceptedPercentage.toFloat())}%")
        (binding as Views).text.text = lines.joinToString("\n")
    }

    /** The stat type sheet's switches. */
    class FilterChangeListener(private val activity: StatsByFinancialNewActivity) : StatTypeSheet.OnFilterAppliedListener {
        override fun onFilterApplied(adjustedProduction: Boolean, totalCollection: Boolean, treatmentAcceptance: Boolean) {
            activity.showAdjustedProduction = adjustedProduction
            activity.showTotalCollection = totalCollection
            activity.showTreatmentAcceptance = treatmentAcceptance
            activity.showStats()
        }
    }
}
