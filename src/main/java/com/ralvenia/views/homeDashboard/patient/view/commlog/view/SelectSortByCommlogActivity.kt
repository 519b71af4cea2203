/*
 * Lists CommlogActivity.sortOptions through SortPracticeAdapter and, on opening, copies
 * CommlogActivity.sortIndex into initialPosition. The back icon goes to DispatchingClickListener
 * with code 14 and the apply button to ClickHandler with code 12.
 */
package com.ralvenia.views.homeDashboard.patient.view.commlog.view

import android.os.Bundle
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.adapter.SortPracticeAdapter
import app.assigntask.DispatchingClickListener
import app.base.BaseActivity
import app.chat.popup.ClickHandler
import app.databinding.PracticesFragmentBinding
import com.meetaxle.R

/**
 * Stands in for the commlog sort screen, which the first commit lacks: one choice of
 * CommlogActivity.sortOptions (the row is CommlogActivity.sortIndex); apply returns result code 3.
 */
class SelectSortByCommlogActivity : BaseActivity<ViewBinding>() {

    /**
     * initialPosition is static and is set in each onCreate, so it holds the row from the latest
     * opening of this screen.
     */
    companion object {
        @JvmField
        var initialPosition = 0
    }

    override fun createBinding(layoutInflater: LayoutInflater): ViewBinding {
        return PracticesFragmentBinding.inflate(layoutInflater)
    }

    /**
     * Same exit as the filter screen: this screen slides down over the one below.
     */
    override fun close() {
        finish()
        overridePendingTransition(R.anim.stay, R.anim.slide_down)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The copy is taken before the adapter is built, so the row in effect on entry is kept
        // apart from any later change to sortIndex.
        initialPosition = CommlogActivity.sortIndex
        val views = binding as PracticesFragmentBinding
        views.header?.headingText?.text = getString(R.string.sort_by)
        views.practicesList.layoutManager = LinearLayoutManager(this)
        views.practicesList.adapter = SortPracticeAdapter(CommlogActivity.sortOptions)
        views.header?.backIcon?.setOnClickListener(DispatchingClickListener(14, this))
        views.applyFilterButton.setOnClickListener(ClickHandler(12, this))
    }
}
