/*
 * Shows a filter screen whose options come from intent extras, and lets the user turn filters on
 * and off in an expandable list. onCreate reads the title, loginId, module and two serialized
 * lists from the intent. It takes pageRole and innerPageRole from the first received Roles entry
 * and hands them, with defaultData, to FilterExpandableAdapter. The adapter reports each toggle
 * through onFilterSelected, which keeps the updates list free of duplicates. The apply button
 * forwards that list to the view model's updateRoles, and the clear action relaunches this screen
 * with an empty received list.
 */
package com.ralvenia.views.homeDashboard.profile.views.settings.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.callchat.SnackbarHelper
import com.ralvenia.models.CommonFilterList
import com.ralvenia.models.Roles
import com.ralvenia.models.UpdateDetails
import com.ralvenia.views.homeDashboard.profile.views.settings.viewmodel.SettingsFilterViewModel
import com.meetaxle.R
import app.databinding.FilterSettingsBinding
import app.settings.filter.FilterExpandableAdapter
import kotlinx.coroutines.launch
import app.settings.SettingsFilterActivityBase
import app.settings.settingsFilterActivityObserver
import app.settings.coroutines.updateRoles
import pokercc.android.expandablerecyclerview.ExpandableItemAnimator

class SettingsFilterActivity : SettingsFilterActivityBase<FilterSettingsBinding>(),
    FilterExpandableAdapter.OnFilterSelectedListener {
    companion object {
        const val DEFAULT_INT = 0
    }

    // Variables
    val viewModel: SettingsFilterViewModel by viewModels()

    /**
     * Stays 0 when the intent carries no "loginId" extra, and that 0 is then sent with any update.
     */
    @JvmField var loginId = DEFAULT_INT
    @JvmField var module = ""
    @JvmField var pageRole = ""
    @JvmField var innerPageRole = ""
    @JvmField var adapter: FilterExpandableAdapter? = null
    private var receivedData: ArrayList<Roles> = arrayListOf()
    private var defaultData: ArrayList<CommonFilterList> = arrayListOf()
    /**
     * Pending role changes built by onFilterSelected; contains and remove rely on UpdateDetails
     * equality, so two entries with equal fields count as one.
     */
    @JvmField val updates: ArrayList<UpdateDetails> = arrayListOf()


    override fun inflateBinding(inflater: LayoutInflater) = FilterSettingsBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SnackbarHelper.showSnackBar(this, "a")

        intent?.run {
            binding?.header?.run { headingText?.text = getStringExtra("title") }

            loginId = getIntExtra("loginId", DEFAULT_INT)
            module = getStringExtra("module")!!
            // Both lists must arrive as serialized ArrayList extras under these keys; the clear
            // action below sends them the same way.
            receivedData = getSerializableExtra("receivedDataArray") as ArrayList<Roles>
            defaultData = getSerializableExtra("defaultDataArray") as ArrayList<CommonFilterList>
        }
        lifecycleScope.launch {
            settingsFilterActivityObserver()
        }

        // Only the first Roles entry is read; with an empty list, as after clearing, both roles
        // stay as empty strings.
        if (receivedData.size > 0) {
            pageRole = receivedData[0].pageRole ?: ""
            innerPageRole = receivedData[0].innerPageRole ?: ""
        }

        adapter = FilterExpandableAdapter(
            defaultData,
            pageRole,
            innerPageRole,
            this,
            this,
            binding?.expandableLv
        )
        binding?.expandableLv?.run {
            setAdapter(this@SettingsFilterActivity.adapter)
            itemAnimator = ExpandableItemAnimator(this)
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        }
        // Expand every group
        binding?.expandableLv?.expandableAdapter?.run {
            for (i in 0 until getGroupCount()) {
                expandGroup(i, false)
            }
            // Refreshes all rows once after every group has been expanded, instead of once per
            // group.
            notifyDataSetChanged()
        }
        binding?.header?.backIcon?.setOnClickListener {
            closeScreen()
        }

        binding?.btnApplyFilter?.setOnClickListener {

            // With nothing pending the button does nothing, so no empty update is sent.
            if (updates.size > 0) {
                viewModel.updateRoles(
                    loginId = loginId,
                    updates = updates
                )
            }

        }
        binding?.header?.clearText?.setOnClickListener {
            // Starts a fresh instance with the same defaultData but no received roles, so the new
            // screen has empty roles and an empty updates list, and this instance is finished.
            startActivity(Intent(this, SettingsFilterActivity::class.java).apply {
                putExtra("title", "Filter")
                putExtra("loginId", loginId)
                putExtra("module", module)
                putExtra("receivedDataArray", arrayListOf<Roles>())
                putExtra("defaultDataArray", defaultData)
            })
            finish()
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        }
    }

    /**
     * Example: turning on key "k" under role "p" adds UpdateDetails(module, "p", "k", ""); turning
     * it on again adds nothing, and turning it off removes it. The practice id is always "".
     */
    override fun onFilterSelected(pageRole: String, key: String?, value: Boolean) {
        val detail = UpdateDetails(module, pageRole, key, "")
        if (value) {
            if (!updates.contains(detail))
                updates.add(detail)
        } else {
            updates.remove(detail)
        }
    }

    /**
     * Used by the back icon; the slide direction is the reverse of the one used when clearing.
     */
    override fun closeScreen() {
        finish()
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }
}
