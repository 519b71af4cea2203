/*
 * Exposes each view of layout activity_review_overview as a read-only extension property on View,
 * named after its id. Every getter runs findViewById on its receiver, which searches that view and
 * its descendants afresh on each read, and nothing is cached, so a view used in a loop is better
 * held in a local. The receiver has to be the inflated layout or a view that contains these ids.
 */
package kotlinx.android.synthetic.main.activity_review_overview.view

/*
 * Stands in for the kotlinx.android.synthetic properties of layout activity_review_overview (the
 * plugin that made them isn't available): the views app.review.dashboard.ReviewOverviewFragment
 * looks up.
 */

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.meetaxle.R

/**
 * The found view is cast to the declared type, so if the view under this id is of another class,
 * reading the property throws ClassCastException.
 */
val View.cl_archive: ConstraintLayout get() = findViewById(R.id.cl_archive)
val View.cl_flagged: ConstraintLayout get() = findViewById(R.id.cl_flagged)
val View.cl_recent: ConstraintLayout get() = findViewById(R.id.cl_recent)
val View.et_search: TextView get() = findViewById(R.id.et_search)
val View.iv_back: ImageView get() = findViewById(R.id.iv_back)
val View.iv_cross: ImageView get() = findViewById(R.id.iv_cross)
val View.iv_filter_review: ImageView get() = findViewById(R.id.iv_filter_review)
val View.loader_main: LottieAnimationView get() = findViewById(R.id.loader_main)
val View.progress_bar_archive: ProgressBar get() = findViewById(R.id.progress_bar_archive)
val View.progress_bar_flagged: ProgressBar get() = findViewById(R.id.progress_bar_flagged)
val View.progress_bar_recent: ProgressBar get() = findViewById(R.id.progress_bar_recent)
val View.rv_archive: RecyclerView get() = findViewById(R.id.rv_archive)
val View.rv_flagged: RecyclerView get() = findViewById(R.id.rv_flagged)
val View.rv_recent: RecyclerView get() = findViewById(R.id.rv_recent)
val View.tv_view_all: TextView get() = findViewById(R.id.tv_view_all)
val View.view_archive: View get() = findViewById(R.id.view_archive)
val View.view_dividers: View get() = findViewById(R.id.view_dividers)
val View.view_flagged: View get() = findViewById(R.id.view_flagged)
val View.view_loader: ConstraintLayout get() = findViewById(R.id.view_loader)
val View.view_recent: View get() = findViewById(R.id.view_recent)
