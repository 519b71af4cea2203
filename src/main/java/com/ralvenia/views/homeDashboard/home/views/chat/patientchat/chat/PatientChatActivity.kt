/*
 * Runs a single patient's chat screen: onCreate reads the patient record and an optional chat from
 * the intent, passes them to the view model, starts observer coroutines and wires the input views.
 * sendMessage routes a send either to sendMediaMessage, which turns the selected files into
 * multipart parts, or to sendTextMessage, which first needs a phone number from the view model.
 * chatHistory and selectedImagePaths are shared state: the chat adapter and the preview adapter
 * read them, and refreshSelectedImages or addIncomingChat push changes to those adapters. The
 * companion instance is set in onCreate and cleared in onDestroy. menuKeyboard is lateinit, so
 * anything that reads it must run after onCreate.
 */
package com.ralvenia.views.homeDashboard.home.views.chat.patientchat.chat

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralvenia.custom.MenuEditText
import com.ralvenia.models.PatientChat
import com.ralvenia.models.PatientsList
import com.ralvenia.utils.AxleApplication
import com.meetaxle.R
import app.databinding.HomeFragmentBinding as ActivityPatientChatBinding
import app.adapters.selection.PatientChatAdapter
import app.callchat.MediaControls
import app.callchat.SnackbarHelper
import app.callchat.SwipeTouchListener
import app.chat.SelectedImageAdapter
import app.chat.conversation.PatientConversationFragment
import app.chat.gallery.MediaPickerPopup
import app.chat.popup.PatientDetailSheet
import app.chat5.ActionButtonClickListener
import app.chat5.ChatDataObserver
import app.chat5.ChatMenuClickListener
import app.chat5.ChatObserveCoroutine
import app.chat5.GetPatientChatJob
import app.chat5.InjectableChatActivity
import app.chat5.MessageInputWatcher
import app.chat5.ObserveChatStatusJob
import app.chat5.ObserveTokenResponseJob
import app.chat5.PatientChatArchiveObserver
import app.chat5.PatientChatSendObserver
import app.chat5.PatientInfoClickListener
import app.chat5.SendMessageClickListener
import app.chat5.SendMessageCoroutine
import app.log.ViewUtils
import app.composer.ChatComposer
import emoji.ComposerRegistry
import emoji.Preconditions
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

class PatientChatActivity : InjectableChatActivity<ActivityPatientChatBinding>(), MediaControls, MenuEditText.PopupProvider {
    /**
     * Assigned in onCreate; sendMessage, refreshSelectedImages, createPopup and onDestroy read it,
     * so calling any of them before onCreate throws UninitializedPropertyAccessException.
     */
    lateinit var menuKeyboard: MediaPickerPopup
    lateinit var selectedImagesAdapter: SelectedImageAdapter
    @JvmField var inputController: ChatComposer? = null
    var patientChat: PatientChat? = null
    var patientsList: PatientsList? = null
    /**
     * Lazy, so the adapter is built on first use, either when a notification chat is shown or when
     * it is attached to the RecyclerView in onCreate.
     */
    val chatAdapter: PatientChatAdapter by lazy { PatientChatAdapter(ViewMediaLauncher(this)) }
    val viewModel: PatientChatViewModel by viewModels()

    /**
     * Paths of cached copies of picked files; while the list is non-empty, the next send goes out
     * as a media message.
     */
    @JvmField
    var selectedImagePaths = ArrayList<String>()
    /**
     * Messages shown on screen; addIncomingChat appends to it and hands it to the adapter, and
     * updateLoadingState uses its size.
     */
    val chatHistory = ArrayList<PatientChat>()
    @JvmField
    var filterType = "inbox"

    /**
     * Observed by ChatDataObserver; true hides the input bar and the action button in
     * updateLoadingState.
     */
    val isFromArchiveData = MutableLiveData<Boolean>()
    companion object {
        // Holds the live activity only between onCreate and onDestroy; a newer activity overwrites
        // an older one.
        var instance: PatientChatActivity? = null
    }

