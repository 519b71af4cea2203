/*
 * Lets the user choose practices to filter by, listing the practices passed as filterPracticeList
 * inside the practices layout. onCreate sets the heading, hides the header's clear text, and
 * attaches a vertical list with dividers and a PracticeAdapter. It then submits the practices. The
 * apply button's clicks go to a ClickHandler, and the back icon closes the screen.
 */
package com.ralvenia.views.homeDashboard.home.views.chat.patientchat.filters

import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.base.BaseActivity
import com.ralvenia.models.Practice
import com.meetaxle.R
import app.callchat.DividerItemDecoration
import app.callchat.SnackbarHelper
import app.databinding.PracticesFragmentBinding
import app.adapters.selection.PracticeAdapter
import app.log.ViewUtils
import app.chat.popup.ClickHandler

class PracticeFilterActivity : BaseActivity<ViewBinding>() {
    /**
     * Has to precede adapter: the delegate at the bottom captures this lazy as adapter
     * initialises, which happens in declaration order, so by then it is already set.
     */
    private val adapterLazy = lazy(PracticeListFactory())
    var practices : ArrayList<Practice> = arrayListOf()

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun createBinding(inflater: LayoutInflater): ViewBinding {
        return PracticesFragmentBinding.inflate(layoutInflater)

    }

    override fun close() {
        finish()
        // Gives the closing screen a slide-down exit over a static one.
        overridePendingTransition(R.anim.stay, R.anim.slide_down)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SnackbarHelper.initActivity(this, "a")

        if(intent!=null){
            // Without this extra, the null result fails the non-null list cast.
            practices = intent.getSerializableExtra("filterPracticeList") as  ArrayList<Practice>
        }

        (binding as PracticesFragmentBinding?)?.header?.headingText?.text= getString(R.string.practices)
        (binding as PracticesFragmentBinding?)?.header?.clearText?.let { ViewUtils.hide(it) }

        val manager = LinearLayoutManager(this@PracticeFilterActivity)
        val drawable = ContextCompat.getDrawable(this@PracticeFilterActivity, R.drawable.divider)
        val itemDecoration = DividerItemDecoration(drawable!!)

        (binding as PracticesFragmentBinding?)?.practicesList?.layoutManager = manager
        (binding as PracticesFragmentBinding?)?.practicesList?.addItemDecoration(itemDecoration)
        (binding as PracticesFragmentBinding?)?.practicesList?.adapter = this@PracticeFilterActivity.adapter
        adapter.submitList(practices)

        (binding as PracticesFragmentBinding?)?.header?.backIcon?.setOnClickListener {
            close()
            overridePendingTransition(R.anim.stay, R.anim.slide_down)
        }
        (binding as PracticesFragmentBinding?)?.applyFilterButton?.setOnClickListener(ClickHandler(4, this))
    }

    private class PracticeListFactory : () -> PracticeAdapter {
        override fun invoke() = PracticeAdapter()
    }

    /**
     * Created once by PracticeListFactory on first use, which is the assignment to practicesList
     * in onCreate.
     */
    private val adapter by adapterLazy
}
