/*
 * Exposes each view of layout fragment_region as a read-only extension property on View, named
 * after its id. The views cover the bar and pie charts, cards, shimmer loaders, pager indicators,
 * lists and value labels. Most getters are plain findViewById lookups on the receiver, redone on
 * every read. The included no-data layouts differ: the first two are wrapped in an
 * EmptyLayoutBinding and the third is returned as a bare View.
 */
package kotlinx.android.synthetic.main.fragment_region.view

/*
 * Stands in for the kotlinx.android.synthetic properties of layout fragment_region (the plugin
 * that made them isn't available): the views app.analytics2.RegionFragment looks up. The two
 * included no-data layouts come as their EmptyLayoutBinding, whose root the fragment shows.
 */

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.databinding.EmptyLayoutBinding
import com.airbnb.lottie.LottieAnimationView
import com.facebook.shimmer.ShimmerFrameLayout
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.PieChart
import com.google.android.material.card.MaterialCardView
import com.google.android.material.tabs.TabLayout
import com.meetaxle.R
import com.ralvenia.utils.CustomScrollView
import me.relex.circleindicator.CircleIndicator2
import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator

/**
 * Here chart is typed BarChart, while the fragment_provider package gives the same name as a
 * LineChart, so the caller's import picks which type is read.
 */
val View.chart: BarChart get() = findViewById(R.id.chart)
val View.cl_data: ConstraintLayout get() = findViewById(R.id.cl_data)
val View.cv_financial_by_practice: MaterialCardView get() = findViewById(R.id.cv_financial_by_practice)
val View.cv_financial_by_practice_placeholder: MaterialCardView get() = findViewById(R.id.cv_financial_by_practice_placeholder)
val View.cv_graph: MaterialCardView get() = findViewById(R.id.cv_graph)
val View.cv_practice_overview_placeholders: MaterialCardView get() = findViewById(R.id.cv_practice_overview_placeholders)
val View.cv_production: MaterialCardView get() = findViewById(R.id.cv_production)
/**
 * Unlike the plain lookups, each read builds a new EmptyLayoutBinding around the found view. Two
 * reads therefore give different binding objects over one view, and a caller touching it often can
 * keep one.
 */
val View.layoutNoDataFinancial: EmptyLayoutBinding get() = EmptyLayoutBinding(findViewById(R.id.layoutNoDataFinancial))
val View.layoutNoDataFinancial2: EmptyLayoutBinding get() = EmptyLayoutBinding(findViewById(R.id.layoutNoDataFinancial2))
/**
 * The third no-data layout is given as its bare View, not wrapped in a binding, so callers show or
 * hide it directly.
 */
val View.layoutNoDataFinancial3: View get() = findViewById(R.id.layoutNoDataFinancial3)
val View.loader: LottieAnimationView get() = findViewById(R.id.loader)
val View.nv: CustomScrollView get() = findViewById(R.id.nv)
val View.pageIndicator: CircleIndicator2 get() = findViewById(R.id.pageIndicator)
val View.pageIndicatorFinancial_region: ScrollingPagerIndicator get() = findViewById(R.id.pageIndicatorFinancial_region)
val View.piechart: PieChart get() = findViewById(R.id.piechart)
val View.rv_financial_by_region: RecyclerView get() = findViewById(R.id.rv_financial_by_region)
val View.rv_piechart_stat_value: RecyclerView get() = findViewById(R.id.rv_piechart_stat_value)
val View.rv_production_overview: RecyclerView get() = findViewById(R.id.rv_production_overview)
/**
 * These shimmer names and ids match those in fragment_provider, yet each lookup searches only
 * within the receiver it is called on.
 */
val View.shimmer_view_financial_by_practice: ShimmerFrameLayout get() = findViewById(R.id.shimmer_view_financial_by_practice)
val View.shimmer_view_practice_overview: ShimmerFrameLayout get() = findViewById(R.id.shimmer_view_practice_overview)
val View.shimmer_view_stats_by_financials: ShimmerFrameLayout get() = findViewById(R.id.shimmer_view_stats_by_financials)
val View.tab_layout: TabLayout get() = findViewById(R.id.tab_layout)
val View.tv_adjusted_production_values: TextView get() = findViewById(R.id.tv_adjusted_production_values)
val View.tv_purpose_view_all: TextView get() = findViewById(R.id.tv_purpose_view_all)
val View.tv_purpose_view_financial_by_region: TextView get() = findViewById(R.id.tv_purpose_view_financial_by_region)
val View.tv_total_collection_values: TextView get() = findViewById(R.id.tv_total_collection_values)
val View.view_all_region: View get() = findViewById(R.id.view_all_region)
