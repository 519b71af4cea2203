/*
 * Lists financials for each practice in one recycler view, using practices passed in the launching
 * intent. The header gets a heading, its clear text and filter icon are hidden, and its back icon
 * gets a click dispatcher.
 */
package com.ralvenia.views.homeDashboard.analytics.subFragments.practiceSection.views

import android.os.Bundle
import android.view.LayoutInflater
import app.adapters.PracticeFinancialsAdapter
import app.base.BaseActivity
import app.ui.clicks.ClickDispatcher
import com.ralvenia.models.PracticesData
import com.meetaxle.R
import app.databinding.StatsByProvidersBinding
import app.log.hide
import app.recyclerview.RecyclerSetup
import app.callchat.AppUtils

class StatsByPracticeActivity : BaseActivity<StatsByProvidersBinding>() {
    var practices: ArrayList<PracticesData> = ArrayList()

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun navigateBack() {
        finish()
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }

    override fun inflateBinding(inflater: LayoutInflater): StatsByProvidersBinding =
        StatsByProvidersBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppUtils.setupActivity(this, "a")
        binding?.rvStats?.let { RecyclerSetup.applyLayoutManager(1, it) }
        binding?.header?.headingText?.text = resources.getString(R.string.financials_by_practice)
        // With no extras at all the list stays empty and the adapter shows nothing. With extras
        // present, the practicesList key must hold a list, or the non-null cast throws.
        if (intent.extras != null) {
            practices =
                intent.getSerializableExtra("practicesList") as ArrayList<PracticesData>
        }
        // The adapter takes the list as it stands at this point, so the list has to be read from
        // the intent before this line.
        val practiceFinancialsAdapter = PracticeFinancialsAdapter("full", practices)
        binding?.rvStats?.adapter = practiceFinancialsAdapter
        binding?.header?.clearText?.hide()
        binding?.header?.filterIcon?.hide()
        binding?.header?.backIcon?.setOnClickListener(ClickDispatcher(7,this))


    }


}
