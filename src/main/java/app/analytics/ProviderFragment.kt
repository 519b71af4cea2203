/*
 * Shows provider analytics for the filters held in AnalyticsFragment: a row of date tabs, a
 * production carousel, a treatment stats list, a financial-by-practice carousel and a line chart
 * with one line per provider. onCreateView builds the views and starts the collectors and the
 * first load. loadProviderData clears the shared lists and asks the view model for a filtered
 * load. bindProviderHeaders fills the provider summary and hands the list to renderChart. Tapping
 * a chart point calls openCompareProviders, which snapshots the shared filters before starting
 * CompareProvidersActivity, and onResume writes that snapshot back.
 */
package app.analytics

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.ralvenia.models.Cards
import com.ralvenia.models.FilterModel
import com.ralvenia.models.FilterModelForPractice
import com.ralvenia.models.FinancialChartData
import com.ralvenia.models.PracticeOverviewDatum
import com.ralvenia.utils.AxleApplication
import com.ralvenia.views.homeDashboard.analytics.subFragments.providerSection.viewmodel.ProviderViewModel
import com.ralvenia.views.homeDashboard.analytics.subFragments.providerSection.views.CompareProvidersActivity
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.meetaxle.R
import kotlinx.android.synthetic.main.fragment_provider.view.*
import kotlinx.coroutines.launch
import app.adapters.PracticeOverviewAdapter2
import app.adapters.TreatmentStatsAdapter
import app.analytics3.AnalyticsFragment
import app.chat.gallery.LeftAxisValueFormatter as LeftAxisFormatter
import app.log.ViewUtils
import app.log.hide
import app.log.invisible
import app.log.show
import app.ui.clicks.ActionClickListener
import app.ui.clicks.ClickDispatcher
import app.ui.clicks.ViewClickDispatcher
import app.callchat.AppUtils
import financials.adapters.FinancialChartAdapter
import financials.adapters.PracticeOverviewAdapter
import providers.LoadFilteredProviderAnalyticsCoroutine
import providers.LoadProviderAnalyticsCoroutine

/**
 * The fragment is its own chart listener: renderChart registers it, so any tapped point reaches
 * onValueSelected.
 */
class ProviderFragment : InjectableFragment(), OnChartValueSelectedListener {
    /**
     * Stops the compare screen from starting twice. openCompareProviders clears it before
     * launching, and onResume sets it back to true on every resume.
     */
    var compareOpenAllowed: Boolean = true
    /**
     * Created in onCreateView with cards. loadProviderData notifies it after clearing that list.
     */
    lateinit var practiceAdapter: PracticeOverviewAdapter2
    lateinit var statsByTreatmentAdapter: TreatmentStatsAdapter
    /**
     * Created with practiceOverviewData, the same list given to statsByTreatmentAdapter, so both
     * are notified when that list is cleared.
     */
    lateinit var financialByPracticeAdapter: PracticeOverviewAdapter
    lateinit var rootView: View
    /**
     * Date filter type captured in openCompareProviders and written back to
     * AnalyticsFragment.dateFilterType in onResume.
     */
    var savedChartBy: Int = 0
    // Set by FilterTabListener to 1 when a tab past the six date tabs is chosen.
    @JvmField var filterTabType: Int = 0
    /**
     * True from openCompareProviders until the next onResume has restored the snapshots; onResume
     * restores nothing while it is false.
     */
    var filtersChanged: Boolean = false

    /**
     * Read by both the treatment stats list and the financial carousel, cleared before each
     * filtered load and sent to the compare screen.
     */
    @JvmField val practiceOverviewData = ArrayList<PracticeOverviewDatum>()
    @JvmField val cards = ArrayList<Cards>()
    @JvmField
    val allProviders = ArrayList<FinancialChartData>()
    /**
     * Rebuilt by renderChart from the first provider's points. IndexAxisValueFormatter maps each
     * integer x to the label at that index.
     */
    val chartLabels = ArrayList<String>()
    /**
     * Each carousel has its own PagerSnapHelper, because a snap helper is attached to one
     * RecyclerView at a time.
     */
    val productionSnapHelper = PagerSnapHelper()
    val financialSnapHelper = PagerSnapHelper()
    @JvmField val providersList = ArrayList<FinancialChartData>()