    /**
     * Each pick replaces the selection with a single path; if the result has no data URI or its
     * content cannot be read, the selection ends up empty and the preview row is hidden.
     */
    @JvmField
    val pickerLauncher = registerForActivityResult(androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult()) { result ->
        result.data?.let { data ->
            selectedImagePaths.clear()
            // Only the single data URI is used; if copyUriToCache returns null, the list stays
            // empty.
            data.data?.let { uri ->
                app.callchat.UriFilesKt.copyUriToCache(this, uri)?.let { file ->
                    selectedImagePaths.add(file.path)
                }
            }

            // Called even when nothing was added, so a failed pick also hides the preview row.
            refreshSelectedImages()
        }
    }

    /**
     * Looks for a phone number in patientDetails first and then in the patient list; only when
     * both are empty does it show a failure snackbar and return without sending.
     */
    fun sendTextMessage(
        textMessage: String
    ) {
        if (!viewModel.patientDetails.value?.patPhoneNo.isNullOrEmpty()) {
            // The false flag marks a text send; sendMediaMessage passes true together with its
            // parts.
            viewModel.viewModelScope.launch(block = SendMessageCoroutine(viewModel, false, textMessage, null))
            viewModel.setMessageText(binding?.etMessageView?.text?.trim().toString())
        } else {
            if (viewModel.getPatientsList()?.patPhoneNo.isNullOrEmpty()) {
                val content = findViewById<View>(android.R.id.content)
                SnackbarHelper.showSnackbar(content, this, resources.getString(R.string.something_went_wrong), this, ContextCompat.getColor(this, R.color.failure))
                return
            } else {
                viewModel.viewModelScope.launch(block = SendMessageCoroutine(viewModel, false, textMessage, null))
                viewModel.setMessageText(binding?.etMessageView?.text?.trim().toString())
            }
        }
    }


    /**
     * The popup is dismissed first. Media takes priority: with one selected image and "hi" typed,
     * "hi" goes out as that image's caption. Otherwise the trimmed field text is sent.
     */
    fun sendMessage(
        textMessage: String
    ) {
        if (menuKeyboard.isShowing) menuKeyboard.dismiss()

        if (selectedImagePaths.isNotEmpty()) {
            sendMediaMessage(textMessage)
        } else {
            sendTextMessage(binding?.etMessageView?.text?.trim().toString())
        }
    }

    /**
     * Each path becomes one form part named "mediaUrls" that carries the file's name, so two
     * selected files give two parts in one launch with a single caption.
     */
    fun sendMediaMessage(caption: String) {
        val parts = arrayListOf<MultipartBody.Part>()
        parts.clear()

        selectedImagePaths.forEach { path ->
            val file = File(path)
            val requestBody = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
            val part = MultipartBody.Part.createFormData("mediaUrls", file.name, requestBody)
            parts.add(part)
        }

        viewModel.viewModelScope.launch(block = SendMessageCoroutine(viewModel, true, caption, parts))
    }

    @SuppressLint("NotifyDataSetChanged")
    fun refreshSelectedImages() {
        if (selectedImagePaths.isNotEmpty()) {
            ViewUtils.showAll(binding?.rvSelectedImages, binding?.viewDivider)
        } else {
            ViewUtils.goneAll(binding?.rvSelectedImages, binding?.viewDivider)
        }
        selectedImagesAdapter.notifyDataSetChanged()
        menuKeyboard.adapter?.notifyDataSetChanged()
        // Scrolls to the last selected item; with an empty selection the index is -1.
        binding?.rvSelectedImages?.scrollToPosition(selectedImagePaths.size - 1)
    }

    fun scrollToBottom() {
        // Jumps to the last adapter index and hides the floating date header.
        binding?.recyclerViewChat?.scrollToPosition(chatAdapter.items.size - 1)
        binding?.headerDate?.let { ViewUtils.gone(it)}
    }

    fun showPatientDialog() {
        // Opens only when a patient list exists and smsToAny is false; if patNum or practiceId is
        // missing, the bundle gets "" or 0 instead.
        if (viewModel.getPatientsList() != null && !viewModel.getPatientsList()?.smsToAny!!) {
            val patNum = viewModel.getPatientsList()?.patNum ?: ""
            val practiceId = viewModel.getPatientsList()?.practiceId ?: 0
            val sheet = PatientDetailSheet()
            val arguments = Bundle()
            arguments.putString("patNum", patNum)
            arguments.putInt("practiceId", practiceId)
            sheet.arguments = arguments
            sheet.show(supportFragmentManager, sheet.tag)
        }
    }

