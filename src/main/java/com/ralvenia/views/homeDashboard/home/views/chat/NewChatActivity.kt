/*
 * Runs one chat screen, either one-to-one or group, depending on the intent extras read in
 * onCreate. onCreate takes the views from the DashboardBinding that inflateBinding builds, then
 * sets up the media popup, the composer, a ChatAdapter2 over the shared messages list, and the
 * click, scroll and text listeners; group members load in a coroutine. sendMessage adds "not_sent"
 * bubbles to messages and writes rows to the local database. Text then goes to the SignalR service
 * and each picked file is uploaded. Incoming messages and server acknowledgements come through
 * newMessage, showIncomingMessage and updateChat, which filter by chat, add to or edit messages,
 * refresh on the UI thread and send read receipts. The static instance exposes the open screen
 * from onCreate until onDestroy.
 */
package com.ralvenia.views.homeDashboard.home.views.chat

import app.chat.ChatAdapter2
import app.chat.SelectedImageAdapter
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.Chronometer
import android.widget.GridView
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.base.BaseActivity
import listeners.ChatCallback
import app.chat2.ChatClickListener
import app.chat2.ChatLayoutListener
import app.chat2.NewChatActivityCallback as ChatResultCallback
import app.chat2.ChatScrollListener
import app.chat2.observeChatMessages
import app.chat2.ChatTextWatcher
import app.chat2.NewChatReloadTask as MediaSentTask
import app.chat2.NewChatUpdateTask as MessageReceivedTask
import app.chat2.NewChatUpdateTask as MessageSentTask
import app.chat2.MessageUpdateTask
import app.chat2.NewChatInfoClickListener
import app.chat2.NewChatVoiceCallClickListener
import app.ui.clicks.ClickDispatcher2
import com.ralvenia.baseComponents.database.databaseHelper.AppDatabase
import com.ralvenia.custom.MenuEditText
import com.ralvenia.models.CallDataModel
import com.ralvenia.models.ChatData
import com.ralvenia.models.CreateChatPrams
import com.ralvenia.models.MemberData
import com.ralvenia.models.MessageModel
import com.ralvenia.models.ReadChatModel
import com.ralvenia.utils.AxleApplication
import com.ralvenia.utils.SignalRService
import com.masoudss.lib.WaveformSeekBar
import com.meetaxle.R
import app.databinding.DashboardBinding
import de.hdodenhof.circleimageview.CircleImageView
import app.composer.ChatComposer
import emoji.ComposerRegistry as ChatRefreshJob
import emoji.Preconditions as RegionsResultCallback
import app.callbacks.EventDispatcher
import com.google.gson.Gson as Json
import app.chat.gallery.MediaPickerPopup
import kotlinx.coroutines.launch
import listeners.ListenerCallback
import app.dispatch2.MultiListener
import app.log.ViewUtils
import app.callchat.AppUtils
import app.callchat.MediaControls
import app.callchat.SwipeTouchListener
import java.io.File
import java.util.ArrayList
import java.util.Date
import java.util.LinkedHashMap

/**
 * Holds all chat state: the messages list shown by chatAdapter, the selected media paths, the chat
 * identity (loginId, recipientId, groupId, isGroupChat), and the lateinit popup and adapters. The
 * lateinit members are assigned in onCreate, so createPopup, sendMessage and
 * updateSelectedImagesView must not run before onCreate has reached them.
 */
class NewChatActivity : BaseActivity<ViewBinding>(), MenuEditText.PopupProvider, MediaControls, ChatCallback {
    @JvmField
    var loginId = 0
    /**
     * Read from the recipientId extra in the one-to-one branch of onCreate. An incoming one-to-one
     * message from anyone else is dropped.
     */
    @JvmField var recipientId = 0
    /**
     * Taken from the isGroupChat extra, default false. It decides which extras are read, whether
     * the call icons show and how incoming messages are filtered.
     */
    @JvmField var isGroupChat = false
    /**
     * Read from the groupId extra in both branches of onCreate, default 0. An incoming group
     * message with any other groupId is dropped.
     */
    @JvmField var groupId = 0
    /**
     * Falls back to "Team" when the groupName extra is absent.
     */
    @JvmField
    var groupName = ""
    /**
     * Empty when the extra is absent. Forwarded, together with profileColor, to
     * MediaLoadingActivity.
     */
    @JvmField var userImage: String = ""
    @JvmField var profileColor: String = ""
    var initialMessage: String = ""
    /**
     * Null when the intent carries no selectedImages extra.
     */
    var selectedImages: java.util.ArrayList<String>? = null
    @JvmField
    var isRecording = false
    @JvmField
    var composer: ChatComposer? = null
    @JvmField
    var pageIndex = 1

    @JvmField
    var isTyping = false
    lateinit var chatAdapter: ChatAdapter2

    /**
     * Null when the application instance is null. Every database call below goes through safe
     * calls, so in that case nothing is stored or updated.
     */
    val appDatabase: AppDatabase? = AxleApplication.getInstance()?.buildDatabase()
    /**
     * Filled from the application store in the one-to-one branch of onCreate. Copied into every
     * ChatData row and media bubble that sendMessage creates.
     */
    var senderFirstName: String = ""
    var senderLastName: String = ""
    var senderImage: String = ""
    @JvmField
    var lastMessageId: String? = null
    @JvmField
    val requestCode = 503
    @JvmField
    var isLoading = false
    /**
     * Built in onCreate over selectedImagePaths itself. Any change to that list has to be followed
     * by notifyDataSetChanged on this adapter.
     */
    lateinit var selectedImagesAdapter: SelectedImageAdapter

    /**
     * Created in onCreate and released in onDestroy. createPopup returns it, and sendMessage
     * dismisses it first if it is showing.
     */
    lateinit var menuKeyboard: MediaPickerPopup

