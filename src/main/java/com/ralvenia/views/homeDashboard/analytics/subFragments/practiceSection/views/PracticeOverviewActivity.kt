/*
 * Shows a vertical list of overview cards at provider, region or practice level, picked by the
 * from extra of the launching intent. onCreate reads the level, the comparison text and the cards,
 * then sets the matching title and builds a PracticeOverviewAdapter2 in its "full" mode. The image
 * view in the layout finishes the screen with a slide animation.
 */
package com.ralvenia.views.homeDashboard.analytics.subFragments.practiceSection.views

import android.os.Bundle
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.ralvenia.models.Cards
import com.meetaxle.R
import app.recyclerview.RecyclerSetup
import app.base.BaseActivity
import app.adapters.PracticeOverviewAdapter2
import app.databinding.ListLayoutBinding
import app.callchat.AppUtils

/**
 * This activity is used to display the overview cards provider/region/practice wise
 *
 */

class PracticeOverviewActivity : BaseActivity<ListLayoutBinding>() {

    private var cardsList: ArrayList<Cards> = ArrayList()

    /**
     * Assigned in every branch of the from check, so it is set before it is put on the list.
     */
    private lateinit var practiceAdapter: PracticeOverviewAdapter2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        AppUtils.initialize(this, "a")

        val from = intent.getStringExtra("from")
        val vsText = intent.getStringExtra("vsText")

        cardsList = intent.getSerializableExtra("practiceOverviewList") as ArrayList<Cards>

        // Matching is by prefix. A from starting with "Provider" takes the provider title and the
        // only true flag, one starting with "Region" takes the region title, and any other value
        // falls through to practice. from must not be null, since startsWith is called on it
        // directly.
        if (from.startsWith("Provider")) {
            binding?.title?.text = resources.getString(R.string.provider_overview)
            practiceAdapter = PracticeOverviewAdapter2(
                "full",
                this, cardsList, vsText!!, true
            )
        } else if (from.startsWith("Region")) {
            binding?.title?.text = resources.getString(R.string.region_overview)
            practiceAdapter = PracticeOverviewAdapter2(
                "full",
                this, cardsList, vsText!!, false
            )
        } else {
            binding?.title?.text = resources.getString(R.string.practice_overview)
            practiceAdapter = PracticeOverviewAdapter2(
                "full",
                this, cardsList, vsText!!, false
            )
        }

        binding?.list?.let { RecyclerSetup.setup(RecyclerView.VERTICAL, it) }

        binding?.list?.adapter = practiceAdapter

        binding?.image?.setOnClickListener { finishWithTransition() }
    }

    override fun finishWithTransition() {
        finish()
        this.overridePendingTransition(
            R.anim.slide_in_left,
            R.anim.slide_out_right
        )
    }

    override fun inflateBinding(inflater: LayoutInflater): ListLayoutBinding =
        ListLayoutBinding.inflate(layoutInflater)
}