    companion object{
        // Chart metric tab whose label tv_provider_type shows when the view is created.
        const val DEFAULT_INDEX = 0
    }


    /**
     * View Model
     */
    val providerViewModel: ProviderViewModel by viewModels()
    /**
     * Copies of AnalyticsFragment's shared filter lists taken when the compare screen opens, so
     * onResume can put the filters back as they were.
     */
    val filterSnapshot = ArrayList<FilterModel>()
    val practiceFilterSnapshot = ArrayList<FilterModelForPractice>()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        rootView = inflater.inflate(R.layout.fragment_provider, container, false)

        AppUtils.styleChart(rootView.chart, requireContext())

        // Both collectors run in the fragment's lifecycleScope and are given this fragment, so
        // they are cancelled when its lifecycle is destroyed.
        lifecycleScope.launch(block = ProviderFilterCollector(this@ProviderFragment))

        lifecycleScope.launch(block = ProviderDataCollector(this@ProviderFragment))


        //region Filter TabLayout Setup
        rootView.tab_layout.addTab(
            rootView.tab_layout.newTab().setText(requireContext().resources.getString(R.string.today))
        )
        rootView.tab_layout.addTab(
            rootView.tab_layout.newTab().setText(requireContext().resources.getString(R.string.this_week))
        )
        rootView.tab_layout.addTab(
            rootView.tab_layout.newTab().setText(requireContext().resources.getString(R.string.last_month))
        )
        rootView.tab_layout.addTab(
            rootView.tab_layout.newTab().setText(requireContext().resources.getString(R.string.this_month))
        )
        rootView.tab_layout.addTab(
            rootView.tab_layout.newTab().setText(requireContext().resources.getString(R.string.this_year))
        )
        rootView.tab_layout.addTab(
            rootView.tab_layout.newTab().setText(requireContext().resources.getString(R.string.last_year))
        )
        // The unfiltered first load runs in the view model's scope rather than the view's. Tab
        // order matters: indices 0 to 5 are the six date ranges, and updateTabIndicator treats
        // index 6 as an extra hidden tab.
        providerViewModel.viewModelScope.launch(block = LoadProviderAnalyticsCoroutine(providerViewModel))
        // Selects index 3 before FilterTabListener is added, so this first selection does not
        // reach that listener.
        updateTabIndicator(3)
        rootView.tab_layout.addOnTabSelectedListener(FilterTabListener(this))
        //endregion


        //region Production Overview Adapter
        rootView.rv_production_overview.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        practiceAdapter =
            PracticeOverviewAdapter2("half", requireActivity(), cards, "", true)
        rootView.rv_production_overview.adapter = practiceAdapter
        // The page indicator gets the same snap helper that is attached on the next line, so it
        // follows the snapped page.
        rootView.pageIndicator.attachToRecyclerView(rootView.rv_production_overview, productionSnapHelper)
        productionSnapHelper.attachToRecyclerView(rootView.rv_production_overview)
        //endregion


        //region Treatment Adapter
        rootView.rv_stats_by_treatment_acceptance.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        statsByTreatmentAdapter = TreatmentStatsAdapter(
            requireContext(),
            practiceOverviewData,
            "s", true
        )
        rootView.rv_stats_by_treatment_acceptance.adapter = statsByTreatmentAdapter

        // The link shows only for more than four rows: five rows show it, four hide it.
        // loadProviderData hides it again before each load.
        if (practiceOverviewData.size > 4) {
            rootView.view_all_stats.show()
        } else {
            rootView.view_all_stats.hide()
        }
        // Argument 0 marks this link; the financial link below passes 1 to the same listener type.
        rootView.view_all_stats.setOnClickListener(TreatmentOrStatsClickListener(this, 0))
        //endregion


        //region Financial Adapter
        rootView.rv_financial_by_practice.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        financialByPracticeAdapter =
            PracticeOverviewAdapter("half", practiceOverviewData)
        rootView.rv_financial_by_practice.adapter = financialByPracticeAdapter
        rootView.pageIndicatorFinancial_Practice.attachToRecyclerView(rootView.rv_financial_by_practice)
        financialSnapHelper.attachToRecyclerView(rootView.rv_financial_by_practice)
        rootView.tv_purpose_view_all.setOnClickListener(ViewClickDispatcher(15, this))
        //endregion

