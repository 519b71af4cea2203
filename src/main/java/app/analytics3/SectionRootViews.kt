package app.analytics3

import android.view.View
import app.analytics2.RegionFragment
import app.hygiene.analytics.HygieneFragment
import app.review.dashboard.ReviewFragment

/*
 * Stands in for the sections' root-view accessors that AnalyticsFragment.selectTab calls (as
 * getRootView()) but the Kotlin sections don't declare under that name.
 */

fun RegionFragment.getRootView(): View = mRootView

fun HygieneFragment.getRootView(): View = rootView

fun ReviewFragment.getRootView(): View = mRootView
