/*
 * Shows the user's conversations as a horizontal strip of favourites and a vertical list of all
 * chats, and opens a chat screen when a row is clicked or when the fragment is started from a chat
 * notification. The list contents come only from the local database: fetchUserDetails writes the
 * server's user and member lists into the DAOs, and observeChats reacts to the stored rows by
 * refilling favoriteChats and allChats and notifying both adapters. observeChats must run after
 * the view exists, because it observes with viewLifecycleOwner. Both adapters share the members
 * list with this fragment.
 */
package app.chat3

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.callchat.SnackbarHelper
import app.chat.ChatAdapter
import app.chat.FavoriteContactsAdapter
import app.chat2.ChatRowPopUp
import app.databinding.ConversationBinding
import app.log.hide
import app.log.show
import app.network.NoInternetException
import app.network.RetrofitClient
import app.ui.clicks.ActionClickListener
import com.ralvenia.baseComponents.database.databaseHelper.AppDatabase
import com.ralvenia.models.MemberData
import com.ralvenia.models.NotificationChatModel
import com.ralvenia.models.UserAndChatData
import com.ralvenia.models.UserAndChatModel
import com.ralvenia.models.UserDetailsAndGroupDetails
import com.ralvenia.utils.AxleApplication
import com.ralvenia.views.homeDashboard.home.views.chat.NewChatActivity
import com.meetaxle.R
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.net.HttpURLConnection
import ui.conversation.ConversationViewModel

/**
 * Acts as the click listener for both adapters, so a tap in either list ends in onChatClick.
 */
class ConversationFragment : HiltFragmentBase(), ChatAdapter.ChatListener, FavoriteContactsAdapter.OnContactClickListener {