        //region Chart TabLayout Setup
        rootView.tab_layout_provider.addTab(
            rootView.tab_layout_provider.newTab()
                .setText(requireContext().resources.getString(R.string.adjusted_production))
        )
        rootView.tab_layout_provider.addTab(
            rootView.tab_layout_provider.newTab()
                .setText(requireContext().resources.getString(R.string.diagnosed_per_exam))
        )
        rootView.tab_layout_provider.addTab(
            rootView.tab_layout_provider.newTab()
                .setText(requireContext().resources.getString(R.string.treatment_acceptance))
        )
        // The selected chart tab also drives renderChart: index 0 plots adjusted production, 1
        // diagnosed per exam and any other index treatment acceptance, so these three tabs must
        // stay in this order.
        rootView.tv_provider_type.text = rootView.tab_layout_provider.getTabAt(DEFAULT_INDEX)!!.text
        rootView.tab_layout_provider.addOnTabSelectedListener(ProviderTabListener(this))
        rootView.view_select_provider.setOnClickListener(ActionClickListener(16,this))
        rootView.cv_graph.setOnClickListener(ClickDispatcher(9, this))
        rootView.tv_purpose_view_financial_by_practice.setOnClickListener(TreatmentOrStatsClickListener(this, 1))
        //endregion

        return rootView
    }


    /**
     * Ends the loading state. It stops all three shimmers, hides the two card placeholders and the
     * treatment shimmer, shows the chart, and re-enables page scrolling and the date tabs.
     */
    fun showShimmerPlaceholders() {
        rootView.shimmer_view_practice_overview.stopShimmer()
        rootView.cv_practice_overview_placeholder.invisible()

        rootView.shimmer_view_treatment_acceptance.stopShimmer()
        rootView.shimmer_view_treatment_acceptance.hide()

        rootView.shimmer_view_financial_by_practice.stopShimmer()
        rootView.cv_financial_by_practice_placeholder.invisible()

        rootView.chart.show()

        rootView.nv.setEnableScrolling(true)

        AppUtils.setTabsEnabled(rootView.tab_layout, true)
    }

    /**
     * Enters the loading state, the reverse of showShimmerPlaceholders. The date tabs are disabled
     * first so no filter can be picked mid-load, then the page is scrolled to the top and locked,
     * the placeholders shimmer and the chart goes invisible.
     */
    fun hideShimmerPlaceholders() {
        AppUtils.setTabsEnabled(rootView.tab_layout, false)
        rootView.nv.scrollTo(0, 0)
        rootView.nv.setEnableScrolling(false)

        rootView.cv_practice_overview_placeholder.show()
        rootView.shimmer_view_practice_overview.startShimmer()

        rootView.shimmer_view_treatment_acceptance.show()
        rootView.shimmer_view_treatment_acceptance.startShimmer()

        rootView.cv_financial_by_practice_placeholder.show()
        rootView.shimmer_view_financial_by_practice.startShimmer()

        rootView.chart.invisible()
    }

    /**
     * All eight avatar views are hidden first, so only the ones that fit the current count end up
     * visible. iv_single_image and iv_image_1 to 3 are not shown again in this method.
     */
    fun bindProviderHeaders(list: ArrayList<FinancialChartData>) {
        rootView.iv_single_image.hide()
        rootView.iv_image_1.hide()
        rootView.iv_image_2.hide()
        rootView.iv_image_3.hide()
        rootView.iv_image_single_image.hide()
        rootView.iv_image_text_1.hide()
        rootView.iv_image_text_2.hide()
        rootView.iv_image_text_3.hide()
        // Empty list: a dash avatar, a count of 0 and the no-provider text. fitScreen resets any
        // zoom, and renderChart is not called.
        if (list.size == 0) {
            rootView.iv_image_single_image?.show()
            rootView.iv_image_single_image.text = "-"
            rootView.tv_number_of_providers?.text =
                "" + list.size + " " + requireContext().resources.getString(R.string.providers)
            rootView.tv_providers_name?.text =
                requireContext().resources.getString(R.string.no_provider)
            rootView.chart.fitScreen()
            rootView.rv_providers_data?.hide()

        } else {
            rootView.rv_providers_data?.show()

            // Several providers: initials for the first two, a third only when there are at least
            // three, and a name line such as "X +3" for four providers, meaning the first name
            // plus the count of the rest.
            if (list.size > 1) {
                rootView.iv_image_text_1?.show()
                rootView.iv_image_text_1.text = AppUtils.formatName(list[0].providerName)
                rootView.iv_image_text_2?.show()
                rootView.iv_image_text_2.text = AppUtils.formatName(list[1].providerName)
                if (list.size > 2) {
                    rootView.iv_image_text_3?.show()
                    rootView.iv_image_text_3.text = AppUtils.formatName(list[2].providerName)
                }
                rootView.tv_number_of_providers?.text =
                    "" + list.size + " " + requireContext().resources.getString(R.string.providers)
                rootView.tv_providers_name?.text = "" + list[0].providerName + " +" + (list.size - 1)
            } else {
                // Exactly one provider: the count label shows that provider's name, and the name
                // label shows the generic provider string.
                rootView.iv_image_single_image?.show()
                rootView.iv_image_single_image.text = AppUtils.formatName(list[0].providerName)
                rootView.tv_number_of_providers?.text = "" + list[0].providerName
                rootView.tv_providers_name?.text =
                    requireContext().resources.getString(R.string.provider)
            }

            renderChart(list)
        }
    }

    /**
     * Precondition: index is from 0 to 6, otherwise getTabAt returns null and the !! throws. Index
     * 6 is a choice beyond the six date tabs. The first time, a blank seventh tab is inserted and
     * its view hidden so a selection can sit there, and the indicator turns white. Picking a date
     * tab while that tab exists restores the app-colour indicator, but the hidden tab stays.
     */
    fun updateTabIndicator(index: Int) {
        if(index == 6 && rootView.tab_layout.tabCount == 6) {

            /* Adding fake tab so that indicator remain visible */
            rootView.tab_layout.addTab(
                rootView.tab_layout.newTab()
                    .setText(""), index
            )
            rootView.tab_layout.getTabAt(index)!!.view.hide()

            /* Setting tab indicator colour to white color */
            rootView.tab_layout.setSelectedTabIndicatorColor(ContextCompat.getColor(requireContext(), R.color.white))
        }else if(index < 6 && rootView.tab_layout.tabCount > 6) {
            rootView.tab_layout.setSelectedTabIndicatorColor(ContextCompat.getColor(requireContext(), R.color.app_color))
        }

        // Selecting also notifies any listeners already added to tab_layout.
        rootView.tab_layout.getTabAt(index)!!.select()
    }


    /**
     * Clears every list that the adapters and the compare screen read, then asks the view model
     * for a filtered load. Each adapter is notified only when its list was non-empty.
     * statsByTreatmentAdapter is notified in both branches.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun loadProviderData(mRegions: String, mPractices: String, mDateRange: String, isAllRegions: Boolean, isAllPractices: Boolean) {

        rootView.view_all_stats.hide()

        allProviders.clear()

        if (this.cards.size > 0) {
            this.cards.clear()
            practiceAdapter.notifyDataSetChanged()
            statsByTreatmentAdapter.notifyDataSetChanged()
        }
        if (practiceOverviewData.size > 0) {
            practiceOverviewData.clear()
            financialByPracticeAdapter.notifyDataSetChanged()
            statsByTreatmentAdapter.notifyDataSetChanged()
        }


        // chartBy copies the shared date filter type, and providers is always sent empty from
        // here.
        val params = HashMap<String, Any>()
        params["isAllPractices"] = isAllPractices
        params["practices"] = mPractices
        params["isAllRegions"] = isAllRegions
        params["regions"] = mRegions
        params["chartBy"] = AnalyticsFragment.dateFilterType
        params["providers"] = ""

        // Custom date range: "start,end"
        if (AnalyticsFragment.dateFilterType == 1) {
            // Precondition for type 1: mDateRange holds a start and an end separated by a comma.
            // For example "A,B" gives startDate A and endDate B, and a string without a comma
            // makes myDates[1] throw. Other types send no dates.
            ViewUtils.log("SPLIT_DATE_PROVIDER", mDateRange)
            val myDates = mDateRange.split(",")
            params["startDate"] = myDates[0]
            params["endDate"] = myDates[1]
        }

        // Runs in the view model's scope, with the params map built above.
        providerViewModel.viewModelScope.launch(block = LoadFilteredProviderAnalyticsCoroutine(providerViewModel, params))
    }

    /**
     * Opens the comparison screen at most once per resume. It first copies the filter lists, the
     * date filter type and the stored custom string, because onResume writes these back and
     * replaces whatever the shared state holds on return.
     */
    fun openCompareProviders() {
        if (compareOpenAllowed) {
            compareOpenAllowed = false

            filterSnapshot.clear()
            filterSnapshot.addAll(AnalyticsFragment.filterModels)
            practiceFilterSnapshot.clear()
            practiceFilterSnapshot.addAll(AnalyticsFragment.practiceFilterModels)
            savedChartBy = AnalyticsFragment.dateFilterType
            filtersChanged = true

            // Saves the stored custom value under custom_temp for onResume. The !! throws if the
            // app instance or that value is null.
            AxleApplication.getInstance()?.saveString("custom_temp", AxleApplication.getInstance()?.getString("custom")!!)

            // Extras carry the date tab, the metric tab and three lists. The lists go through the
            // Serializable overload of putExtra, so their elements must be serializable.
            val hygieneIntent = Intent(requireActivity(), CompareProvidersActivity::class.java).apply {
                putExtra("selectedPosition", rootView.tab_layout.selectedTabPosition)
                putExtra("providersList", providersList)
                putExtra("tabPosition", rootView.tab_layout_provider.selectedTabPosition)
                putExtra("allProviders", allProviders)
                putExtra("providerOverviewData", practiceOverviewData)
            }
            startActivity(hygieneIntent)
        }
    }

    /**
     * Rebuilds the chart for the selected metric: one LineDataSet per provider, with x as the
     * point index and y as the metric value. total sums that metric over every point of every
     * provider. For example, two providers with [10, 20] and [5, 5] on tab 0 give 40, shown in
     * tv_provider_type_value.
     */
    fun renderChart(list: ArrayList<FinancialChartData>) {
        // Clears any highlight before the reset, so the old selection does not carry over to the
        // new data.
        rootView.chart.highlightValues(null)

        AppUtils.resetChart(rootView.chart)

        // The list under the chart gets a new adapter on every render, given the same metric tab
        // as the lines.
        rootView.rv_providers_data?.adapter =
            FinancialChartAdapter(requireActivity(), list, rootView.tab_layout_provider.selectedTabPosition)

        val dataSets: ArrayList<ILineDataSet> = arrayListOf()

        chartLabels.clear()
        var total = 0.0

        list.forEach { _providerData ->
            val providerDataSet: ArrayList<Entry> = arrayListOf()

            _providerData.data.forEachIndexed { index, _entry ->
                when (rootView.tab_layout_provider.selectedTabPosition) {
                    0 -> {
                        providerDataSet.add(
                            Entry(
                                index.toFloat(),
                                _entry.adjustedProduction.toFloat()
                            )
                        )
                        total += _entry.adjustedProduction.toFloat()
                    }
                    1 -> {
                        providerDataSet.add(
                            Entry(
                                index.toFloat(),
                                _entry.diagnosedPerExam.toFloat()
                            )
                        )
                        total += _entry.diagnosedPerExam.toFloat()
                    }
                    else -> {
                        providerDataSet.add(
                            Entry(
                                index.toFloat(),
                                _entry.treatmentAcceptance.toFloat()
                            )
                        )
                        total += _entry.treatmentAcceptance.toFloat()
                    }

                }
                // X-axis labels are taken from the first provider only
                if (dataSets.isEmpty()) {
                    // dataSets gains its first set only after the first provider's loop ends,
                    // which is why only that provider adds labels. For date filter types 4 and 5,
                    // a label joins name and number with a space.
                    chartLabels.add(
                        if (AnalyticsFragment.dateFilterType == 4 || AnalyticsFragment.dateFilterType == 5) {
                            _entry.name + " " + _entry.number
                        } else {
                            _entry.name
                        }
                    )
                }
            }

            // The colour index is dataSets.size before this set is added, so the first provider
            // gets 0, the second 1, and so on.
            LineDataSet(providerDataSet, _providerData.providerName).apply {
                setDrawHorizontalHighlightIndicator(false)
                setDrawVerticalHighlightIndicator(false)
                mode = LineDataSet.Mode.HORIZONTAL_BEZIER
                AppUtils.providerColor(dataSets.size, requireActivity()).let {
                    color = it
                    setCircleColor(it)
                }
                setDrawValues(false)
                setDrawCircles(false)
                fillColor = ContextCompat.getColor(requireContext(), R.color.transparent)
                setHighlightLineWidth(0f)

                lineWidth = 2f
                setDrawFilled(false)
                dataSets.add(this)
            }
        }

        rootView.tv_provider_type_value.text = AppUtils.formatValue(total.toFloat())

        val fontRegular: Typeface? = ResourcesCompat.getFont(requireContext(), R.font.eina_02_regular)

        rootView.chart.xAxis?.apply {
            typeface = fontRegular
            setTextColor(ContextCompat.getColor(requireContext(), R.color.dark_grey))
            setTextSize(10f)
            setDrawAxisLine(false)
            setDrawGridLines(false)
            position = XAxis.XAxisPosition.BOTTOM
            setAvoidFirstLastClipping(true)


            // Points from other providers use the same x indices, so they share the first
            // provider's labels.
            valueFormatter = IndexAxisValueFormatter(chartLabels)
        }

        rootView.chart.axisLeft?.apply {
            typeface = fontRegular
            setTextColor(ContextCompat.getColor(requireContext(), R.color.dark_grey))
            setDrawAxisLine(false)
            setTextSize(10f)
            valueFormatter = LeftAxisFormatter()
            setDrawZeroLine(true)
            setZeroLineWidth(1f)
            gridColor = ContextCompat.getColor(requireContext(), R.color.divider_color)
            setGridLineWidth(1f)
        }

        rootView.chart.axisRight?.apply {
            setDrawAxisLine(false)
            setDrawGridLines(false)
            isEnabled = false
        }



        rootView.chart.description?.isEnabled = false

        rootView.chart.setDrawBorders(false)

        rootView.chart.setBackgroundColor(Color.TRANSPARENT)

        rootView.chart.legend?.isEnabled = false

        rootView.chart.setDrawGridBackground(false)

        rootView.chart.setPinchZoom(false)

        rootView.chart.setDoubleTapToZoomEnabled(false)

        val lineData = LineData(dataSets)
        rootView.chart.setData(lineData)
        // Granularity 1 keeps the axis from placing labels between indices, where the formatter
        // has no label.
        rootView.chart.xAxis.granularity = 1f

        rootView.chart.extraBottomOffset = 10F
        rootView.chart.extraRightOffset = 20F

        // The left axis starts at zero even when every value is higher.
        rootView.chart.axisLeft.axisMinimum = 0f
        // Set after setData, since it works on the loaded data. With 12 labels only 7 show at once
        // and the rest scroll; any other count shows all of them, so 6 labels give a range of 6.
        rootView.chart.setVisibleXRangeMaximum(if (chartLabels.size == 12) 7f else chartLabels.size.toFloat())

        rootView.chart.setDragDecelerationEnabled(false)

        rootView.chart.invalidate()

        // Registered after each render, so taps on the new lines reach onValueSelected.
        rootView.chart.setOnChartValueSelectedListener(this)
    }



    /**
     * Any tapped point opens the compare screen, whichever provider it belongs to; the entry and
     * highlight are not used.
     */
    override fun onValueSelected(e: Entry?, h: Highlight?) {
        openCompareProviders()
    }

    override fun onNothingSelected() {

    }

    /**
     * Runs on every resume, including the first. After the compare screen, the filter lists, date
     * type and custom string are put back from the snapshots, and then the guard is reopened so
     * the next chart tap can open the screen again.
     */
    override fun onResume() {

        if (filtersChanged) {
            AnalyticsFragment.filterModels.clear()
            AnalyticsFragment.filterModels.addAll(filterSnapshot)
            AnalyticsFragment.practiceFilterModels.clear()
            AnalyticsFragment.practiceFilterModels.addAll(practiceFilterSnapshot)
            AnalyticsFragment.dateFilterType = savedChartBy
            val tempString = AxleApplication.getInstance()?.getString("custom_temp")
            // The !! throws if the app instance or custom_temp is null.
            AxleApplication.getInstance()?.saveString("custom", tempString!!)
            filtersChanged = false
        }
        compareOpenAllowed = true

        super.onResume()
    }
}
