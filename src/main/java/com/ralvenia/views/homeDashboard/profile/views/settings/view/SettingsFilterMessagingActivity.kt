/*
 * Shows the messaging variant of the filter screen, using FilterAdapter and recording practice ids
 * instead of keys. onCreate reads the same intent extras as the plain filter screen. It then adds
 * entries to updates for every group named in the comma-separated pageRole and for every checked
 * sub-item, before building the adapter. Later toggles from the adapter arrive through
 * onValueSelected, which edits the same list. Apply sends the whole list to updateRoles, so any
 * entries added at startup are sent even if the user changes nothing.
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
import com.ralvenia.models.CommonFilterSub
import com.ralvenia.models.Roles
import com.ralvenia.models.UpdateDetails
import com.ralvenia.views.homeDashboard.profile.views.settings.viewmodel.SettingsFilterViewModel
import com.meetaxle.R
import app.databinding.FilterSettingsBinding
import app.settings.filter.FilterAdapter
import kotlinx.coroutines.launch
import app.settings.SettingsFilterMessagingActivityBase
import app.settings.settingsFilterActivityObserver
import app.settings.coroutines.updateRoles
import pokercc.android.expandablerecyclerview.ExpandableItemAnimator

class SettingsFilterMessagingActivity : SettingsFilterMessagingActivityBase<FilterSettingsBinding>(),
    FilterAdapter.ValueListener {
    companion object {
        const val DEFAULT_INT = 0
    }

    // Variables
    val viewModel: SettingsFilterViewModel by viewModels()

    @JvmField var loginId = DEFAULT_INT
    @JvmField var module = ""
    @JvmField var pageRole = ""
    @JvmField var adapter: FilterAdapter? = null
    private var receivedData: ArrayList<Roles> = arrayListOf()
    /**
     * Public, and passed on unchanged when the screen is cleared, so the sub-items' checked state
     * carries over to the new instance.
     */
    @JvmField var defaultData: ArrayList<CommonFilterList> = arrayListOf()
    @JvmField val updates: ArrayList<UpdateDetails> = arrayListOf()


    override fun inflateBinding(inflater: LayoutInflater) = FilterSettingsBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SnackbarHelper.showSnackBar(this, "a")

        intent?.run {
            binding?.header?.run { headingText?.text = getStringExtra("title") }

            loginId = getIntExtra("loginId", DEFAULT_INT)
            module = getStringExtra("module")!!
            receivedData = getSerializableExtra("receivedDataArray") as ArrayList<Roles>
            defaultData = getSerializableExtra("defaultDataArray") as ArrayList<CommonFilterList>
        }
        lifecycleScope.launch {
            settingsFilterActivityObserver()
        }

        if (receivedData.size > 0) {
            // May hold several roles separated by commas; the loop below splits it.
            pageRole = receivedData[0].pageRole ?: ""
        }

        // Pre-select the filters matching the received page role and the checked sub-filters
        defaultData.indices.forEach { index ->
            if (pageRole.split(",").contains(defaultData[index].value)) {
                // Example: pageRole "a,b" splits to ["a","b"], so a group whose value is "b" adds
                // UpdateDetails(module, "b", "", ""). An empty pageRole splits to [""], which
                // matches only a group whose value is "".
                defaultData.getOrNull(index)?.let {
                    onValueSelected(
                        it.value,
                        "",
                        true
                    )
                }
            }

            // Each checked sub-item adds an entry with its group's value and its practiceId as
            // text. For example, practiceId 12 under group "b" gives UpdateDetails(module, "b",
            // "", "12").
            defaultData[index].subArray.indices.forEach {
                if ((defaultData[index].subArray[it] as CommonFilterSub).isChecked)
                    onValueSelected(
                        defaultData[index].value,
                        (defaultData[index].subArray[it] as CommonFilterSub).practiceId.toString(),
                        true
                    )
            }
        }

        // This activity is passed as the listener, so later toggles in the list edit the same
        // updates list that was filled above.
        adapter = FilterAdapter(
            defaultData,
            pageRole,
            this,
            this
        )
        binding?.expandableLv?.run {
            setAdapter(this@SettingsFilterMessagingActivity.adapter)
            itemAnimator = ExpandableItemAnimator(this)
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        }
        // Expand every group
        binding?.expandableLv?.expandableAdapter?.run {
            for (i in 0 until getGroupCount()) {
                expandGroup(i, false)
            }
            notifyDataSetChanged()
        }
        binding?.header?.backIcon?.setOnClickListener {
            closeScreen()

        }

        binding?.btnApplyFilter?.setOnClickListener {

            // The list is usually not empty here when anything was preselected at startup.
            if (updates.size > 0) {
                viewModel.updateRoles(
                    loginId = loginId,
                    updates = updates
                )
            }

        }

        binding?.header?.clearText?.setOnClickListener {
            // After relaunch pageRole is empty, so only sub-items still marked checked in
            // defaultData are added again.
            startActivity(Intent(this, SettingsFilterMessagingActivity::class.java).apply {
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
     * Unlike the key-based screen, the key is always "" and the practice id identifies the entry.
     * Turning the same item on twice adds it once.
     */
    override fun onValueSelected(pageRole: String, practiceId: String, value: Boolean) {
        val detail = UpdateDetails(module, pageRole, "", practiceId)
        if (value) {
            if (!updates.contains(detail))
                updates.add(detail)
        } else {
            updates.remove(detail)
        }
    }

    /**
     * Used by the back icon; it slides the opposite way to the clear transition.
     */
    override fun closeScreen() {
        finish()
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }
}
