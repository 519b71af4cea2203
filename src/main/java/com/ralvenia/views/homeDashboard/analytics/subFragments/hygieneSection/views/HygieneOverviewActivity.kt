/*
 * Shows a vertical list of hygiene overview cards handed over in the launching intent. onCreate
 * sets the header title and hides its clear and filter controls. It then reads the card list and
 * the comparison text from the extras and gives both to a HygieneOverviewAdapter in its "full"
 * mode. The back icon closes the screen with a slide animation.
 */
package com.ralvenia.views.homeDashboard.analytics.subFragments.hygieneSection.views

import android.os.Bundle
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.ralvenia.models.HygieneCards
import com.meetaxle.R
import app.recyclerview.RecyclerSetup
import app.clicks.HygieneOverviewAdapter
import app.log.hide
import app.base.BaseActivity
import app.databinding.ActivityHygieneOverviewBinding
import app.callchat.AppUtils

/**
 * Displays the hygiene overview cards passed in through the intent
 *
 */

class HygieneOverviewActivity : BaseActivity<ActivityHygieneOverviewBinding>() {

    /**
     * Stays empty unless the intent supplies hygieneOverviewList, which then replaces it as a
     * whole.
     */
    private var hygieneCards: ArrayList<HygieneCards> = ArrayList()

    override fun inflateBinding(inflater: LayoutInflater): ActivityHygieneOverviewBinding {
        return ActivityHygieneOverviewBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        AppUtils.initialize(this, "a")

        binding?.header?.headingText?.text = resources.getString(R.string.hygiene_overview)

        binding?.header?.clearText?.hide()

        binding?.header?.filterIcon?.hide()

        // When an intent is present, both the hygieneOverviewList and vsText extras are expected.
        // vsText falls back to an empty string only when there is no intent at all.
        val vsText = if (intent != null) {
                hygieneCards = intent.getSerializableExtra("hygieneOverviewList")
                    as ArrayList<HygieneCards>
                intent.getStringExtra("vsText")!!
            } else ""

            binding?.list?.let { RecyclerSetup.setup(RecyclerView.VERTICAL, it) }
            val hygieneOverviewAdapter = HygieneOverviewAdapter(
                "full",
                this,
                hygieneCards,
                vsText
            )
            binding?.list?.adapter = hygieneOverviewAdapter

            binding?.header?.backIcon?.setOnClickListener { finishWithTransition() }
    }

    override fun finishWithTransition() {
        // finish() comes first so that the following overridePendingTransition applies to this
        // activity's exit, sliding it out to the right.
        finish()
        this.overridePendingTransition(
            R.anim.slide_in_left,
            R.anim.slide_out_right
        )
    }
}
