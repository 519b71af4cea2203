package com.ralvenia.views.homeDashboard.patient.view.commlog.view

import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.adapter.CommLogAdapter
import app.assigntask.DispatchingClickListener
import app.chat.popup.ClickHandler
import app.commlog.CommlogActivityBase
import app.commlog.observeCommlogs
import app.databinding.CommlogBinding
import app.ui.listeners.ViewClickListener
import com.ralvenia.models.CommLogs
import com.ralvenia.models.FilterModelForSchedulePractice
import com.ralvenia.views.homeDashboard.patient.view.commlog.viewmodel.CommlogViewModel
import commlog.viewmodel.tasks.FilteredCommlogsTask
import kotlinx.coroutines.launch

/**
 * Stands in for the commlog screen, which the first commit lacks: every commlog of a patient
 * ("patNum", "practiceid"), filtered by kind (CommlogFilterSheet, SelectFilterByCommlogActivity)
 * and sorted newest or oldest first (SelectSortByCommlogActivity); add opens AddCommlogActivity.
 * The filter and sort choices are static, shared with the sheet and the select screens.
 */
class CommlogActivity : CommlogActivityBase<ViewBinding>() {

    companion object {
        /** The sort choices; the practiceId of each is the server's sort_by. */
        @JvmField
        val sortOptions = arrayListOf(
            FilterModelForSchedulePractice("desc", "Newest first", "", true),
            FilterModelForSchedulePractice("asc", "Oldest first", "", false)
        )

        /** The kinds of commlog to show; the practiceId of each is the server's filter key. */
        @JvmField
        val filterOptions = arrayListOf(
            FilterModelForSchedulePractice("Email", "Email", "", false),
            FilterModelForSchedulePractice("Phone", "Phone", "", false),
            FilterModelForSchedulePractice("Text", "Text", "", false)
        )

        /** The row of sortOptions chosen, -1 for none. */
        @JvmField
        var sortIndex = 0
    }

    @JvmField
    val viewModelDelegate: Lazy<CommlogViewModel> = viewModels()
    val viewModel: CommlogViewModel
        get() = viewModelDelegate.value

    @JvmField
    var patNum: String = ""
    @JvmField
    var practiceId = 0
    @JvmField
    var selectedFilter: String = "all"
    @JvmField
    var selectedSort: String = "desc"
    val commLogs = ArrayList<CommLogs>()

    override fun createBinding(layoutInflater: LayoutInflater): ViewBinding {
        return CommlogBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        patNum = intent.getStringExtra("patNum") ?: ""
        practiceId = intent.getIntExtra("practiceid", 0)
        val views = binding as CommlogBinding
        views.recyclerView.layoutManager = LinearLayoutManager(this)
        views.recyclerView.adapter = CommLogAdapter(this, "f", commLogs)
        views.backButton.setOnClickListener(ViewClickListener(2, this))
        views.filterButton.setOnClickListener(ClickHandler(11, this))
        views.addButton.setOnClickListener(DispatchingClickListener(13, this))
        lifecycleScope.launch { observeCommlogs() }
    }

    override fun onResume() {
        super.onResume()
        // Reloaded on each return, so a commlog just added shows.
        lifecycleScope.launch {
            FilteredCommlogsTask(viewModel, patNum, practiceId, selectedFilter, selectedSort).invoke()
        }
    }
}
