/*
 * Shows a check box for each entry of CommlogActivity.filterOptions and writes each tick straight
 * into that shared option's isChecked, so the chosen kinds live in the companion list rather than
 * in this screen. The back icon goes to ClickDispatcher with code 4 and the apply button to
 * ViewClickListener with code 3. close finishes the screen with a slide-down exit.
 */
package com.ralvenia.views.homeDashboard.patient.view.commlog.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.base.BaseActivity
import app.calls.ClickDispatcher
import app.databinding.PracticesFragmentBinding
import app.ui.listeners.ViewClickListener
import com.meetaxle.R

/**
 * Stands in for the commlog filter screen, which the first commit lacks: the kinds of
 * CommlogActivity.filterOptions to show, any number of them; apply returns result code 2.
 */
class SelectFilterByCommlogActivity : BaseActivity<ViewBinding>() {

    override fun createBinding(layoutInflater: LayoutInflater): ViewBinding {
        return PracticesFragmentBinding.inflate(layoutInflater)
    }

    /**
     * finish runs before overridePendingTransition so that the exit uses stay for the screen below
     * and slide_down for this one.
     */
    override fun close() {
        finish()
        overridePendingTransition(R.anim.stay, R.anim.slide_down)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val views = binding as PracticesFragmentBinding
        // header is nullable in this binding, so a layout without it leaves the title and back
        // icon unset without failing.
        views.header?.headingText?.text = "Filter"
        views.practicesList.layoutManager = LinearLayoutManager(this)
        views.practicesList.adapter = OptionAdapter()
        views.header?.backIcon?.setOnClickListener(ClickDispatcher(4, this))
        views.applyFilterButton.setOnClickListener(ViewClickListener(3, this))
    }

    /** A check box a kind, bound to its isChecked. */
    private class OptionAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * Rows map one to one onto the shared filterOptions list, so an empty list shows no rows.
         */
        override fun getItemCount(): Int = CommlogActivity.filterOptions.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val box = CheckBox(parent.context)
            box.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            return object : RecyclerView.ViewHolder(box) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val option = CommlogActivity.filterOptions[position]
            val box = holder.itemView as CheckBox
            // The listener is cleared before isChecked is set, because a recycled box still
            // carries the previous row's listener and would write this row's state into that other
            // option.
            box.setOnCheckedChangeListener(null)
            box.text = option.practiceName
            box.isChecked = option.isChecked
            // A tick changes the shared option at once, and this screen keeps no copy to restore
            // it from.
            box.setOnCheckedChangeListener { _, checked -> option.isChecked = checked }
        }
    }
}
