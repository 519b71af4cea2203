/*
 * Lists users and narrows them with a search box, starting from the full user list and member data
 * passed in the intent. onCreate reads both extras, sets up the recycler and builds a UserAdapter
 * over the two lists. It hands text changes to a UserSearchTextWatcher. The clear icon empties the
 * box and puts allUsers back in the adapter.
 */
package com.ralvenia.views.homeDashboard.home.views.chat

import android.os.Bundle
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import app.base.BaseActivity
import app.chat.UserAdapter
import com.ralvenia.models.MemberData
import com.ralvenia.models.UserAndChatData
import app.callchat.SnackbarHelper
import app.databinding.SearchUserBinding
import app.recyclerview.RecyclerSetup
import app.chat2.UserSearchTextWatcher

class SearchUserActivity : BaseActivity<ViewBinding>() {
    var adapter: UserAdapter? = null
    @JvmField
    var allUsers: ArrayList<UserAndChatData> = ArrayList()
    var memberData: ArrayList<MemberData> = ArrayList()

    companion object {
        const val DEFAULT_INDEX: Int = 0
        const val DEFAULT_MODE: Int = 0
    }

    override fun createBinding(inflater: LayoutInflater): ViewBinding =
            SearchUserBinding.inflate(layoutInflater)

    override fun close() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SnackbarHelper.initActivity(this, "a")

        if (intent != null) {
            // Both extras are required: a missing one yields null, and the cast to a non-null list
            // fails.
            allUsers = intent.getSerializableExtra("allUserList")

            as ArrayList<UserAndChatData>
            memberData = intent.getSerializableExtra("memberData") as ArrayList<MemberData>
        }
        (binding as SearchUserBinding?)?.usersList?.let { RecyclerSetup.setup(1, it) }

        // Created after the extras are read, so it receives the passed lists instead of the empty
        // defaults.
        adapter = UserAdapter(this, memberData, allUsers)
        (binding as SearchUserBinding?)?.usersList?.adapter = adapter
        (binding as SearchUserBinding?)?.clearIcon?.setOnClickListener {
            (binding as SearchUserBinding?)?.searchInput?.setText("")
            // Emptying the text is followed by an explicit reset, so the adapter again shows the
            // whole allUsers list.
            adapter!!.setItems(allUsers)

        }
        (binding as SearchUserBinding?)?.searchInput?.addTextChangedListener(UserSearchTextWatcher(this))

        (binding as SearchUserBinding?)?.cancelText?.setOnClickListener { close() }


    }


}