    val pendingMessages: MutableMap<Int, Long> = LinkedHashMap()
    /**
     * Used for the user's own local bubbles, and for any incoming ChatData whose profileColor is
     * null.
     */
    @JvmField
    val defaultProfileColor: String = "#0ACADC"
    /**
     * The list handed to ChatAdapter2 in onCreate. sendMessage and updateReceiverMessageView
     * append to its end, and updateChat edits entries in place. Each change is made visible
     * through the update tasks run on the UI thread.
     */
    @JvmField
    val messages: ArrayList<MessageModel> = java.util.ArrayList()
    /**
     * Shared by reference with SelectedImageAdapter. sendMessage turns each entry into a media
     * bubble and an upload, then clears the list after handling the last entry.
     */
    @JvmField
    val selectedImagePaths: ArrayList<String> =
        ArrayList()  // ✅ List to store selected images

    /**
     * Assigned in init, which runs during construction. This meets the rule that
     * registerForActivityResult is called before the activity starts. Results go to a
     * ChatResultCallback bound to this activity.
     */
    val imagePickerLauncher: ActivityResultLauncher<Intent>

    /**
     * Filled for groups from the member table in onCreate. Passed whole to MediaLoadingActivity.
     */
    @JvmField var memberList: ArrayList<MemberData> = ArrayList()
    // The group's member count as the header shows it ("N Members").
    @JvmField var pendingCount = 0

    /**
     * Runs at construction time, before onCreate and before any view exists.
     */
    init {
        val mainHandler = Handler(Looper.getMainLooper())

        imagePickerLauncher =
            registerForActivityResult(
                ActivityResultContracts.StartActivityForResult(),
                ChatResultCallback(this)
            )
    }

    /**
     * overridePendingTransition comes right after finish so that the slide animation applies to
     * this exit.
     */
    override fun closeChatScreen() {
        finish()
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }

