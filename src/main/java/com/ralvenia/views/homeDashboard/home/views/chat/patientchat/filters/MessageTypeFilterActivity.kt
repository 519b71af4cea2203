/*
 * Shows a list of message types for filtering, taken from the filterMessageTypeList intent extra,
 * inside the shared practices layout. onCreate retitles the header, hides its clear text, and
 * gives the list a vertical layout with dividers. It then submits the types to a
 * MessageTypeAdapter. The apply button goes to a ClickDispatcher2, and back closes the screen with
 * a slide-down exit.
 */
package com.ralvenia.views.homeDashboard.home.views.chat.patientchat.filters

import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.base.BaseActivity
import com.ralvenia.models.MessageType
import com.meetaxle.R
import app.callchat.DividerItemDecoration
import app.callchat.SnackbarHelper
import app.databinding.PracticesFragmentBinding
import app.adapters.selection.MessageTypeAdapter
import app.log.ViewUtils
import app.ui.clicks.ClickDispatcher2

class MessageTypeFilterActivity : BaseActivity<ViewBinding>() {
    /**
     * Must stay declared before adapter. The delegate below reads this field when adapter is
     * initialised, and properties initialise in declaration order, so placing it later would hand
     * the delegate null.
     */
    private val adapterLazy = lazy(MessageTypeListFactory())
    var messageTypes: ArrayList<MessageType> = ArrayList()

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun createBinding(inflater: LayoutInflater): ViewBinding =

            PracticesFragmentBinding.inflate(layoutInflater)

    override fun close() {
        finish()
        // Runs right after finish, so the screen leaves with the stay and slide_down animations.
        overridePendingTransition(R.anim.stay, R.anim.slide_down)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SnackbarHelper.initActivity(this, "a")
        if (intent != null) {
            // The extra is required; without it the cast of null to a non-null list fails.
            messageTypes = intent.getSerializableExtra("filterMessageTypeList") as ArrayList<MessageType>
        }

        (binding as PracticesFragmentBinding?)?.header?.headingText?.text = getString(R.string.str_message_type)
        (binding as PracticesFragmentBinding?)?.header?.clearText?.let { ViewUtils.hide(it) }

        val manager = LinearLayoutManager(this@MessageTypeFilterActivity)
        val drawable = ContextCompat.getDrawable(this@MessageTypeFilterActivity, R.drawable.divider)
        // The divider drawable must exist, or the !! throws.
        val itemDecoration = DividerItemDecoration(drawable!!)

        (binding as PracticesFragmentBinding?)?.practicesList?.layoutManager = manager
        (binding as PracticesFragmentBinding?)?.practicesList?.addItemDecoration(itemDecoration)
        (binding as PracticesFragmentBinding?)?.practicesList?.adapter = this@MessageTypeFilterActivity.adapter
        adapter.submitList(messageTypes)

        (binding as PracticesFragmentBinding?)?.header?.backIcon?.setOnClickListener {
            close()
            overridePendingTransition(R.anim.stay, R.anim.slide_down)
        }
        (binding as PracticesFragmentBinding?)?.applyFilterButton?.setOnClickListener(ClickDispatcher2(27, this))
    }

    private class MessageTypeListFactory : () -> MessageTypeAdapter {
        override fun invoke() = MessageTypeAdapter()
    }

    /**
     * Built on first read, which is the assignment to practicesList in onCreate.
     */
    private val adapter by adapterLazy
}
