/*
 * Shows a full-screen list of practice overview records passed in through the Intent, with its
 * title and adapter chosen by a "from" extra. onCreate reads the extras, gives the RecyclerView
 * one of two adapter classes, hides the header icons that are not used, and wires the back icon to
 * finishWithSlideTransition.
 */
package com.ralvenia.views.homeDashboard.analytics.subFragments.providerSection.views

import android.os.Bundle
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import app.base.BaseActivity
import com.ralvenia.models.PracticeOverviewDatum
import com.meetaxle.R
import app.databinding.StatsByProvidersBinding
import app.log.gone
import financials.adapters.PracticeOverviewAdapter
import app.recyclerview.RecyclerSetup
import app.adapters.PracticeOverviewAdapter as RegionFinancialsAdapter
import app.callchat.AppUtils

class StatsByProvidersActivity : BaseActivity<ViewBinding>() {
    // Read by ViewClickDispatcher (a constant the first commit lacks).
    companion object {
        const val DEFAULT_INDEX = 0
    }


    private val practicesList = ArrayList<PracticeOverviewDatum>()

    override fun inflateBinding(inflater: LayoutInflater): ViewBinding {
        return StatsByProvidersBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppUtils.setupActivity(this, "a")


        val binding = binding as StatsByProvidersBinding?
        binding?.rvStats?.let { RecyclerSetup.linearV(1, it) }

        // The caller must supply "from"; without it the non-null assertion throws before any list
        // is shown.
        val from = intent.getStringExtra("from")!!

        // Only the exact strings "Provider" and "Region" select these branches; any other value,
        // including one that differs only in case, falls through to the practice branch.
        if (from == "Provider") {
            binding?.header?.headingText?.text = resources.getString(R.string.financials_by_provider)
            // The "practicesList" extra must hold an ArrayList; if the extra is missing, this cast
            // to a non-null type fails.
            val list = intent.getSerializableExtra("practicesList") as ArrayList<PracticeOverviewDatum>
            binding?.rvStats?.adapter = PracticeOverviewAdapter("full", list)
        } else if (from == "Region") {
            binding?.header?.headingText?.text = resources.getString(R.string.financials_by_region)
            val list = intent.getSerializableExtra("practicesList") as ArrayList<PracticeOverviewDatum>
            // The region and practice views share one adapter class and differ only in the
            // trailing flag: false here, true in the practice branch.
            binding?.rvStats?.adapter = RegionFinancialsAdapter("full", list, false)
        } else {
            binding?.header?.headingText?.text = resources.getString(R.string.financials_by_practice)
            val list = intent.getSerializableExtra("practicesList") as ArrayList<PracticeOverviewDatum>
            binding?.rvStats?.adapter = RegionFinancialsAdapter("full", list, true)
        }

        binding?.header?.clearText?.gone()
        binding?.header?.filterIcon?.gone()

        binding?.header?.backIcon?.setOnClickListener {
            finishWithSlideTransition()
        }
    }

    override fun finishWithSlideTransition() {
        // overridePendingTransition is called right after finish, so the closing screen slides out
        // to the right while the previous one slides in from the left.
        finish()
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }
}