    /**
     * Builds the DashboardBinding by hand. The do-while(false) with a labelled break acts as a
     * single-pass block: each lookup either returns its view or breaks out, which skips the return
     * and reaches the throw after the loop. Views that are checked but not kept must still exist
     * in activity_chat. Example: if iv_mic is absent, missingId was set to R.id.iv_mic just before
     * its lookup, the break fires, and the exception names iv_mic's resource.
     */
    override fun inflateBinding(inflater: LayoutInflater): ViewBinding {
        // Inflated with no parent and not attached. The inflated root becomes the binding's root.
        val view = layoutInflater.inflate(R.layout.activity_chat, null, false)

        // Every required view is looked up in order; the first missing one is reported.
        var missingId = R.id.btn_sends
        bind@ do {
            ViewBindings.findChildViewById<Button>(view, R.id.btn_sends) ?: break@bind
            missingId = R.id.check_view
            ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.check_view) ?: break@bind
            missingId = R.id.cl_audio_view
            ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.cl_audio_view) ?: break@bind
            missingId = R.id.cl_bottom_view
            val clBottomView: ConstraintLayout =
                ViewBindings.findChildViewById(view, R.id.cl_bottom_view) ?: break@bind
            missingId = R.id.cl_record_audio
            val clRecordAudio: ConstraintLayout =
                ViewBindings.findChildViewById(view, R.id.cl_record_audio) ?: break@bind
            missingId = R.id.cl_send
            val clSend: ConstraintLayout =
                ViewBindings.findChildViewById(view, R.id.cl_send) ?: break@bind
            missingId = R.id.et_message
            ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.et_message) ?: break@bind
            missingId = R.id.et_message_view
            val etMessageView: MenuEditText =
                ViewBindings.findChildViewById(view, R.id.et_message_view) ?: break@bind
            missingId = R.id.gridviews
            val gridviews: GridView =
                ViewBindings.findChildViewById(view, R.id.gridviews) ?: break@bind
            missingId = R.id.group_profile_layout
            val groupProfileLayout: ConstraintLayout =
                ViewBindings.findChildViewById(view, R.id.group_profile_layout) ?: break@bind
            missingId = R.id.header_date
            val headerDate: TextView =
                ViewBindings.findChildViewById(view, R.id.header_date) ?: break@bind
            missingId = R.id.header_view
            ViewBindings.findChildViewById<View>(view, R.id.header_view) ?: break@bind
            missingId = R.id.ic_phone
            val icPhone: ImageView =
                ViewBindings.findChildViewById(view, R.id.ic_phone) ?: break@bind
            missingId = R.id.ic_video
            val icVideo: ImageView =
                ViewBindings.findChildViewById(view, R.id.ic_video) ?: break@bind
            missingId = R.id.iv_attachment
            val ivAttachment: ImageView =
                ViewBindings.findChildViewById(view, R.id.iv_attachment) ?: break@bind
            missingId = R.id.iv_back
            val ivBack: ImageView =
                ViewBindings.findChildViewById(view, R.id.iv_back) ?: break@bind
            missingId = R.id.iv_cancel_audio
            ViewBindings.findChildViewById<ImageView>(view, R.id.iv_cancel_audio) ?: break@bind
            missingId = R.id.iv_image_1
            val ivImage1: CircleImageView =
                ViewBindings.findChildViewById(view, R.id.iv_image_1) ?: break@bind
            missingId = R.id.iv_image_2
            val ivImage2: CircleImageView =
                ViewBindings.findChildViewById(view, R.id.iv_image_2) ?: break@bind
            missingId = R.id.iv_image_3
            val ivImage3: CircleImageView =
                ViewBindings.findChildViewById(view, R.id.iv_image_3) ?: break@bind
            missingId = R.id.iv_image_ab
            val ivImageAb: TextView =
                ViewBindings.findChildViewById(view, R.id.iv_image_ab) ?: break@bind
            missingId = R.id.iv_image_text_1
            val ivImageText1: TextView =
                ViewBindings.findChildViewById(view, R.id.iv_image_text_1) ?: break@bind
            missingId = R.id.iv_image_text_2
            val ivImageText2: TextView =
                ViewBindings.findChildViewById(view, R.id.iv_image_text_2) ?: break@bind
            missingId = R.id.iv_image_text_3
            val ivImageText3: TextView =
                ViewBindings.findChildViewById(view, R.id.iv_image_text_3) ?: break@bind
            missingId = R.id.iv_key_emoji
            val ivKeyEmoji: ImageView =
                ViewBindings.findChildViewById(view, R.id.iv_key_emoji) ?: break@bind
            missingId = R.id.iv_mic
            ViewBindings.findChildViewById<ImageView>(view, R.id.iv_mic) ?: break@bind
            missingId = R.id.iv_play_audio
            ViewBindings.findChildViewById<ImageView>(view, R.id.iv_play_audio) ?: break@bind
            missingId = R.id.iv_profile_pic
            val ivProfilePic: CircleImageView =
                ViewBindings.findChildViewById(view, R.id.iv_profile_pic) ?: break@bind
            missingId = R.id.iv_text_1_bg
            val ivText1Bg: TextView =
                ViewBindings.findChildViewById(view, R.id.iv_text_1_bg) ?: break@bind
            missingId = R.id.iv_text_2_bg
            val ivText2Bg: TextView =
                ViewBindings.findChildViewById(view, R.id.iv_text_2_bg) ?: break@bind
            missingId = R.id.iv_text_3_bg
            val ivText3Bg: TextView =
                ViewBindings.findChildViewById(view, R.id.iv_text_3_bg) ?: break@bind
            missingId = R.id.progress_bar
            val progressBar: ProgressBar =
                ViewBindings.findChildViewById(view, R.id.progress_bar) ?: break@bind
            missingId = R.id.recyclerViewChat
            val recyclerViewChat: RecyclerView =
                ViewBindings.findChildViewById(view, R.id.recyclerViewChat) ?: break@bind
            // The root is cast to ConstraintLayout, so a layout with any other root type fails
            // here with ClassCastException rather than with the missing-view error.
            val rootView = view as ConstraintLayout
            missingId = R.id.rv_selected_images
            val rvSelectedImages: RecyclerView =
                ViewBindings.findChildViewById(view, R.id.rv_selected_images) ?: break@bind
            missingId = R.id.tv_audio_duration
            ViewBindings.findChildViewById<Chronometer>(view, R.id.tv_audio_duration) ?: break@bind
            missingId = R.id.tv_name
            val tvName: TextView =
                ViewBindings.findChildViewById(view, R.id.tv_name) ?: break@bind
            missingId = R.id.tv_status
            val tvStatus: TextView =
                ViewBindings.findChildViewById(view, R.id.tv_status) ?: break@bind
            missingId = R.id.view
            ViewBindings.findChildViewById<View>(view, R.id.view) ?: break@bind
            missingId = R.id.view_divider
            val viewDivider: View =
                ViewBindings.findChildViewById(view, R.id.view_divider) ?: break@bind
            missingId = R.id.view_images
            ViewBindings.findChildViewById<View>(view, R.id.view_images) ?: break@bind
            missingId = R.id.view_user_details
            val viewUserDetails: View =
                ViewBindings.findChildViewById(view, R.id.view_user_details) ?: break@bind
            missingId = R.id.waveformSeekBar
            ViewBindings.findChildViewById<WaveformSeekBar>(view, R.id.waveformSeekBar) ?: break@bind

            // The arguments are positional, so their order must match DashboardBinding's
            // constructor. rootView is passed twice: first, and again after recyclerViewChat.
            return DashboardBinding(
                rootView,
                clBottomView,
                clRecordAudio,
                clSend,
                etMessageView,
                gridviews,
                groupProfileLayout,
                headerDate,
                icPhone,
                icVideo,
                ivAttachment,
                ivBack,
                ivImage1,
                ivImage2,
                ivImage3,
                ivImageAb,
                ivImageText1,
                ivImageText2,
                ivImageText3,
                ivKeyEmoji,
                ivProfilePic,
                ivText1Bg,
                ivText2Bg,
                ivText3Bg,
                progressBar,
                recyclerViewChat,
                rootView,
                rvSelectedImages,
                tvName,
                tvStatus,
                viewDivider,
                viewUserDetails,
            )
        } while (false)

        // Reached only through a break, so missingId holds the id whose lookup came back null.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun createPopup(): MediaPickerPopup? {
        // menuKeyboard is lateinit, so a call before onCreate assigns it throws
        // UninitializedPropertyAccessException.
        return menuKeyboard
    }

    /**
     * Opens MediaLoadingActivity with the tapped url as "selected" and the given list, plus header
     * data: the shown name, image, colour, members and the group flag.
     */
    fun openMediaLoading(url: String, mediaList: java.util.ArrayList<MessageModel>) {

        val intent = Intent(this, MediaLoadingActivity::class.java)
        // Both ArrayLists go through putExtra's Serializable overload. The MessageModel and
        // MemberData elements must therefore be serializable for startActivity to succeed.
        intent.putExtra("list", mediaList)
        intent.putExtra("selected", url)
        ViewUtils.log("NewChatActivity", url)
        intent.putExtra("userName", (binding as DashboardBinding?)?.tvName?.text.toString())
        intent.putExtra("userImage", userImage)
        intent.putExtra("profileColor", profileColor)
        intent.putExtra("memberData", memberList)
        intent.putExtra("isGroupChat", isGroupChat)
        startActivity(intent)

    }

    /**
     * Tells the server the current chat has been read, using status true and the chat identity
     * fields. If the application or its signalRService is null, the safe calls skip the send. It
     * is called after each incoming message that updateReceiverMessageView accepts, and once at
     * the end of onCreate.
     */
    fun sendReadReceipt() {

        val readReceiptData = ReadChatModel()
        readReceiptData.groupId = groupId
        readReceiptData.isGroupChat = isGroupChat
        readReceiptData.loginId = if (loginId != 0) loginId else 0
        readReceiptData.recipientId = recipientId
        readReceiptData.status = true

        AxleApplication.getInstance()?.signalRService?.readMessage(readReceiptData)
    }

    /**
     * Jumps to the last adapter position (itemCount - 1) and hides the date header. The !! throws
     * when no adapter is attached, so onCreate calls this only after setting chatAdapter.
     */
    fun scrollToBottom() {
        (binding as DashboardBinding?)?.recyclerViewChat?.scrollToPosition(
            (binding as DashboardBinding?)?.recyclerViewChat?.adapter!!.itemCount - 1
        )

        (binding as DashboardBinding?)?.headerDate?.let { ViewUtils.gone(it) }
    }

    /**
     * Sends the typed text first, if any, then every selected file. Each item follows the same
     * order: add a "not_sent" bubble to messages, launch the database writes, refresh the list,
     * then hand the item to the SignalR service.
     */
    fun sendMessage() {

        if (menuKeyboard.isShowing) {
            menuKeyboard.dismiss()
        }

        // One timestamp string is used for the whole text message. messageId and locationId are
        // both derived from it, so the bubble, the database row and the server call all carry the
        // same values.
        val currentDate = ViewUtils.formatDate(Date())

        val messageId = ViewUtils.parseDate(currentDate)

        val locationId = AppUtils.toLocationUniqueId(currentDate)

        val message = (binding as DashboardBinding?)?.etMessageView?.text.toString()

        // Empty text skips only this block, so a send with only attachments still sends the media
        // below.
        if (message.isNotEmpty()) {
            // Emoji-only text gets 3 and any other text gets 1. Both start with status "not_sent".
            val localMessage = if (AppUtils.isEmojiOnly(message)) {
                MessageModel(
                    message,
                    "",
                    3,
                    currentDate,
                    "not_sent",
                    false,
                    "",
                    "",
                    "",
                    defaultProfileColor,
                    locationUniqueId = locationId
                )
            } else {
                MessageModel(
                    message,
                    "",
                    1,
                    currentDate,
                    "not_sent",
                    false,
                    "",
                    "",
                    "",
                    defaultProfileColor,
                    locationUniqueId = locationId
                )
            }
            // Added before the database writes and the network call, so the bubble can show at
            // once.
            messages.add(localMessage)  // This adds to  list of the local object to display
            // ✅ Save the new message in Room Database
            lifecycleScope.launch {
                appDatabase?.chatDao()?.insertChats(
                    kotlin.collections.listOf(
                        ChatData(
                            0,
                            loginId,
                            senderFirstName,
                            senderLastName,
                            senderImage,
                            message,
                            isGroupChat,
                            recipientId,
                            groupId,
                            false,  // No media yet
                            null,
                            null,
                            null,
                            null,
                            false,
                            messageId,
                            locationId,
                            messageId,
                            status = "not_sent"
                        )
                    )
                )
            }

            lifecycleScope.launch {
                appDatabase?.chatListDao()?.updateLastMessage(
                    message,
                    currentDate,
                    recipientId,
                    groupId,
                    isGroupChat,
                    0
                )
            }

            // The list refresh is queued before the network send, so it does not wait for the
            // server.
            runOnUiThread(MessageSentTask(2, this))

            // Sent with the same currentDate and locationId as the local bubble and row. If the
            // application or service is null, nothing is sent.
            AxleApplication.getInstance()?.signalRService?.sendMessage(
                CreateChatPrams(
                    loginId,
                    message,
                    isGroupChat,
                    groupId,
                    false,
                    "",
                    "",
                    "",
                    recipientId,
                    currentDate,
                    locationId
                )
            )

        }

        if (selectedImagePaths.size > 0) {

            for (i in 0 until selectedImagePaths.size) {

                // The timestamp is taken inside the loop, so each file gets its own date, message
                // id and location id.
                val mediaCurrentDate = ViewUtils.formatDate(Date())

                val mediaMessageId = ViewUtils.parseDate(mediaCurrentDate)

                val mediaLocationId = AppUtils.toLocationUniqueId(mediaCurrentDate)

                // A null MIME type skips the bubble, the database row and the preview update for
                // that file, but the upload below still runs.
                val mediaType = AppUtils.getMimeType(selectedImagePaths[i])

                if (mediaType != null) {

                    // The path fills both the first and the second argument. Example: "video/mp4"
                    // or "image/jpeg" gives 5, while "application/pdf" gives 7.
                    val localMessage = MessageModel(
                        selectedImagePaths[i],
                        selectedImagePaths[i],
                        if (mediaType.startsWith("video") || mediaType.startsWith("image")) 5 else 7,
                        mediaCurrentDate,
                        "not_sent",
                        true,
                        File(selectedImagePaths[i]).name,
                        senderFirstName,
                        senderLastName,
                        defaultProfileColor,
                        locationUniqueId = mediaLocationId
                    )
                    messages.add(localMessage)

                    // ✅ Save Image to Database
                    lifecycleScope.launch {
                        appDatabase?.chatDao()?.insertChats(
                            kotlin.collections.listOf(
                                ChatData(
                                    0,
                                    loginId,
                                    senderFirstName,
                                    senderLastName,
                                    senderImage,
                                    "",
                                    isGroupChat,
                                    recipientId,
                                    groupId,
                                    true,
                                    File(selectedImagePaths[i]).name,
                                    mediaType,
                                    selectedImagePaths[i],
                                    selectedImagePaths[i],
                                    false,
                                    mediaMessageId,
                                    mediaLocationId,
                                    mediaMessageId,
                                    status = "not_sent"
                                )
                            )
                        )
                    }

                    lifecycleScope.launch {
                        appDatabase?.chatListDao()?.updateLastMessage(
                            File(selectedImagePaths[i]).name,
                            mediaCurrentDate,
                            recipientId,
                            groupId,
                            isGroupChat,
                            0
                        )
                    }
                }

                // The upload runs only when the service exists. The index messages.size - 1 is the
                // position of the bubble added just above whenever a MIME type was found.
                if (AxleApplication.getInstance()?.signalRService != null) {
                    SignalRService.uploadFiles(
                        messages.size - 1,
                        selectedImagePaths[i],
                        mediaCurrentDate,
                        mediaLocationId,
                        recipientId,
                        groupId,
                        isGroupChat
                    )
                }

                // Clearing happens on the final pass, so selectedImagePaths[i] stays valid for
                // every earlier pass. Both adapters and the bottom bar are then brought back to
                // their empty state.
                if (i == selectedImagePaths.size - 1) {
                    selectedImagePaths.clear()
                    selectedImagesAdapter.notifyDataSetChanged()
                    menuKeyboard.galleryAdapter?.notifyDataSetChanged()  // ✅ Refresh PopupWindow Gallery
                    updateSelectedImagesView()
                }
            }

            // Queued once after all files, not once per file.
            runOnUiThread(MediaSentTask(0, this))

        }


    }

    /**
     * Switches the bottom bar between attachment mode and its default state. When any paths are
     * selected, the thumbnails, divider and send button show, and the record area becomes
     * invisible (it keeps its space). With zero paths, those three are removed. Both adapters are
     * then notified, and the thumbnails scroll to index size - 1, which is -1 when the list is
     * empty.
     */
    fun updateSelectedImagesView() {
        if (selectedImagePaths.size != 0) {
            ViewUtils.visibleAll(
                (binding as DashboardBinding?)?.rvSelectedImages,
                (binding as DashboardBinding?)?.viewDivider,
                (binding as DashboardBinding?)?.clSend
            )
            (binding as DashboardBinding?)?.clRecordAudio?.let { ViewUtils.invisible(it) }
        } else {
            ViewUtils.goneAll(
                (binding as DashboardBinding?)?.rvSelectedImages,
                (binding as DashboardBinding?)?.viewDivider,
                (binding as DashboardBinding?)?.clSend
            )
            (binding as DashboardBinding?)?.clRecordAudio?.let { ViewUtils.visible(it) }
            (binding as DashboardBinding?)?.clRecordAudio?.let { ViewUtils.gone(it) }
        }
        selectedImagesAdapter.notifyDataSetChanged()
        menuKeyboard.galleryAdapter?.notifyDataSetChanged()  // ✅ Notify within PopupWindow
        (binding as DashboardBinding?)?.rvSelectedImages?.scrollToPosition(selectedImagePaths.size - 1)
    }


    fun showIncomingMessage(data: ChatData) {
        // Hands the data to MessageUpdateTask on the UI thread instead of handling it in place.
        runOnUiThread(MessageUpdateTask(data, this))
    }

    /** A message the hub delivered while this chat is open: shown here if it belongs to this chat. */
    fun newMessage(data: ChatData) {
        // No filtering happens here; updateReceiverMessageView decides whether the message belongs
        // to this chat.
        updateReceiverMessageView(data)
    }

    /** The hub's answer to a message this user sent: its pending bubble (the same uId) now shows it sent. */
    fun updateChat(data: ChatData) {
        // Only the first bubble with the same uId is updated. An unknown uId changes nothing and
        // triggers no refresh.
        val sent = messages.firstOrNull { it.uId == data.uId } ?: return
        // Overwrites "not_sent" with "read" when the server reports isRead, and with "sent"
        // otherwise.
        sent.status = if (data.isRead) "read" else "sent"
        runOnUiThread(MessageReceivedTask(1, this))
    }


    /**
     * Turns one ChatData into a MessageModel. Branches are checked in this order: media,
     * emoji-only text, call, group change, plain text. The number passed for own versus other
     * people's messages is: media image or video 5/6, other media 7/8, emoji 3/4, call 9/10, group
     * change 11/12, text 1/2. The user's own messages are added with no chat check.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateReceiverMessageView(data: ChatData) {

        if (data.isMedia) {
            // The type comes from mediaPath, not localMediaPath. When it is null, nothing is
            // added, but the refresh and the database update at the end still run.
            val mediaType = AppUtils.getMimeType(data.mediaPath)
            if (loginId == data.loginId) {
                if (mediaType != null) {
                    // The user's own media is timed by createDate. The first argument prefers the
                    // local file path when one exists.
                    val messageModel = MessageModel(
                        data.localMediaPath
                            ?: data.mediaPath,  // Use local path if available
                        data.mediaPath,
                        if (mediaType.startsWith("video") || mediaType.startsWith("image")) 5 else 7,
                        ViewUtils.formatDateTime(data.createDate),
                        "sent",
                        false,
                        data.mediaName,
                        data.firstName.toString() + " " + data.lastName.toString(),
                        data.image ?: "",
                        data.profileColor ?: defaultProfileColor,
                        locationUniqueId = (AppUtils.toLocationUniqueId(
                            ViewUtils.formatDateTime(
                                data.createDate
                            )
                        ))
                    )

                    messages.add(messageModel)
                }
            } else {
                // Another person's message is accepted only when it matches this chat. In a
                // one-to-one chat it must come from recipientId; in a group it must carry this
                // groupId. Otherwise the method returns before the refresh, the read receipt and
                // the database update.
                if (!data.isGroupChat && recipientId != data.loginId) {
                    return
                }
                if (data.isGroupChat && data.groupId != groupId) {
                    return
                }
                if (mediaType != null) {
                    val messageModel = MessageModel(
                        data.localMediaPath
                            ?: data.mediaPath,  // Use local path if available
                        data.mediaPath,
                        if (mediaType.startsWith("video") || mediaType.startsWith("image")) 6 else 8,  // 6 for image or video, 8 otherwise
                        ViewUtils.formatDateTime(data.serverReceiveDate!!), "sent",
                        false,
                        data.mediaName,
                        data.firstName.toString() + " " + data.lastName.toString(),
                        data.image ?: "",
                        data.profileColor ?: defaultProfileColor,
                        locationUniqueId = (AppUtils.toLocationUniqueId(
                            ViewUtils.formatDateTime(
                                data.createDate
                            )
                        ))
                    )
                    messages.add(messageModel)
                }
                // Sent even when the MIME type was null and no bubble was added.
                sendReadReceipt()
            }
        } else {
            val message = data.message
            // This check runs before isCall and isGroupChange, so emoji-only text carrying either
            // flag still ends up as an emoji bubble.
            if (AppUtils.isEmojiOnly(message)) {
                if (loginId == data.loginId) {

                    val messageModel = MessageModel(
                        data.message,
                        data.mediaPath,
                        3,
                        ViewUtils.formatDateTime(data.createDate),
                        "sent",  // Marked as "sent"
                        false,
                        data.mediaName,
                        data.firstName.toString() + " " + data.lastName.toString(),
                        data.image ?: "",
                        data.profileColor ?: defaultProfileColor,
                        locationUniqueId = (AppUtils.toLocationUniqueId(
                            ViewUtils.formatDateTime(
                                data.createDate
                            )
                        ))
                    )
                    messages.add(messageModel)
                } else {
                    if (!data.isGroupChat && recipientId != data.loginId) {
                        return
                    }
                    if (data.isGroupChat && data.groupId != groupId) {
                        return
                    }
                    val messageModel = MessageModel(
                        data.message,
                        data.mediaPath,
                        4,
                        ViewUtils.formatDateTime(data.serverReceiveDate!!),
                        "sent",  // Marked as "sent"
                        false,
                        data.mediaName,
                        data.firstName.toString() + " " + data.lastName.toString(),
                        data.image ?: "",
                        data.profileColor ?: defaultProfileColor,
                        locationUniqueId = (AppUtils.toLocationUniqueId(
                            ViewUtils.formatDateTime(
                                data.createDate
                            )
                        ))
                    )
                    messages.add(messageModel)
                    sendReadReceipt()
                }
            } else if (data.isCall == true) {
                if (loginId == data.loginId) {
                    // Gson parses callData into CallDataModel. A null callData yields null, and
                    // malformed JSON throws JsonSyntaxException.
                    val callData = Json().fromJson(data.callData, CallDataModel::class.java)

                    val messageModel = MessageModel(
                        data.message,
                        data.mediaPath,
                        9,
                        ViewUtils.formatDate(data.createDate),
                        if (data.isRead) "read" else "sent",
                        false,
                        data.mediaName,
                        (data.firstName ?: "") + " " + (data.lastName ?: ""),
                        data.image ?: "",
                        data.profileColor ?: defaultProfileColor,
                        callData,
                        locationUniqueId = (AppUtils.toLocationUniqueId(
                            ViewUtils.formatDateTime(
                                data.createDate
                            )
                        ))
                    )
                    messages.add(messageModel)
                } else {
                    if (!data.isGroupChat && recipientId != data.loginId) {
                        return
                    }
                    if (data.isGroupChat && data.groupId != groupId) {
                        return
                    }
                    val callData = Json().fromJson(data.callData, CallDataModel::class.java)
                    val messageModel = MessageModel(
                        data.message,
                        data.mediaPath,
                        10,
                        ViewUtils.formatDate(data.createDate),
                        if (data.isRead) "read" else "sent",
                        false,
                        data.mediaName,
                        (data.firstName ?: "") + " " + (data.lastName ?: ""),
                        data.image ?: "",
                        data.profileColor ?: defaultProfileColor,
                        callData,
                        locationUniqueId = (AppUtils.toLocationUniqueId(
                            ViewUtils.formatDateTime(
                                data.createDate
                            )
                        ))
                    )
                    messages.add(messageModel)
                }
            } else if (data.isGroupChange == true) {
                if (loginId == data.loginId) {
                    // Group-change bubbles also carry a status that follows isRead.
                    val messageModel = MessageModel(
                        data.message,
                        data.mediaPath,
                        11,
                        ViewUtils.formatDateTime(data.createDate),
                        if (data.isRead) "read" else "sent",
                        false,
                        data.mediaName,
                        (data.firstName ?: "") + " " + (data.lastName ?: ""),
                        data.image ?: "",
                        data.profileColor ?: defaultProfileColor,
                        locationUniqueId = (AppUtils.toLocationUniqueId(
                            ViewUtils.formatDateTime(
                                data.createDate
                            )
                        ))
                    )
                    messages.add(messageModel)
                } else {
                    if (!data.isGroupChat && recipientId != data.loginId) {
                        return
                    }
                    if (data.isGroupChat && data.groupId != groupId) {
                        return
                    }
                    val messageModel = MessageModel(
                        data.message,
                        data.mediaPath,
                        12,
                        ViewUtils.formatDateTime(data.serverReceiveDate!!),
                        if (data.isRead) "read" else "sent",
                        false,
                        data.mediaName,
                        (data.firstName ?: "") + " " + (data.lastName ?: ""),
                        data.image ?: "",
                        data.profileColor ?: defaultProfileColor,
                        locationUniqueId = (AppUtils.toLocationUniqueId(
                            ViewUtils.formatDateTime(
                                data.createDate
                            )
                        ))
                    )
                    messages.add(messageModel)
                    sendReadReceipt()
                }
            } else {
                // Everything that is not media, emoji-only, a call or a group change lands here as
                // plain text.
                if (loginId == data.loginId) {
                    val messageModel = MessageModel(
                        data.message,
                        data.mediaPath,
                        1,
                        ViewUtils.formatDateTime(data.createDate),
                        "sent",  // Marked as "sent"
                        false,
                        data.mediaName,
                        data.firstName.toString() + " " + data.lastName.toString(),
                        data.image ?: "",
                        data.profileColor ?: defaultProfileColor,
                        locationUniqueId = (AppUtils.toLocationUniqueId(
                            ViewUtils.formatDateTime(
                                data.createDate
                            )
                        ))
                    )
                    messages.add(messageModel)
                } else {
                    if (!data.isGroupChat && recipientId != data.loginId) {
                        return
                    }
                    if (data.isGroupChat && data.groupId != groupId) {
                        return
                    }
                    val messageModel = MessageModel(
                        data.message,
                        data.mediaPath,
                        2,
                        ViewUtils.formatDateTime(data.serverReceiveDate!!),
                        "sent",  // Marked as "sent"
                        false,
                        data.mediaName,
                        data.firstName.toString() + " " + data.lastName.toString(),
                        data.image ?: "",
                        data.profileColor ?: defaultProfileColor,
                        locationUniqueId = (AppUtils.toLocationUniqueId(
                            ViewUtils.formatDateTime(
                                data.createDate
                            )
                        ))
                    )
                    messages.add(messageModel)
                    sendReadReceipt()
                }
            }
        }


        // One refresh covers whichever branch added a bubble. It also runs when the user's own
        // media with an unknown type added nothing.
        runOnUiThread(MessageReceivedTask(1, this))

        // Marks this chat's rows read and resets its unread count to 0. This runs for the user's
        // own messages as well.
        lifecycleScope.launch {
            appDatabase?.chatDao()?.updateReadStatus(recipientId, groupId, isGroupChat)
            appDatabase?.chatListDao()?.updateUnreadCount(0, recipientId, groupId, isGroupChat)
        }
    }

    override fun onCancel() {
        (binding as DashboardBinding?)?.recyclerViewChat?.translationX = 0f
        ViewUtils.log("NewChatActivity", "Swipe Stop")
    }

    /**
     * Shifts the list left by the swipe distance, capped at 60dp. Example: if dpToPx gives 120, a
     * progress of 80 shifts by -80 and a progress of 200 stops at -120.
     */
    override fun onProgress(progress: Float) {


        // for view left swipe
        if (AppUtils.dpToPx(60F, this) > progress) {
            (binding as DashboardBinding?)?.recyclerViewChat?.setTranslationX(-progress)
        } else {
            (binding as DashboardBinding?)?.recyclerViewChat?.setTranslationX(-AppUtils.dpToPx(60F, this))
        }
        ViewUtils.log("NewChatActivity", "Swipe left")
    }


    override fun onComplete() {
        // Only logs; the list keeps whatever shift onProgress last set.
        ViewUtils.log("NewChatActivity", "Swipe Right")
    }

    /**
     * Shows a snackbar with the token_not_found string on the content root, then calls
     * finishAfterDelay with 1000 ms.
     */
    override fun onDismiss() {
        val rootView = findViewById<View>(android.R.id.content)

        val DANGER =
            applicationContext.resources.getString(R.string.token_not_found)

        val color = resources.getColor(R.color.success)


        AppUtils.showSnackBar(rootView, this, DANGER, this, color)

        AppUtils.finishAfterDelay(this, 1000L)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onDestroy() {

        // menuKeyboard is lateinit, so this assumes onCreate got far enough to create it. instance
        // is cleared before super.onDestroy.
        menuKeyboard.release()
        instance = null
        super.onDestroy()

    }

    /**
     * The order of steps matters: the binding is read right after super.onCreate; extras come
     * before the views that depend on them; the adapter is set before scrollToBottom; the popup is
     * created before the composer and the adapters that notify it.
     */
    @SuppressLint("CheckResult", "NotifyDataSetChanged")
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        // install runs first, before verifyInstalled is called ahead of building the composer.
        ChatRefreshJob.install(ViewUtils())
        AppUtils.setUpScreen(this, "a")

        (binding as DashboardBinding?)?.clRecordAudio?.let { ViewUtils.gone(it) }
        (binding as DashboardBinding?)?.recyclerViewChat?.setHasFixedSize(true)
        (binding as DashboardBinding?)?.etMessageView?.setPopupListener(this)
        // Published here, so other code reading NewChatActivity.instance reaches this screen until
        // onDestroy clears it.
        instance = this


        // Retrieve the passed data from Intent
        if (intent != null) {

            isGroupChat = intent.getBooleanExtra("isGroupChat", false)
            selectedImages = intent.getStringArrayListExtra("selectedImages")

            // Here Check the page is group ore individual
            if (isGroupChat) {

                groupId = intent.getIntExtra("groupId", 0)
                groupName = intent.getStringExtra("groupName") ?: "Team"
                initialMessage = intent.getStringExtra("message") ?: ""

            } else {

                (binding as DashboardBinding?)?.tvName?.text = intent.getStringExtra("userName")

                userImage = intent.getStringExtra("userImage") ?: ""
                profileColor = intent.getStringExtra("profileColor") ?: ""
                recipientId = intent.getIntExtra("recipientId", 0)

                //Assign the user information.
                senderFirstName = AxleApplication.getInstance()?.getString("senderFirstName")!!
                senderLastName = AxleApplication.getInstance()?.getString("senderLastName")!!
                senderImage = AxleApplication.getInstance()?.getString("senderImage")!!

                groupId = intent.getIntExtra("groupId", 0)
                initialMessage = intent.getStringExtra("message") ?: ""
            }

            ViewUtils.log("NewChatActivity", "onCreate:groupId $groupId")

        }

        // Call icons are hidden for groups, although the group coroutine below may show the video
        // icon again.
        if (isGroupChat) {
            ViewUtils.goneAll((binding as DashboardBinding?)?.icPhone, (binding as DashboardBinding?)?.icVideo)
        } else {
            ViewUtils.visibleAll((binding as DashboardBinding?)?.icPhone, (binding as DashboardBinding?)?.icVideo)
        }

        (binding as DashboardBinding?)?.icVideo?.setOnClickListener(ClickDispatcher2(19, this))
        (binding as DashboardBinding?)?.icPhone?.setOnClickListener(NewChatVoiceCallClickListener(0, this))

        // Read before any message handling, since every incoming message is compared with it.
        loginId = AxleApplication.getInstance()?.getInt("loginId") ?: 0

        // Needs the root, the message input and the attachment icon. It exists before the composer
        // is built and before createPopup can be asked for it.
        menuKeyboard = MediaPickerPopup(
            this@NewChatActivity,
            (binding as DashboardBinding?)?.rootView,
            (binding as DashboardBinding?)?.etMessageView,
            (binding as DashboardBinding?)?.ivAttachment
        )

        //Chat Adapter View
        (binding as DashboardBinding?)?.recyclerViewChat?.setOnTouchListener(SwipeTouchListener(this))

        // Built over the same messages list that every send and receive path appends to.
        chatAdapter = ChatAdapter2(messages)

        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

        (binding as DashboardBinding?)?.recyclerViewChat?.layoutManager = layoutManager

        (binding as DashboardBinding?)?.recyclerViewChat?.adapter = chatAdapter

        (binding as DashboardBinding?)?.recyclerViewChat?.isNestedScrollingEnabled = false

        // Safe to call only here, after the adapter is set, because scrollToBottom uses !! on the
        // adapter.
        scrollToBottom()


        (binding as DashboardBinding?)?.recyclerViewChat?.setOnScrollListener(
            ChatScrollListener(
                layoutManager,
                this
            )
        )

        // Runs in lifecycleScope, so collecting messages stops when the activity is destroyed.
        lifecycleScope.launch {
            observeChatMessages(this@NewChatActivity)
        }

        lifecycleScope.launch {
            // A group's members come from the member table (the chat list's user lists, a new group's reply); the
            // header is drawn as after a member leaves (TaskRunnable3 19), with nobody left out, and the group can be called.
            if (isGroupChat) {
                appDatabase?.chatDao?.getMembersByGroup(groupId)?.let { memberList.clear(); memberList.addAll(it) }
                app.dispatch2.TaskRunnable3(this@NewChatActivity, 19, com.ralvenia.models.LeaveGroupParams(0, groupId)).run()
                // Overrides the earlier goneAll for groups as soon as any members are found.
                if (memberList.isNotEmpty()) ViewUtils.show((binding as DashboardBinding?)?.icVideo)
            }

        }

        val root = findViewById<View>(R.id.rootView)
        // The root is looked up by R.id.rootView in the content view and checked before it is
        // handed to ChatComposer.
        RegionsResultCallback.checkNotNull("The root View can't be null", root)

        val keyboardListener = EventDispatcher(15)

        val callback = MultiListener<Any?>(
            9,
            this
        )

        val audioCallback = ChatResultCallback(this)

        val keyboardChatListener = ListenerCallback(11, this)

        val updateListener = EventDispatcher(16)

        val messageInput = (binding as DashboardBinding?)?.etMessageView

        // The composer is built only when the input exists. All five listeners are attached to it
        // before it is stored in composer.
        if (messageInput != null) {

            ChatRefreshJob.instance.verifyInstalled()

            val newComposer = ChatComposer(root, messageInput)

            newComposer.updateListener = updateListener

            newComposer.audioCallback = audioCallback

            newComposer.callback = callback

            newComposer.keyboardChatListener = keyboardChatListener

            newComposer.keyboardListener = keyboardListener

            composer = newComposer
        }

        (binding as DashboardBinding?)?.etMessageView?.addTextChangedListener(ChatTextWatcher(this))

        (binding as DashboardBinding?)?.clSend?.setOnClickListener(ChatClickListener(0, this))


        (binding as DashboardBinding?)?.recyclerViewChat?.addOnLayoutChangeListener(ChatLayoutListener(this))


        (binding as DashboardBinding?)?.ivAttachment?.setOnClickListener(
            NewChatVoiceCallClickListener(
                1,
                this
            )
        )
        (binding as DashboardBinding?)?.ivBack?.setOnClickListener(
            NewChatInfoClickListener(
                1,
                this
            )
        )
        (binding as DashboardBinding?)?.ivKeyEmoji?.setOnClickListener(ChatClickListener(1, this))

        // Created late in onCreate, so sendMessage and updateSelectedImagesView cannot run
        // earlier. It shares selectedImagePaths by reference.
        selectedImagesAdapter = SelectedImageAdapter(this, selectedImagePaths)
        (binding as DashboardBinding?)?.rvSelectedImages?.adapter = selectedImagesAdapter

        (binding as DashboardBinding?)?.viewUserDetails?.setOnClickListener(
            NewChatInfoClickListener(
                0,
                this
            )
        )

        // Every message already in the list is marked read before the adapter builds its date
        // headers.
        for (i in messages.indices) {

            val newMessageView = messages[i]
            newMessageView.status = "read"

        }

        chatAdapter.setMessagesWithDateHeaders(messages)

        lifecycleScope.launch { }

        // Reports the chat as read once it opens.
        sendReadReceipt()
    }

    /**
     * instance is set in onCreate and cleared in onDestroy.
     */
    companion object {
        @JvmField
        var instance: NewChatActivity? = null
    }

}
