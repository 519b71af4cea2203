/*
 * Exposes each view of layout fragment_provider as a read-only extension property on View, named
 * after its id. The views cover the line chart, card placeholders, shimmer loaders, pager
 * indicators, lists, tabs and text fields. Each getter calls findViewById on its receiver at the
 * moment of the read, searching that view and its children with no caching. Reads must come from
 * the inflated layout or an ancestor of these views.
 */
package kotlinx.android.synthetic.main.fragment_provider.view

/*
 * Stands in for the kotlinx.android.synthetic properties of layout fragment_provider (the plugin
 * that made them isn't available): the views app.analytics.ProviderFragment looks up.
 */

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.ShimmerFrameLayout
import com.github.mikephil.charting.charts.LineChart
import com.google.android.material.card.MaterialCardView
import com.google.android.material.tabs.TabLayout
import com.meetaxle.R
import com.ralvenia.utils.CustomScrollView
import me.relex.circleindicator.CircleIndicator2
import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator

/**
 * The fragment_region package has a property of the same name typed BarChart. A caller's import
 * decides which one it gets, and importing both names into one file would clash.
 */
val View.chart: LineChart get() = findViewById(R.id.chart)
val View.cv_financial_by_practice_placeholder: MaterialCardView get() = findViewById(R.id.cv_financial_by_practice_placeholder)
val View.cv_graph: MaterialCardView get() = findViewById(R.id.cv_graph)
val View.cv_practice_overview_placeholder: MaterialCardView get() = findViewById(R.id.cv_practice_overview_placeholder)
val View.iv_image_1: ImageView get() = findViewById(R.id.iv_image_1)
val View.iv_image_2: ImageView get() = findViewById(R.id.iv_image_2)
val View.iv_image_3: ImageView get() = findViewById(R.id.iv_image_3)
/**
 * This one is read as a TextView, unlike its iv_image_ neighbours, which are ImageViews, so only
 * TextView calls apply to it.
 */
val View.iv_image_single_image: TextView get() = findViewById(R.id.iv_image_single_image)
val View.iv_image_text_1: TextView get() = findViewById(R.id.iv_image_text_1)
val View.iv_image_text_2: TextView get() = findViewById(R.id.iv_image_text_2)
val View.iv_image_text_3: TextView get() = findViewById(R.id.iv_image_text_3)
val View.iv_single_image: ImageView get() = findViewById(R.id.iv_single_image)
val View.nv: CustomScrollView get() = findViewById(R.id.nv)
val View.pageIndicator: CircleIndicator2 get() = findViewById(R.id.pageIndicator)
/**
 * The two indicators are of different library types: pageIndicator is a CircleIndicator2 and this
 * one is a ScrollingPagerIndicator.
 */
val View.pageIndicatorFinancial_Practice: ScrollingPagerIndicator get() = findViewById(R.id.pageIndicatorFinancial_Practice)
val View.rv_financial_by_practice: RecyclerView get() = findViewById(R.id.rv_financial_by_practice)
val View.rv_production_overview: RecyclerView get() = findViewById(R.id.rv_production_overview)
val View.rv_providers_data: RecyclerView get() = findViewById(R.id.rv_providers_data)
val View.rv_stats_by_treatment_acceptance: RecyclerView get() = findViewById(R.id.rv_stats_by_treatment_acceptance)
/**
 * While the view tree is unchanged, repeated reads return the same ShimmerFrameLayout instance.
 * Starting the shimmer through one read and stopping it through a later read therefore acts on the
 * same view.
 */
val View.shimmer_view_financial_by_practice: ShimmerFrameLayout get() = findViewById(R.id.shimmer_view_financial_by_practice)
val View.shimmer_view_practice_overview: ShimmerFrameLayout get() = findViewById(R.id.shimmer_view_practice_overview)
val View.shimmer_view_treatment_acceptance: ShimmerFrameLayout get() = findViewById(R.id.shimmer_view_treatment_acceptance)
val View.tab_layout: TabLayout get() = findViewById(R.id.tab_layout)
val View.tab_layout_provider: TabLayout get() = findViewById(R.id.tab_layout_provider)
val View.tv_number_of_providers: TextView get() = findViewById(R.id.tv_number_of_providers)
val View.tv_provider_type: TextView get() = findViewById(R.id.tv_provider_type)
val View.tv_provider_type_value: TextView get() = findViewById(R.id.tv_provider_type_value)
val View.tv_providers_name: TextView get() = findViewById(R.id.tv_providers_name)
val View.tv_purpose_view_all: TextView get() = findViewById(R.id.tv_purpose_view_all)
val View.tv_purpose_view_financial_by_practice: TextView get() = findViewById(R.id.tv_purpose_view_financial_by_practice)
val View.view_all_stats: View get() = findViewById(R.id.view_all_stats)
val View.view_select_provider: View get() = findViewById(R.id.view_select_provider)
