/*
 * Shows a bottom sheet with a chat partner's name, profile picture, audio and video call entries
 * and a list of the chat's media messages. Its arguments are read in onCreate, so they must be set
 * before the sheet is created. onCreateView keeps only the passed messages that have a media name,
 * hides the attachment section when none remain, and hands that list to AttachmentAdapter with
 * this sheet as its click listener. A tapped attachment comes back through onAttachmentClick,
 * which opens MediaLoadingActivity with the list, the chosen item and the profile details.
 */
package app.bottomsheet3

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.callchat.SnackbarHelper
import app.chat.AttachmentAdapter
import app.chat.AttachmentAdapter.AttachmentClickListener
import app.databinding.ChatBinding
import app.log.ViewUtils
import app.ui.base.BaseBottomSheetFragment
import com.ralvenia.models.MessageModel
import com.ralvenia.views.homeDashboard.home.views.chat.MediaLoadingActivity
import com.meetaxle.R

class UserDetailsSheet : BaseBottomSheetFragment(), AttachmentClickListener {

    lateinit var binding: ChatBinding

    private var userName: String = ""
    @JvmField var userImage: String = ""
    @JvmField var profileColor: String = ""
    @JvmField var recipientId: Int = 0
    private var messageList = arrayListOf<MessageModel>()
    /**
     * Holds only the media messages and is given to the adapter as this same list object. It is
     * cleared on each onCreateView, so rebuilding the view refills it instead of adding the
     * entries a second time.
     */
    private val attachmentList = arrayListOf<MessageModel>()

    companion object {
        const val DEFAULT_FLAG = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        userName = requireArguments().getString("userName") ?: ""
        userImage = requireArguments().getString("userImage") ?: ""
        profileColor = requireArguments().getString("profileColor") ?: ""
        recipientId = requireArguments().getInt("recipientId")
        // The list must be stored as a Serializable ArrayList of MessageModel under this key.
        // onCreateView filters it, so it has to be present before the view is built.
        messageList = requireArguments().getSerializable("messageList") as ArrayList<MessageModel>
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.bottom_sheet_user_details, container, false)
        binding = ChatBinding.bind(view)

        dialog?.setOnShowListener { }

        // Only messages that carry media are listed as attachments
        attachmentList.clear()
        messageList.forEach {
            if (it.mediaName != "") {
                attachmentList.add(it)
            }
        }
        // With no media messages the whole attachment section is hidden, not just left as an empty
        // list.
        if (attachmentList.size == 0) {
            ViewUtils.hide(binding.clAttachmentView)
        } else {
            ViewUtils.show(binding.clAttachmentView)
        }
        binding.tvName.text = userName

        // The name is read back from tvName here, which is why tvName is set on the line before.
        SnackbarHelper.loadProfile(requireContext(),userImage, binding.ivProfilePic, binding.ivImageAb, binding.tvName.text.toString(), profileColor)

        // split always returns at least one element, so name[0] exists even for an empty name. For
        // "Ana Lee" the call label ends in "Ana".
        val name = userName.split(" ")
        binding.tvCall.text = requireActivity().resources.getString(R.string.call) + " " + name[0]

        val facetime = userName.split(" ")
        binding.tvVideoCall.text = requireActivity().resources.getString(R.string.facetime) + " " + facetime[0]

        val chatAdapter = AttachmentAdapter(context = requireActivity(), selectedImages = attachmentList, listener = this)
        binding.rvAttachment.adapter = chatAdapter

        binding.viewVideoCall.setOnClickListener {
            SnackbarHelper.showVideoCallAlert(requireActivity(), userName, userImage, profileColor, recipientId)
        }
        binding.viewAudioCall.setOnClickListener {
            SnackbarHelper.showAudioCallAlert(requireActivity(), userName, userImage, profileColor, recipientId)
        }
        return binding.root
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogThemeWithoutBorder2
    }

    /**
     * Called by AttachmentAdapter. It reads tvName, so it depends on onCreateView having already
     * run.
     */
    override fun onAttachmentClick(message: String, messages: ArrayList<MessageModel>) {
        val intent = Intent(requireContext(), MediaLoadingActivity::class.java)
        intent.putExtra("list", messages)
        intent.putExtra("selected", message)
        ViewUtils.log("jkjgkjfkgfd", message)
        intent.putExtra("userName", binding.tvName.text.toString())
        intent.putExtra("userImage", userImage)
        intent.putExtra("profileColor", profileColor)
        startActivity(intent)
    }
}