    override fun onProgress(distance: Float) {
        // Clamps the shift to at most 60dp, moving left: if 60dp is 180px, a distance of 50 gives
        // -50 and a distance of 300 gives -180.
        val progress = SnackbarHelper.dpToPx(60f, this).let {
            if (it > distance) {
                -distance
            } else {
                -it
            }
        }
        binding?.recyclerViewChat?.translationX = progress
    }

    /**
     * Snaps the list back to where it was before the swipe.
     */
    override fun onCancel() {
        binding?.recyclerViewChat?.translationX = 0f
    }

    override fun onComplete() {

    }

    override fun closeWithAnimation() {
        finish()
        // Applied right after finish, so the screen slides out to the right.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }

    fun updateLoadingState() {
        // Archived chats make both views invisible, which keeps their layout space; otherwise the
        // action button shows only when history exists and smsToAny is exactly false, so a null
        // smsToAny also hides it.
        if (isFromArchiveData.value == true) {
            ViewUtils.invisibleAll(binding?.clBottomView, binding?.actionOptions)
        } else {
            if (chatHistory.size > 0 && viewModel.getPatientsList()?.smsToAny == false) {
                binding?.actionOptions?.let { ViewUtils.show(it) }
            } else {
                binding?.actionOptions?.let { ViewUtils.invisible(it) }
            }

            binding?.clBottomView?.let { ViewUtils.show(it) }
        }
    }

    fun addIncomingChat(chat: PatientChat) {
        // Posted to the UI thread so callers on background threads can add messages safely to the
        // list and adapter.
        runOnUiThread {
            chatHistory.add(chat)
            chatAdapter.setChatList(chatHistory)
            scrollToBottom()
        }
    }

    fun markChatAsRead() {
        // Does nothing unless a conversation fragment instance exists and the history has at least
        // one message; in that case it passes the last message to showChat.
        PatientConversationFragment.instance?.let {
            chatHistory.lastOrNull()?.let { data ->
                PatientConversationFragment.instance?.showChat(data)
            }
        }
    }

    override fun onCreate(
        savedInstanceState: Bundle?
    ) {
        super.onCreate(savedInstanceState)
        // Must come before the ChatComposer setup below, which calls verifyInstalled.
        ComposerRegistry.install(com.vanniktech.emoji.google.GoogleEmojiProvider())
        SnackbarHelper.configure(this, "a")

        binding?.recyclerViewChat?.setHasFixedSize(true)

        binding?.etMessageView?.setPopupListener(this)

        instance = this

        if (intent != null) {
            // The patient record is cast as non-null, while the chat extra may be absent.
            patientsList = intent.getSerializableExtra("patientData") as PatientsList
            patientChat = intent.getSerializableExtra("patientChat") as PatientChat?
            isFromArchiveData.value = intent.getBooleanExtra("isFromArchive", false)
            filterType = "${intent.getStringExtra("filterType")}"

            if (patientsList != null) {
                viewModel.patientsList.value = patientsList
                if (patientsList?.isRead == false) {
                    // Opening an unread conversation saves the "isRefreshList" flag as true.
                    AxleApplication.instance?.saveBoolean("isRefreshList", true)
                }
            }

            // A chat that came from a notification is shown straight away, before the history
            // request is sent.
            if (patientChat != null && patientChat?.fromNotification == true) {
                chatHistory.add(patientChat!!)
                chatAdapter.setChatList(chatHistory)
            }
        }

        ViewUtils.logDebug("PatientChatActivity", "patientData: $patientsList")
        ViewUtils.logDebug("PatientChatActivity", "patientChat: $patientChat")

        // Built after the extras are read; the popup listener registered above returns it through
        // createPopup.
        menuKeyboard = MediaPickerPopup(
            this,
            binding?.rootView,
            binding?.etMessageView,
            binding?.ivAttachment
        )

        // Observe data using the Observers
        isFromArchiveData.observe(this, ChatDataObserver(this))
        // Launched in lifecycleScope, so these coroutines are cancelled when the activity is
        // destroyed.
        lifecycleScope.launch(block = ChatObserveCoroutine(this))
        lifecycleScope.launch(block = PatientChatSendObserver(this))
        lifecycleScope.launch(block = PatientChatArchiveObserver(this))
        lifecycleScope.launch(block = ObserveTokenResponseJob(this))
        lifecycleScope.launch(block = ObserveChatStatusJob(this))

        val rootView = findViewById<View>(R.id.rootView)
        Preconditions.checkNotNull("The root View can't be null", rootView)
        inputController = binding?.etMessageView?.let {
            ComposerRegistry.instance.verifyInstalled()
            ChatComposer(rootView, it).apply {
                onSoftKeyboardClose = { }
                onSoftKeyboardOpen = { scrollToBottom() }
                onEmojiPopupShown = { binding?.ivKeyEmoji?.isSelected = true }
                onEmojiPopupDismiss = { binding?.ivKeyEmoji?.isSelected = false }
                onEmojiClick = { }
            }
        }

        binding?.tvName?.text = viewModel.getPatientsList()?.patient
        binding?.tvStatus?.text = viewModel.getPatientsList()?.practiceName ?: ""

        // When smsToAny is true the action button is removed with gone, which frees its layout
        // space, unlike the invisible used in updateLoadingState.
        if (viewModel.getPatientsList() != null && viewModel.getPatientsList()?.smsToAny!!) {
            binding?.actionOptions?.let { ViewUtils.gone(it) }
        } else {
            binding?.actionOptions?.let { ViewUtils.show(it) }
        }

        SnackbarHelper.loadProfileImage(
            this,
            "",
            binding?.ivProfilePic,
            binding?.ivImageAb,
            if (viewModel.getPatientsList() != null) viewModel.getPatientsList()?.patient ?: "" else "",
            "#0ACADC",
            binding?.ivImageAb
        )

        binding?.etMessageView?.addTextChangedListener(MessageInputWatcher(this))
        binding?.ivBack?.setOnClickListener(ChatMenuClickListener(this, 0))
        binding?.clSend?.setOnClickListener(SendMessageClickListener(this, 0))
        binding?.actionOptions?.setOnClickListener(PatientInfoClickListener(this, 0))
        binding?.ivKeyEmoji?.setOnClickListener(ActionButtonClickListener(this, 0))
        binding?.ivAttachment?.setOnClickListener(ChatMenuClickListener(this, 1))

        // Shares the selectedImagePaths list itself, so the picker's changes show up after
        // refreshSelectedImages.
        selectedImagesAdapter = SelectedImageAdapter(this, selectedImagePaths)
        binding?.rvSelectedImages?.adapter = selectedImagesAdapter

        binding?.tvName?.setOnClickListener(SendMessageClickListener(this, 1))
        binding?.ivImageAb?.setOnClickListener(PatientInfoClickListener(this, 1))
        binding?.ivProfilePic?.setOnClickListener(ActionButtonClickListener(this, 1))
        binding?.tvStatus?.setOnClickListener(ChatMenuClickListener(this, 2))

        // History is fetched only when both patNum and practiceId are present; practiceId is
        // converted with toInt.
        if (viewModel.getPatientsList()?.patNum != null && viewModel.getPatientsList()?.practiceId != null) {
            viewModel.viewModelScope.launch(block = GetPatientChatJob(viewModel, viewModel.getPatientsList()?.patNum!!, viewModel.getPatientsList()?.practiceId?.toInt()!!))
        }

        binding?.recyclerViewChat?.apply {
            // The swipe listener receives this activity, which implements the MediaControls
            // callbacks defined above.
            setOnTouchListener(SwipeTouchListener(this@PatientChatActivity))
            layoutManager = LinearLayoutManager(context)
            adapter = chatAdapter
        }
    }

    override fun inflateBinding(
        inflater: LayoutInflater
    ) = ActivityPatientChatBinding.inflate(layoutInflater)

    override fun createPopup(): MediaPickerPopup {
        // Returns the same popup on every call, for MenuEditText.PopupProvider.
        return menuKeyboard
    }

    override fun onDestroy() {
        // Clears the static reference and releases the popup before the superclass finishes
        // destruction.
        instance = null
        menuKeyboard.release()
        super.onDestroy()
    }
}
