/*
 * Shows a group's name, its media attachments and its member list in a bottom sheet, all taken
 * from the fragment's argument Bundle. onCreate reads the arguments before onCreateView builds the
 * lists. It keeps only messages with a non-empty mediaName for the attachment list and copies
 * memberList for the member list. Tapping an attachment opens MediaLoadingActivity with the group
 * context. The leave button and an activity-result launcher hand off to numbered dispatchers. A
 * coroutine reads the muted state and then runs GroupDetailsClickCoroutine.
 */
package app.bottomsheet3

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import app.ui.base.BaseBottomSheetFragment
import app.chat.AttachmentAdapter
import app.chat.MemberAdapter
import app.dispatch2.CallbackDispatcher
import app.log.ViewUtils
import app.ui.clicks.ViewClickDispatcher
import com.ralvenia.baseComponents.database.databaseHelper.AppDatabase
import com.ralvenia.models.MemberData
import com.ralvenia.models.MessageModel
import com.ralvenia.utils.AxleApplication
import com.ralvenia.views.homeDashboard.home.views.chat.MediaLoadingActivity
import com.meetaxle.R
import com.meetaxle.databinding.BottomSheetGroupDetailsBinding
import kotlinx.coroutines.launch

class GroupDetailsDialog: BaseBottomSheetFragment(), AttachmentAdapter.AttachmentClickListener {

    /**
     * Filled from the "groupId" argument. ChangeMuteCallback uses it as the key for its local
     * update.
     */
    @JvmField
    var groupId = 0
    private var userName = ""

    @JvmField
    var listener: MuteChangeListener? = null

    @JvmField
    var messageList: ArrayList<MessageModel> = ArrayList()

    /**
     * Holds only messages that have media. It is rebuilt on each onCreateView, and the attachment
     * adapter keeps this same list object.
     */
    private var selectedMessages: ArrayList<MessageModel> = ArrayList()
    private var displayMembers: ArrayList<MemberData> = ArrayList()

    @JvmField
    var memberList: ArrayList<MemberData> = ArrayList()

    private var userImage = ""
    private var profileColor = ""

    companion object {
        const val DEFAULT_VALUE = 0
    }

    interface MuteChangeListener {
        fun onMuteChanged(isMuted: Boolean)
    }

    lateinit var binding: BottomSheetGroupDetailsBinding

    /**
     * Built when the fragment is constructed, and null when AxleApplication.instance is null, so
     * every use goes through safe calls.
     */
    val database: AppDatabase? = (AxleApplication.instance)?.buildDatabase()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if no Bundle was set, and the assertion throws if "userName" is
        // missing.
        userName = requireArguments().getString("userName")!!
        // Unchecked casts: a missing key or a value of another type fails here at creation.
        messageList = requireArguments().getSerializable("messageList") as ArrayList<MessageModel>
        memberList = requireArguments().getSerializable("memberList") as ArrayList<MemberData>
        groupId = requireArguments().getInt("groupId")
        val groupName = requireArguments().getString("groupName")!!
    }



    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BottomSheetGroupDetailsBinding.inflate(inflater, container, false)

        // Installed before the dialog is shown, so the peek height is fixed at its first display.
        dialog!!.setOnShowListener(BottomSheetShowListener())

        // Clearing first stops a recreated view from adding the same messages twice. For example,
        // 5 messages with 2 media names give 2 entries.
        selectedMessages.clear()
        for (i in messageList.indices) {
            if (messageList[i].mediaName != "") {
                selectedMessages.add(messageList[i])
            }
        }

        // The attachment section is hidden when no message carries media.
        if (selectedMessages.size != 0) ViewUtils.show(binding.clGroupAttachmentView) else ViewUtils.hide(binding.clGroupAttachmentView)

        binding.tvDevTeam.text = userName

        val attachmentAdapter = AttachmentAdapter(requireActivity(), selectedMessages, this)
        binding.rvGroupAttachment.adapter = attachmentAdapter

        displayMembers.clear()
        displayMembers.addAll(memberList)
        val memberAdapter = MemberAdapter(requireActivity(), displayMembers)
        binding.rvAllUsersList.adapter = memberAdapter


        lifecycleScope.launch {
            database?.getMemberDao()?.getMutedStateById(groupId) == true
            // Runs only after the DAO read above finishes, in the same coroutine, and is cancelled
            // with the fragment's lifecycle.
            GroupDetailsClickCoroutine(this@GroupDetailsDialog).execute()
        }


        binding.clLeave.setOnClickListener(ViewClickDispatcher(18, this))

        return binding.root
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogThemeWithoutBorder2
    }

    /**
     * Registered in a field initializer because registerForActivityResult must be called before
     * the fragment reaches the created state.
     */
    val launcher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            CallbackDispatcher(7, this) as androidx.activity.result.ActivityResultCallback<androidx.activity.result.ActivityResult>
        )

    override fun onAttachmentClick(
        selected: String,
        messages : ArrayList<MessageModel>
    ) {
        val intent = Intent(requireContext() , MediaLoadingActivity::class.java)
        // Sends the list that the adapter passes in, not necessarily selectedMessages, along with
        // the selected item and the full member list.
        intent.putExtra("list", messages)
        intent.putExtra("selected", selected)
        intent.putExtra("userName", userName)
        intent.putExtra("userImage", userImage)
        intent.putExtra("profileColor", profileColor)
        intent.putExtra("memberData", memberList)
        intent.putExtra("isGroupChat", true)
        startActivity(intent)
    }
}
