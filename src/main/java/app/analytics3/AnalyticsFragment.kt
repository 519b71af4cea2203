/*
 * Hosts one analytics section at a time in the fragementSection container and keeps, in companion
 * fields, the filter state that the sections read. onCreateView picks the first section from mode,
 * wires the purpose row and the filter icon, and publishes its root view. PurposeListener swaps
 * the section and resets the filters. FilterListener stores the chosen regions, practices and date
 * range, then calls selectTab, which either moves the section's tab or, when that tab is already
 * shown, reloads the data through refreshCurrentSection. Companion values outlast each instance
 * until overwritten, except dateFilterType, which onStop puts back to 4.
 */
package app.analytics3

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import app.actions.ActionClickListener
import app.analytics.ProviderFragment
import app.analytics.getRootView
import app.analytics2.RegionFragment
import app.base.BaseFragment
import app.callchat.SnackbarHelper
import app.dashboard.PracticeFragment as NewPracticeFragment
import app.filter.sheets.FilterBottomSheet
import app.filter.sheets.PreferenceSheet
import app.hygiene.analytics.HygieneFragment
import app.log.ViewUtils
import app.review.dashboard.ReviewFragment
import app.ui.clicks.ClickDispatcher
import com.ralvenia.models.FilterModel
import com.ralvenia.models.FilterModelForPractice
import com.ralvenia.utils.AxleApplication
import com.google.android.material.tabs.TabLayout
import com.meetaxle.R
import kotlin.jvm.internal.Ref
import kotlin.text.contains

