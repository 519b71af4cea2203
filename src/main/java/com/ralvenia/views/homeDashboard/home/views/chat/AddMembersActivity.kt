/*
 * Shows a chip picker of users for adding members to a group, fed by a user list passed in the
 * launching intent. onCreate reads the members list and group id, wraps the list in a
 * UserSelectionAdapter and hands it to the chip view, then wires the add and back buttons.
 * createBinding builds the binding by hand, checking each required view. While the screen is
 * alive, the companion instance points to it, and onDestroy clears it. open starts
 * SearchUserActivity with the adapter's full user list.
 */
package com.ralvenia.views.homeDashboard.home.views.chat

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import app.base.BaseActivity
import app.chat.UserSelectionAdapter
import com.airbnb.lottie.LottieAnimationView
import com.ralvenia.models.UserAndChatData
import com.ralvenia.utils.ChipView
import com.meetaxle.R
import app.callchat.SnackbarHelper
import app.databinding.AddMembersBinding
import app.log.ViewUtils

class AddMembersActivity : BaseActivity<ViewBinding>() {
    var members: ArrayList<UserAndChatData> = arrayListOf()
    /**
     * Stays 0 when the launching intent carries no groupId extra.
     */
    @JvmField
    var groupId: Int = 0
    var adapter: UserSelectionAdapter? = null

    companion object {
        @JvmField
        var instance: AddMembersActivity? = null
    }

    override fun createBinding(inflater: LayoutInflater): ViewBinding {
        val view = layoutInflater.inflate(R.layout.activity_add_members, null, false)
        // Every required child view must exist; otherwise its resource name is reported
        var id = R.id.action_add
        val actionAdd = ViewUtils.findChildViewById(view, R.id.action_add) as Button?
        if (actionAdd != null) {
            id = R.id.action_back
            val actionBack = ViewUtils.findChildViewById(view, R.id.action_back) as AppCompatImageView?
            if (actionBack != null) {
                id = R.id.cvTag
                val cvTag = ViewUtils.findChildViewById(view, R.id.cvTag) as ChipView?
                if (cvTag != null) {
                    id = R.id.loader_add_member
                    val loaderAddMember = ViewUtils.findChildViewById(view, R.id.loader_add_member) as LottieAnimationView?
                    if (loaderAddMember != null) {
                        val root = view as ConstraintLayout
                        id = R.id.tv_heading
                        // tv_heading and view are only checked for presence; neither is passed to
                        // the binding.
                        if ((ViewUtils.findChildViewById(view, R.id.tv_heading) as AppCompatTextView?) != null) {
                            id = R.id.view
                            if (ViewUtils.findChildViewById<View>(view, R.id.view) != null) {
                                return AddMembersBinding(root, actionAdd, actionBack, cvTag, loaderAddMember)
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun close() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SnackbarHelper.initActivity(this, "a")
        // Publishes this activity through the companion until onDestroy sets it back to null.
        instance = this

        if (intent != null) {
            // The members extra is required: if it is absent, the null result fails the cast to a
            // non-null list.
            members = intent.getSerializableExtra("members") as ArrayList<UserAndChatData>
            groupId = intent.getIntExtra("groupId", 0)
            intent.getStringExtra("groupName")
        }

        // Built after the extras are read, so the adapter wraps the passed members list rather
        // than the empty default.
        adapter = UserSelectionAdapter(this, members)
        adapter?.let { (binding as AddMembersBinding?)?.cvTag?.setAdapter(it) }
        (binding as AddMembersBinding?)?.actionAdd?.setOnClickListener(app.ui.clicks.ViewClickDispatcher(26, this))
        (binding as AddMembersBinding?)?.actionBack?.setOnClickListener { close() }
    }

    fun showSnackbar(msg:String){
        // The snackbar is anchored to the window content root and drawn in the failure colour.
        val rootView = findViewById<View>(android.R.id.content)
        val textColor = ContextCompat.getColor(this@AddMembersActivity, R.color.failure)
        SnackbarHelper.show(rootView, this@AddMembersActivity, msg,
                this@AddMembersActivity, textColor)
    }

    override fun onDestroy() {
        super.onDestroy()
        instance = null
    }

    private fun open() {
        val newIntent = Intent(this, SearchUserActivity::class.java)
        // An empty member list is sent because SearchUserActivity casts both extras to non-null
        // lists on arrival.
        newIntent.putExtra("memberData", ArrayList<com.ralvenia.models.MemberData>())
        newIntent.putExtra("allUserList", adapter?.allusers)
        startActivity(newIntent)
    }
}
