/*
 * Shows practice-wise review data passed in under "reviewsList" in one recycler. Tapping a row
 * opens a PracticeReviewBottomSheet for that row. The activity itself is the adapter's click
 * listener, so every tap comes back through onPracticeClicked, which hands the tapped item to the
 * sheet.
 */
package com.ralvenia.views.homeDashboard.review.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseActivity
import app.ui.listeners.ViewClickListener
import com.ralvenia.models.ReviewDatumPracticeWise
import com.meetaxle.R
import app.databinding.RecyclerPanelBinding
import app.callchat.SnackbarHelper
import app.recyclerview.RecyclerSetup
import app.adapters2.ReviewsByPracticeAdapter
import app.bottomsheet2.PracticeReviewBottomSheet
import app.log.ViewUtils

class ReviewsByPracticeActivity : BaseActivity<RecyclerPanelBinding>(),
    ReviewsByPracticeAdapter.PracticeClickListener {

    companion object {
        const val defaultIndex = 0
    }

    private val reviewList = ArrayList<ReviewDatumPracticeWise>()

    /**
     * The item travels in the fragment's arguments Bundle under "data". The system restores
     * arguments when it recreates the fragment, so the sheet keeps its data across recreation.
     */
    override fun onPracticeClicked(data: ReviewDatumPracticeWise) {
        val practiceReviewBottomSheet =
            PracticeReviewBottomSheet()
        val bundle = Bundle()
        bundle.putSerializable("data", data)
        practiceReviewBottomSheet.arguments = bundle
        practiceReviewBottomSheet.show(
            supportFragmentManager,
            practiceReviewBottomSheet.tag
        )
    }

    override fun finishScreen() {
        finish()
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }

    // Binds the inflated layout, failing on the first missing child view
    override fun inflateBinding(inflater: LayoutInflater): RecyclerPanelBinding {
        val rootView = layoutInflater.inflate(R.layout.activity_reviews_by_practice, null, false)
        // id always holds the last ID looked up, so the thrown message names the first missing
        // view. R.id.view only has to exist; it is not kept in the binding.
        var id = R.id.iv_back
        val ivBack = ViewUtils.findChildViewById<ImageView>(rootView, id)
        if (ivBack != null) {
            id = R.id.rv_production_overview
            val rvProductionOverview = ViewUtils.findChildViewById<RecyclerView>(rootView, id)
            if (rvProductionOverview != null) {
                id = R.id.tv_heading
                val tvHeading = ViewUtils.findChildViewById<TextView>(rootView, id)
                if (tvHeading != null) {
                    id = R.id.view
                    if (ViewUtils.findChildViewById<View>(rootView, id) != null) {
                        return RecyclerPanelBinding(
                            rootView as ConstraintLayout,
                            ivBack,
                            rvProductionOverview,
                            tvHeading
                        )
                    }
                }
            }
        }
        val resourceName = rootView.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SnackbarHelper.init(this, "a")
        binding?.tvTitle?.text = resources.getString(R.string.reviews_by_practice)
        // The cast is unchecked, and the list goes straight to the adapter.
        var list = intent.getSerializableExtra("reviewsList") as ArrayList<ReviewDatumPracticeWise>
        val adapter = ReviewsByPracticeAdapter("full",list, this)
        binding?.recyclerView?.let { RecyclerSetup.setup(1, it) }
        binding?.recyclerView?.adapter = adapter
        binding?.iconLeft?.setOnClickListener(ViewClickListener(20, this))
    }
}