class AnalyticsFragment(
    private val mode: String?
) : BaseFragment() {

    companion object {
        /**
         * Reassigned on every onCreateView, so it refers to the newest inflated root; as a
         * lateinit, reading it before the first assignment throws
         * UninitializedPropertyAccessException.
         */
        @SuppressLint("StaticFieldLeak")
        lateinit var mRootView: View

        @JvmField
        val filterModels = ArrayList<FilterModel>()
        @JvmField
        val practiceFilterModels = ArrayList<FilterModelForPractice>()
        // Date filter code; 4 is the code used for "this_month"
        @JvmField
        var dateFilterType = 4
        /**
         * May be null, since FilterListener stores whatever it receives; refreshCurrentSection
         * applies !! to it for the provider, region and hygiene sections, where null throws.
         */
        @JvmField
        var selectedRegions: String? = ""
        @JvmField
        var selectedPractices: String? = ""
        @JvmField
        var selectedDateRange = ""
        /**
         * Both flags true together with dateFilterType 4 count as "no filter", and that is the
         * case in which the filter-applied icon is hidden.
         */
        @JvmField
        var isAllRegions = true
        @JvmField
        var isAllPractices = true

        /** The root of the latest onCreateView, as the section screens read it. */
        val rootView: View get() = mRootView

        /** The same root, or null while no analytics view was made (the reviews' date tabs update its icon). */
        val madeRootView: View? get() = if (::mRootView.isInitialized) mRootView else null
    }

    /** Stands in for the holder through which the section screens reach the shared root view. */
    object RootViewHolder {
        /**
         * The JVM getter is renamed because a property named rootView would otherwise compile to
         * getRootView(), clashing with the function below.
         */
        val rootView: View @JvmName("currentRootView") get() = mRootView

        @JvmStatic
        fun getRootView(): View = mRootView
    }

    /**
     * Maps view ids to views found in the current view hierarchy; it is cleared in onDestroyView
     * so that views from a destroyed hierarchy are never returned.
     */
    private val viewCache = mutableMapOf<Int, View>()

    /**
     * Serves from the cache, else searches the fragment's view and caches a hit; it returns null
     * while the fragment has no view, for instance during onCreateView, and null results are never
     * cached.
     */
    fun findCachedView(id: Int): View? =
        viewCache[id] ?: view?.findViewById<View>(id)?.also { viewCache[id] = it }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mRootView = inflater.inflate(R.layout.fragment_analytics, container, false)
        SnackbarHelper.resetFilters(requireContext())

        // A shared box holding the current section, so a section swapped in later by whoever holds
        // this reference replaces the one stored here.
        val fragmentRef = Ref.ObjectRef<Fragment>()

        val tvPurpose: TextView
        val ivArrow = mRootView.findViewById<ImageView>(R.id.iv_arrow)

        // Any mode other than "r", null included, opens the practice section with the purpose
        // picker enabled; "r" opens reviews, hides the arrow and disables the row.
        if (mode != "r") {
            fragmentRef.element = NewPracticeFragment()
            ViewUtils.show(ivArrow)
            mRootView.findViewById<ConstraintLayout>(R.id.cl_purpose).isEnabled = true
            tvPurpose = mRootView.findViewById<TextView>(R.id.tv_purpose)
            tvPurpose.text = resources.getString(R.string.practice)
        } else {
            fragmentRef.element = ReviewFragment()
            ViewUtils.hide(ivArrow)
            mRootView.findViewById<ConstraintLayout>(R.id.cl_purpose).isEnabled = false
            tvPurpose = mRootView.findViewById<TextView>(R.id.tv_purpose)
            tvPurpose.text = resources.getString(R.string.reviews)
        }

        replaceFragment(fragmentRef.element)

        mRootView.findViewById<ConstraintLayout>(R.id.cl_purpose).setOnClickListener(
            ActionClickListener(mRootView, this, fragmentRef, 1)
        )

        mRootView.findViewById<ImageView>(R.id.iv_filter).setOnClickListener(
            ClickDispatcher(12, this)
        )

        return mRootView
    }

    override fun clearCache() {
        viewCache.clear()
    }

    /**
     * Runs when a purpose is chosen: it relabels the row, resets the date code and both "all"
     * flags, updates the filter icon, then installs the section matching the text.
     */
    class PurposeListener(
        private val view: View,
        private val analytics: AnalyticsFragment,
        private val fragmentRef: Ref.ObjectRef<Fragment>
    ) : PreferenceSheet.OnPreferenceSelectedListener {
        override fun onPreferenceSelected(preference: String?) {
            view.findViewById<TextView>(R.id.tv_purpose).text = preference

            dateFilterType = 4

            SnackbarHelper.resetFilters(analytics.requireContext())
            isAllRegions = true
            isAllPractices = true
            if (isAllRegions && isAllPractices && dateFilterType == 4) {
                ViewUtils.hide(analytics.findCachedView(R.id.iv_filter_applied) as ImageView)
            } else {
                ViewUtils.show(analytics.findCachedView(R.id.iv_filter_applied) as ImageView)
            }

            val newFragment: BaseFragment = when {
                // Case-sensitive substring checks in this order, so the first match wins:
                // "Provider Practice" gives ProviderFragment, and text matching none gives
                // HygieneFragment; a null preference throws at !!.
                preference!!.contains("Provider", false) -> ProviderFragment()
                preference!!.contains("Practice", false) -> NewPracticeFragment()
                preference!!.contains("Region", false) -> RegionFragment()
                else -> HygieneFragment()
            }

            // The box is updated before the swap, so anything reading the same reference sees the
            // new section.
            fragmentRef.element = newFragment
            analytics.replaceFragment(newFragment)
        }
    }

    /**
     * Receives the filter sheet's result, stores it in the companion fields, sets the icon and
     * stored date range, and maps the range to a date code and a tab index.
     */
    class FilterListener(
        private val analytics: AnalyticsFragment
    ) : FilterBottomSheet.FilterApplyListener {
        override fun onFilterApplied(
            regions: String?,
            practices: String?,
            dateRange: String,
            isAllRegions: Boolean,
            isAllPractices: Boolean
        ) {
            ViewUtils.log("regions", regions)
            ViewUtils.log("practices", practices)
            ViewUtils.log("dateRange", dateRange)
            ViewUtils.log("isAllRegions", isAllRegions.toString())
            ViewUtils.log("isAllPractices", isAllPractices.toString())

            // The explicit qualifier is needed because the parameters isAllRegions and
            // isAllPractices shadow the companion fields of the same names.
            AnalyticsFragment.selectedRegions = regions
            AnalyticsFragment.selectedPractices = practices
            AnalyticsFragment.selectedDateRange = dateRange
            AnalyticsFragment.isAllRegions = isAllRegions
            AnalyticsFragment.isAllPractices = isAllPractices

            with(analytics) {
                // dateFilterType still holds the previous code here, so the chosen range is
                // compared directly; the new code is set below from selectedDateRange.
                if (isAllRegions && isAllPractices &&
                    selectedDateRange == AxleApplication.getInstance()?.getString("this_month")
                ) {
                    ViewUtils.hide(findCachedView(R.id.iv_filter_applied) as ImageView)
                } else {
                    ViewUtils.show(findCachedView(R.id.iv_filter_applied) as ImageView)
                }

                AxleApplication.getInstance()?.saveString("custom", selectedDateRange)!!

                // Compares the range with strings stored under each key; the first match wins.
                // Codes and tabs: today 2/0, this_week 3/1, last_month 5/2, this_month 4/3,
                // this_year 6/4, last_year 7/5; anything else, a custom range for instance, gives
                // 1/6.
                when (selectedDateRange) {
                    AxleApplication.getInstance()?.getString("today") -> {
                        dateFilterType = 2
                        selectTab(0)
                    }
                    AxleApplication.getInstance()?.getString("this_week") -> {
                        dateFilterType = 3
                        selectTab(1)
                    }
                    AxleApplication.getInstance()?.getString("last_month") -> {
                        dateFilterType = 5
                        selectTab(2)
                    }
                    AxleApplication.getInstance()?.getString("this_month") -> {
                        dateFilterType = 4
                        selectTab(3)
                    }
                    AxleApplication.getInstance()?.getString("this_year") -> {
                        dateFilterType = 6
                        selectTab(4)
                    }
                    AxleApplication.getInstance()?.getString("last_year") -> {
                        dateFilterType = 7
                        selectTab(5)
                    }
                    else -> {
                        dateFilterType = 1
                        selectTab(6)
                    }
                }
            }
        }
    }

    /**
     * Only the date code is reset here; the regions, practices, range and flags keep their values
     * for the next view.
     */
    override fun onStop() {
        super.onStop()
        dateFilterType = 4
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearCache()
    }

    /**
     * Reloads the section in the container with the stored filters; nothing happens when the
     * fragment is detached or when no matching section is found.
     */
    fun refreshCurrentSection() {
        val currentFragment = fragmentManager?.findFragmentById(R.id.fragementSection)
        when (currentFragment) {
            is NewPracticeFragment -> currentFragment.loadDashboard(
                selectedRegions,
                selectedPractices,
                selectedDateRange,
                isAllRegions,
                isAllPractices
            )
            is ProviderFragment -> {
                currentFragment.loadProviderData(
                    selectedRegions!!,
                    selectedPractices!!,
                    selectedDateRange,
                    isAllRegions,
                    isAllPractices
                )
            }
            is RegionFragment -> {
                currentFragment.loadRegionData(
                    selectedRegions!!,
                    selectedPractices!!,
                    selectedDateRange,
                    isAllRegions,
                    isAllPractices
                )
            }
            is HygieneFragment -> {
                currentFragment.loadData(
                    selectedRegions!!,
                    selectedPractices!!,
                    selectedDateRange,
                    isAllRegions,
                    isAllPractices
                )
            }
            is ReviewFragment -> {
                // The reviews section reloads without being passed the stored filters.
                currentFragment.loadDashboard()
            }
        }
    }

    /**
     * Reads the selected tab of the current section's tab_layout and compares it with tabIndex.
     * Example: shown tab 3, requested 1, so the section's own tab method runs; requested 3, so
     * refreshCurrentSection reloads the data instead.
     */
    fun selectTab(tabIndex: Int) {
        val currentFragment = fragmentManager?.findFragmentById(R.id.fragementSection)
        val currentTabIndex = when (currentFragment) {
            is NewPracticeFragment -> {
                val tabLayout = currentFragment.getRootView().findViewById<TabLayout>(R.id.tab_layout)
                tabLayout.selectedTabPosition
            }
            is ProviderFragment -> {
                val tabLayout = currentFragment.getRootView().findViewById<TabLayout>(R.id.tab_layout)
                tabLayout.selectedTabPosition
            }
            is RegionFragment -> {
                val tabLayout = currentFragment.getRootView().findViewById<TabLayout>(R.id.tab_layout)
                tabLayout.selectedTabPosition
            }
            is HygieneFragment -> {
                val tabLayout = currentFragment.getRootView().findViewById<TabLayout>(R.id.tab_layout)
                tabLayout.selectedTabPosition
            }
            is ReviewFragment -> {
                val tabLayout = currentFragment.getRootView().findViewById<TabLayout>(R.id.tab_layout)
                tabLayout.selectedTabPosition
            }
            else -> return
        }

        when {
            currentFragment is NewPracticeFragment && currentTabIndex != tabIndex -> {
                (currentFragment as NewPracticeFragment).selectTab(tabIndex)
            }
            currentFragment is ProviderFragment && currentTabIndex != tabIndex -> {
                (currentFragment as ProviderFragment).updateTabIndicator(tabIndex)
            }
            currentFragment is RegionFragment && currentTabIndex != tabIndex -> {
                (currentFragment as RegionFragment).updateTabState(tabIndex)
            }
            currentFragment is HygieneFragment && currentTabIndex != tabIndex -> {
                (currentFragment as HygieneFragment).selectTab(tabIndex)
            }
            currentFragment is ReviewFragment && currentTabIndex != tabIndex -> {
                (currentFragment as ReviewFragment).styleTab(tabIndex)
            }
            else -> {
                refreshCurrentSection()
            }
        }
    }

    /**
     * Replaces the section in the container. The returned transaction is already committed.
     */
    fun replaceFragment(dashboardFragment: Fragment): FragmentTransaction {
        // Uses the activity's fragment manager; replace removes whatever the container holds, and
        // commit schedules the change rather than applying it at once.
        val transaction = requireActivity().supportFragmentManager.beginTransaction()
        transaction.replace(R.id.fragementSection, dashboardFragment, null)
        transaction.commit()
        return transaction
    }
}