    lateinit var binding : ConversationBinding
    var favoriteAdapter: FavoriteContactsAdapter? = null
    @JvmField
    var allChatsAdapter: ChatAdapter? = null
    /**
     * Filled only by the chat observer, with rows that are favourite and not deleted.
     */
    val favoriteChats = arrayListOf<UserAndChatData>()
    @JvmField
    val allChats = arrayListOf<UserAndChatData>()
    private var notificationChatModel: NotificationChatModel? = null
    @JvmField val filteredChats = arrayListOf<UserAndChatData>()
    @JvmField val members = arrayListOf<MemberData>()
    /**
     * May be null, and every DAO call goes through a safe call, so with no database nothing is
     * stored or observed.
     */
    val database: AppDatabase? = AxleApplication.getInstance()?.buildDatabase()
    /**
     * Scoped to the activity, so it is shared with other fragments of the same activity.
     */
    val viewModel: ConversationViewModel by activityViewModels()
    /**
     * Holds the LiveData being observed, so the next observeChats call can remove its observers.
     */
    private var chatsLiveData: androidx.lifecycle.LiveData<List<UserAndChatData>>? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ConversationBinding.inflate(inflater, container, false)
        arguments?.let {
            val bundle = it.getBundle("chatData")
            // Removing the bundle means a later onCreateView on the same arguments finds no
            // notification data and does not open the chat screen again.
            it.remove("chatData")
            notificationChatModel = bundle?.getSerializable("notificationChatModel") as NotificationChatModel?
            // Group notifications are not opened directly in the chat screen
            if (notificationChatModel?.fromNotification == true && notificationChatModel?.type != "groupCreated" && notificationChatModel?.type != "membersAdded") {
                Intent(requireContext(), NewChatActivity::class.java).apply {
                    putExtra("userName", notificationChatModel?.userName)
                    putExtra("userImage", notificationChatModel?.userImage)
                    putExtra("profileColor", notificationChatModel?.profileColor)
                    putExtra("recipientId", notificationChatModel?.recipientId)
                    putExtra("groupId", notificationChatModel?.groupId)
                    putExtra("groupName", notificationChatModel?.groupName)
                    putExtra("isGroupChat", notificationChatModel?.isGroupChat)
                    putExtra("fromNotification", notificationChatModel?.fromNotification)
                }.also { intent ->
                    startActivity(intent)
                    // Replaces the default transition with a slide from the right, matching
                    // onChatClick.
                    requireActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                }
            }
        }
        // Both adapters are built over the fragment's own list instances, and the observer refills
        // those same instances in place rather than replacing them.
        binding.rvFavoriteContacts.layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
        favoriteAdapter = FavoriteContactsAdapter(requireActivity(), favoriteChats, members, this@ConversationFragment)
        binding.rvFavoriteContacts.adapter = favoriteAdapter
        binding.rvAllChat.layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
        allChatsAdapter = ChatAdapter(requireActivity(), allChats, members, this@ConversationFragment)
        binding.rvAllChat.adapter = allChatsAdapter
        // At this point the lists are still empty, so the "no chat" text shows and the favourites
        // section is hidden until the observer delivers rows.
        lifecycleScope.launch { updateSectionVisibility() }
        binding.etSearch.requestFocus()
        binding.etSearch.setOnClickListener(ActionClickListener(25, this@ConversationFragment))
        return binding.root

    }

    override fun onDestroy() {
        // Clears the app-wide loginIds that the chat observer filled from direct chats.
        AxleApplication.getInstance()?.loginIds?.clear()
        super.onDestroy()
    }

    override fun onDestroyView() {
           super.onDestroyView()
      }

    /**
     * Opens ChatRowPopUp as a dialog over the activity; the bundle_key_* values configure its
     * blurred background, and the chat row plus the current member list are passed as serializable
     * arguments.
     */
    override fun onChatLongClick(userAndChatData: UserAndChatData) {
        val chatRowPopUp = ChatRowPopUp()
        val bundle = Bundle()
        bundle.putInt("bundle_key_blur_radius", 10)
        bundle.putFloat("bundle_key_down_scale_factor", 10f)
        bundle.putBoolean("bundle_key_dimming_effect", false)
        bundle.putBoolean("bundle_key_debug_effect", false)
        bundle.putBoolean("bundle_key_blurred_action_bar", true)
        bundle.putBoolean("bundle_key_use_renderscript", false)
        bundle.putSerializable("userAndChatModel", userAndChatData)
        bundle.putSerializable("memberData", members)
        chatRowPopUp.arguments = bundle
        chatRowPopUp.show(requireActivity().supportFragmentManager, "blur_sample")
       }

    /**
     * Starts the chat screen with an empty message and no selected images; the recipient name is
     * built as first name, space and last name.
     */
    override fun onChatClick(userAndChatData: UserAndChatData, filteredMemberList: ArrayList<MemberData>) {
        Intent(requireActivity(), NewChatActivity::class.java).apply {
            putExtra("message", "")
            putExtra("userName", userAndChatData.firstName + " " + userAndChatData.lastName)
            putExtra("recipientId", userAndChatData.loginId)
            putExtra("selectedImages", arrayListOf<String>())
            putExtra("isGroupChat", userAndChatData.isGroupChat)
            putExtra("groupId", userAndChatData.groupId)
            putExtra("groupName", userAndChatData.groupName)
            putExtra("userImage", userAndChatData.image)
            putExtra("profileColor", userAndChatData.profileColor)
        }.also { intent ->
            startActivity(intent)
            requireActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        }
    }

    override fun onResume() {
        // onViewCreated already calls observeChats, and the removal of old observers inside it
        // keeps only one active observer after each resume.
        observeChats()
        super.onResume()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fetchUserDetails()
        observeChats()
    }

    fun fetchUserDetails() {
        // The response does not update the adapters directly; the lists refresh through
        // observeChats once the stored rows change.
        val call : Call<UserAndChatModel> = RetrofitClient.getClient()?.api?.allUsersLists()!!
        call.enqueue(object : Callback<UserAndChatModel> {
            @SuppressLint("NotifyDataSetChanged")
            override fun onResponse(call: Call<UserAndChatModel>, response: Response<UserAndChatModel>) {
                // The callback can arrive after the fragment is detached, when requireActivity and
                // resources would throw, so it returns early.
                if (!isAdded) return
                // Only exactly 200 counts as success; 404, any code from 500 up, and every other
                // code each get their own snackbar.
                if (response.code() == HttpURLConnection.HTTP_OK) {
                    lifecycleScope.launch {
                        val userListModel: UserDetailsAndGroupDetails = response.body()?.data!!
                        // The member list is stored through the chat DAO only when the server sent
                        // at least one member.
                        if (userListModel.memberList.isNotEmpty()) database?.getChatDao()?.updateMembers(userListModel.memberList)
                        val chatIds = database?.getMemberDao()?.allChatIds()
                        // With stored chat ids, users are split. For example, with chatIds [a,
                        // g1], a user with loginId b and no group goes to updateUserAndChatList, a
                        // user with loginId a goes to saveUserAndChats, and a user with loginId x
                        // in group g1 goes to neither list.
                        if(!chatIds.isNullOrEmpty() && chatIds.size > 0) {
                            val allUserList = ArrayList<UserAndChatData>()
                            for(user in userListModel.userList) {
                                if (!chatIds.contains(user.loginId) && !chatIds.contains(user.groupId)) {
                                    allUserList.add(user)
                                }
                            }
                            if(allUserList.size > 0) {
                                database?.getMemberDao()?.updateUserAndChatList(allUserList)
                            }
                            val chatModelList = ArrayList<UserAndChatData>()
                            for(user in userListModel.userList) {
                                if (chatIds.contains(user.loginId)) {
                                    chatModelList.add(user)
                                }
                            }
                            if(chatModelList.size > 0) {
                                database?.getMemberDao()?.saveUserAndChats(chatModelList)
                            }
                        }else {
                            // When no chat ids are stored yet, the whole user list is written
                            // through updateUserAndChatList.
                            database?.getMemberDao()?.updateUserAndChatList(userListModel.userList)
                        }
                    }
                } else if (response.code() == 404) {
                    // The raw error body text is handed to the helper to build the not-found
                    // message.
                    val json = response.errorBody()!!.string()
                    SnackbarHelper.showNotFound(json, requireActivity().findViewById(android.R.id.content), requireActivity())
                } else if (response.code() >= 500) {
                    // Any 5xx shows the fixed internal_server_error string instead of the body.
                    SnackbarHelper.wakSnackbar(requireActivity().findViewById(android.R.id.content), requireActivity(), resources.getString(R.string.internal_server_error), requireActivity(), ContextCompat.getColor(requireContext(), R.color.failure))
                 } else {
                    val json = response.errorBody()!!.string()
                    SnackbarHelper.showGenericError(json, requireActivity().findViewById(android.R.id.content), requireActivity())
                }
            }

            override fun onFailure(call: Call<UserAndChatModel>, t: Throwable) {
                if (!isAdded) return
                // A missing connection shows the no_internet_connection string; other failures
                // show their localized message, and nothing is shown when that message is null.
                if (t is NoInternetException) {
                    SnackbarHelper.wakSnackbar(requireActivity().findViewById(android.R.id.content), requireContext(), resources.getString(R.string.no_internet_connection), requireActivity(), ContextCompat.getColor(requireContext(), R.color.failure))
                } else {
                    val localizedMessage = t.localizedMessage
                    if (localizedMessage != null) {
                        SnackbarHelper.wakSnackbar(requireActivity().findViewById(android.R.id.content), requireActivity(), localizedMessage, requireActivity(), ContextCompat.getColor(requireContext(), R.color.failure))
                    }
                }
            }
        })
    }

    /**
     * Callers must have a bound view; binding is lateinit, so this only works after onCreateView.
     */
    fun updateSectionVisibility() {
        if (favoriteChats.size > 0) binding.clFavoriteSection.show() else binding.clFavoriteSection.hide()
        if (allChats.size > 0) {
            binding.tvNoChat.hide()
            binding.rvAllChat.show()
        } else {
            binding.tvNoChat.show()
            binding.rvAllChat.hide()
        }
     }


     /**
      * The click position is ignored; favourites open the chat the same way as rows in the main
      * list.
      */
     override fun onContactClick(userAndChatData: UserAndChatData, filteredMemberList: ArrayList<MemberData>, position: Int) {
         onChatClick(userAndChatData, filteredMemberList)
    }

    /* *
    * The chats are observed from the local database to ensure that the data in view is always up to date.
    * */

    private fun observeChats() {
        // The observer is tied to viewLifecycleOwner, so it is removed when the view is destroyed.
        // getDb() builds a new LiveData on each call, so the previous one is kept to drop its observer.
        chatsLiveData?.removeObservers(viewLifecycleOwner)
        chatsLiveData = database?.getMemberDao()?.db
        chatsLiveData?.observe(viewLifecycleOwner) { user: List<UserAndChatData> ->
            val filteredChatList = ArrayList<UserAndChatData>()
            for (chat in user) {
                // A direct chat is listed if it has a non-empty message or is marked as a call; a
                // group is listed whenever it is not deleted. For example, an undeleted direct
                // chat with an empty message and isCall false is left out, while an undeleted
                // group with no messages stays.
                val directChatWithMessage = !chat.isGroupChat && !chat.isDelete && chat.message.length > 0
                val activeGroup = chat.isGroupChat && !chat.isDelete
                val directChatWithCall = !chat.isGroupChat && !chat.isDelete && chat.isCall == true
                if (directChatWithMessage || activeGroup || directChatWithCall) {
                    filteredChatList.add(chat)
                }
            }
            val directChats = ArrayList<UserAndChatData>()
            for (chat in user) {
                if (!chat.isGroupChat) {
                    directChats.add(chat)
                }
            }
            // The ids come from every direct row, including deleted ones and ones filtered out of
            // the list.
            val loginIds = directChats.map { data -> data.loginId }
            // The existing ids are cleared whenever the list exists and is non-empty, so after
            // addAll it holds exactly this batch's ids; if the application has no loginIds list,
            // nothing is stored.
            if (AxleApplication.getInstance()?.loginIds == null ||
                (AxleApplication.getInstance()?.loginIds != null && AxleApplication.getInstance()?.loginIds?.size != 0)
            ) {
                AxleApplication.getInstance()?.loginIds?.clear()
            }
            AxleApplication.getInstance()?.loginIds?.addAll(loginIds)
            // The lists are refilled and both adapters notified inside one coroutine, so the
            // section visibility is computed from the refreshed sizes.
            lifecycleScope.launch {
                favoriteChats.clear()
                // The favourites strip gets the favourite chats that are not deleted.
                favoriteChats.addAll(user.filter { it.isFavorite && !it.isDelete })
                allChats.clear()
                allChats.addAll(filteredChatList)
                favoriteAdapter?.notifyDataSetChanged()
                allChatsAdapter?.notifyDataSetChanged()
                updateSectionVisibility()
                // The observed rows also fill the searchable user list and the members, the favourites strip and the view model.
                applyObservedChats(user, filteredChatList)
            }
        }

    }
}
