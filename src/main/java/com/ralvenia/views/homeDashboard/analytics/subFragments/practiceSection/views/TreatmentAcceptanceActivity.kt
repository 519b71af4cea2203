/*
 * Shows treatment acceptance stats for practices or providers in a single vertical list.
 * inflateBinding inflates the layout by hand and checks that five child views exist. If all are
 * found, it wraps the root, the back icon and the stats list into a ListSectionBinding; otherwise
 * it throws. onCreate copies the intent's list into the adapter's data, reads the isProvider flag,
 * and then wires a vertical layout manager, the adapter and a back-icon click dispatcher.
 */
package com.ralvenia.views.homeDashboard.analytics.subFragments.practiceSection.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.TreatmentStatsAdapter
import app.base.BaseActivity
import app.ui.clicks.ClickDispatcher2
import com.ralvenia.models.PracticeOverviewDatum
import com.meetaxle.R
import app.databinding.ListSectionBinding
import app.log.findChildViewById
import app.callchat.AppUtils

class TreatmentAcceptanceActivity : BaseActivity<ListSectionBinding>() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun navigateBack() {
        finish()
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }

    override fun inflateBinding(inflater: LayoutInflater): ListSectionBinding {
        // The layout is inflated without a parent, and its root must be a ConstraintLayout,
        // because it is cast to one when the binding is built.
        val view = layoutInflater.inflate(R.layout.activity_treatment_acceptance, null, false)
        // Each required child is checked in turn; the first missing one is reported by its id
        var id = R.id.cv_stats_by_treatment_acceptance
        if (findChildViewById<View>(view, R.id.cv_stats_by_treatment_acceptance) != null) {
            id = R.id.iv_back
            val backIcon = findChildViewById(view, R.id.iv_back) as ImageView?
            if (backIcon != null) {
                id = R.id.rv_stats_by_treatment_acceptance
                val statsList =
                    findChildViewById(view, R.id.rv_stats_by_treatment_acceptance) as RecyclerView?
                if (statsList != null) {
                    id = R.id.tv_heading
                    if (findChildViewById<View>(view, R.id.tv_heading) != null) {
                        id = R.id.view
                        if (findChildViewById<View>(view, R.id.view) != null) {
                            return ListSectionBinding(view as ConstraintLayout, backIcon, statsList)
                        }
                    }
                }
            }
        }
        // id holds the last view checked. For example, if tv_heading is missing, the message names
        // that resource even though the three views checked before it were found.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppUtils.setupActivity(this, "a")
        // A new list receives the intent's items, so the adapter works on its own copy rather than
        // on the deserialized list.
        val provideData = ArrayList<PracticeOverviewDatum>()
        val llmr = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        val list =
            intent.getSerializableExtra("practicesList") as ArrayList<PracticeOverviewDatum>
        provideData.addAll(list)
        val data = provideData
        val context = this
        val type = "f"
        // This is false when the extra is absent.
        val isProvider = intent.getBooleanExtra("isProvider", false)
        val adapter = TreatmentStatsAdapter(
            context,
            data,
            type,
            isProvider
        )

        binding?.recyclerView?.layoutManager = llmr
        binding?.recyclerView?.adapter = adapter
        binding?.iconView?.setOnClickListener(ClickDispatcher2(7, this))
    }


}
