/*
 * Shows a vertical list of financial overview cards passed in the launching intent. onCreate reads
 * the comparison text and card list from the extras, titles the header and hides its clear and
 * filter controls. It then gives both values to a FinancialOverviewAdapter in its "full" mode. The
 * back icon finishes the screen with a slide animation.
 */
package com.ralvenia.views.homeDashboard.analytics.subFragments.practiceSection.views

import android.os.Bundle
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.ralvenia.models.CardsData
import com.meetaxle.R
import app.recyclerview.RecyclerSetup
import app.log.hide
import app.base.BaseActivity
import app.adapters.FinancialOverviewAdapter
import app.databinding.RecyclerLayoutBinding
import app.callchat.AppUtils

/**
 * This is used to display the financial overview cards passed in through the intent
 *
 */

class FinancialOverviewActivity : BaseActivity<RecyclerLayoutBinding>() {

    private var cardsList: ArrayList<CardsData> = ArrayList()

    /**
     * Stays empty, like cardsList, when no intent is present, so the adapter then gets an empty
     * list and empty text.
     */
    private var vsText: String = ""

    override fun inflateBinding(inflater: LayoutInflater): RecyclerLayoutBinding =
        RecyclerLayoutBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        AppUtils.initialize(this, "a")

        // With an intent present, vsText must be set, since the !! throws otherwise, and cardsList
        // is expected to be an ArrayList of CardsData.
        if (intent != null) {
            vsText = intent.getStringExtra("vsText")!!
            cardsList = intent.getSerializableExtra("cardsList") as ArrayList<CardsData>
        }

        binding?.headerBinding?.headingText?.text = resources.getString(R.string.financials_overview)

        binding?.headerBinding?.clearText?.hide()

        binding?.headerBinding?.filterIcon?.hide()

        binding?.recyclerView?.let { RecyclerSetup.setup(RecyclerView.VERTICAL, it) }

        val financialOverviewAdapter = FinancialOverviewAdapter(
            "full",
            this, cardsList, vsText
        )
        binding?.recyclerView?.adapter = financialOverviewAdapter

        binding?.headerBinding?.backIcon?.setOnClickListener {
            finishWithTransition()
        }
    }

    override fun finishWithTransition() {
        finish()
        this.overridePendingTransition(
            R.anim.slide_in_left,
            R.anim.slide_out_right
        )
    }
}
