package com.ralvenia.views.homeDashboard.home.views.chat

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import app.base.BaseActivity
import app.bottomsheet3.AttachmentTypeSheet
import app.chat.gallery.MediaPickerPopup
import app.chat2.ComposeChatCallback
import app.databinding.ComposeChatBinding
import app.log.ViewUtils
import app.ui.clicks.ClickDispatcher2
import com.google.gson.Gson
import com.meetaxle.R
import com.microsoft.signalr.HubConnectionState
import com.ralvenia.models.CreateGroupParam
import com.ralvenia.models.MemberData
import com.ralvenia.models.UserAndChatData
import app.callchat.CreateGroupErrorHandler
import app.callchat.CreateGroupResultHandler
import app.chat.UserSelectionAdapter
import com.ralvenia.utils.AxleApplication
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Stands in for the compose chat screen, which the first commit lacks: a first message (text and
 * attachments) to the staff ticked in the recipients' chips, picked from the chat list's users
 * ("allUserList", as the search screen gets them). One recipient opens the one-to-one chat
 * (NewChatActivity) with the message; several create a group over the hub ("CreateGroup"), whose
 * reply CreateGroupResultHandler stores and opens as the group chat. The attachment icon opens the
 * attachment sheet; picked media and files are listed until sent.
 */
class ComposeChatActivity : BaseActivity<ComposeChatBinding>() {

    companion object {
        /** The live compose screen, null while none is open. */
        @JvmField
        var instance: ComposeChatActivity? = null
    }

    @JvmField
    val requestCode = 504
    @JvmField
    val selectedImagePaths = ArrayList<String>()
    @JvmField
    var selectedImages: ArrayList<String>? = null
    @JvmField
    val selectedFiles = ArrayList<String>()
    @JvmField
    var memberList: ArrayList<MemberData> = ArrayList()
    /** The staff that can be written to (the chat list's users, groups left out); the chips pick from them. */
    var users: ArrayList<UserAndChatData> = ArrayList()
    var adapter: UserSelectionAdapter? = null
    @JvmField
    var isGroupChat = false
    @JvmField
    var groupId = 0
    internal lateinit var menuKeyboard: MediaPickerPopup
    /** The emoji popup of the message field, toggled by ActionClickListener 23; none until built. */
    @JvmField
    var composer: app.composer.ChatComposer? = null

    /** Picks media or files; ComposeChatCallback adds them to selectedImagePaths. */
    lateinit var pickerLauncher: ActivityResultLauncher<Intent>

    override fun createBinding(layoutInflater: LayoutInflater): ComposeChatBinding {
        return ComposeChatBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        instance = this
        val pickerCallback = ComposeChatCallback(this)
        pickerLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result -> pickerCallback.onActivityResult(result) }
        @Suppress("UNCHECKED_CAST")
        (intent.getSerializableExtra("allUserList") as? ArrayList<UserAndChatData>)?.let { list -> users = ArrayList(list.filter { !it.isGroupChat }) }
        val views = binding ?: return
        adapter = UserSelectionAdapter(this, users)
        views.recipients.setAdapter(adapter!!)
        menuKeyboard = MediaPickerPopup(this, views.rootView, views.messageInput, views.emojiIcon)
        views.backButton.setOnClickListener { finish() }
        views.attachmentIcon.setOnClickListener(ClickDispatcher2(18, this))
        views.sendButton.setOnClickListener { sendMessage() }
        updateSelectedImagesView()
    }

    /** Opens the chat with the recipients, carrying the typed message and the attachments. */
    fun sendMessage() {
        val views = binding ?: return
        memberList = ArrayList(adapter?.selectedItems.orEmpty().map { MemberData(it.loginId, 0, it.firstName, it.lastName, it.profileColor, it.image) })
        isGroupChat = memberList.size > 1
        if (memberList.isEmpty()) {
            Toast.makeText(this, "Choose who to write to", Toast.LENGTH_SHORT).show()
            return
        }
        val message = views.messageInput.text?.toString() ?: ""
        selectedImages = ArrayList(selectedImagePaths + selectedFiles)
        if (memberList.size == 1) {
            val member = memberList[0]
            val intent = Intent(this, NewChatActivity::class.java)
            intent.putExtra("isGroupChat", false)
            intent.putExtra("recipientId", member.memberId)
            intent.putExtra("userName", "${member.firstName ?: ""} ${member.lastName ?: ""}".trim())
            intent.putExtra("userImage", member.image ?: "")
            intent.putExtra("profileColor", member.profileColor ?: "")
            intent.putExtra("message", message)
            intent.putExtra("selectedImages", selectedImages)
            startActivity(intent)
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            finish()
            return
        }
        val hub = AxleApplication.instance?.hubConnection
        if (hub == null || hub.connectionState != HubConnectionState.CONNECTED) {
            Toast.makeText(this, getString(R.string.check_your_connection), Toast.LENGTH_SHORT).show()
            return
        }
        val date = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(Date())
        val param = CreateGroupParam(
            AxleApplication.instance?.getInt("loginId"), null, 0,
            memberList.joinToString(",") { it.memberId.toString() }, date, date
        )
        val json = Gson().toJson(param)
        ViewUtils.log("ComposeChatActivity", "createGroup: $json")
        val service = AxleApplication.instance?.signalRService ?: return
        hub.invoke(String::class.java, "CreateGroup", json)
            .doOnError { CreateGroupErrorHandler.INSTANCE.invoke(it) }
            .onErrorReturn { "Error" }
            .subscribe { result -> runOnUiThread { CreateGroupResultHandler(service).invoke(result) } }
    }

    /** Lists the chosen media under the input. */
    fun updateSelectedImagesView() {
        val views = binding ?: return
        val names = (selectedImagePaths + selectedFiles).map { File(it).name }
        views.selectedText.text = names.joinToString(", ")
    }

    fun updateSelectedFiles() {
        updateSelectedImagesView()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (instance === this) instance = null
    }

    /** The attachment sheet's choice: "p" media, "f" documents. */
    class AttachmentSelectionListener(private val activity: ComposeChatActivity) : AttachmentTypeSheet.AttachmentListener {
        override fun onSelect(str: String) {
            val intent = Intent(Intent.ACTION_GET_CONTENT)
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            when (str) {
                "f" -> {
                    intent.type = "*/*"
                    intent.putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("application/pdf"))
                }
                "p" -> {
                    intent.type = "*/*"
                    intent.putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/*", "video/*"))
                }
                else -> return
            }
            activity.pickerLauncher.launch(intent)
        }
    }
}
