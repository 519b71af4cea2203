/*
 * Runs the screen where the signed-in user writes a commlog note for one patient. inflateBinding
 * builds the view binding by looking up every child view. onCreate reads the patient number and
 * practice id from the intent, starts observing, and focuses the message field with the soft
 * keyboard raised. It then fills the sender's name, practice and picture from strings held by the
 * application instance, and leaves the send area disabled. Tapping the send area calls
 * sendCommlog, which runs AddCommlogTask with the typed text, so patNum must already be set by
 * onCreate.
 */
package com.ralvenia.views.homeDashboard.patient.view.commlog.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBindings
import com.ralvenia.utils.AxleApplication
import com.ralvenia.views.homeDashboard.patient.view.commlog.viewmodel.CommlogViewModel
import com.meetaxle.R
import app.commlog.AddCommlogActivityBase
import app.commlog.observeAddCommlog
import app.commlog.AddCommlogTextWatcher
import app.databinding.AddCommlogBinding
import app.databinding.FilterHeaderBinding
import de.hdodenhof.circleimageview.CircleImageView
import app.callchat.SnackbarHelper
import kotlinx.coroutines.launch
import commlog.viewmodel.tasks.AddCommlogTask
import app.log.ViewUtils

class AddCommlogActivity : AddCommlogActivityBase<AddCommlogBinding>() {

    /**
     * Filled from the "patNum" extra in onCreate; the non-null assertion there throws at startup
     * if that extra is absent.
     */
    private var patNum: String = ""
    /**
     * Stays 0 when the intent carries no "practiceid" extra, and is passed unchanged to
     * AddCommlogTask.
     */
    private var practiceId = DEFAULT_VALUE
    /**
     * Created lazily by viewModels(), so the same instance is kept across configuration changes of
     * this activity.
     */
    val viewModel: CommlogViewModel by viewModels()

    companion object {
        const val DEFAULT_VALUE = 0
    }

    // Inflates the layout; a missing child view is reported by its resource name.
    override fun inflateBinding(inflater: LayoutInflater): AddCommlogBinding {
        val view = layoutInflater.inflate(R.layout.activity_add_commlog, null, false)
        // id always names the view being looked up next, so if that lookup returns null the
        // exception below names exactly that view; for example, a missing tv_name leaves id at
        // R.id.tv_name.
        var id = R.id.cl_send
        val sendLayout = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.cl_send)
        if (sendLayout != null) {
            id = R.id.divider
            if (ViewBindings.findChildViewById<View>(view, R.id.divider) != null) {
                id = R.id.et_message_view
                val messageView = ViewBindings.findChildViewById<EditText>(view, R.id.et_message_view)
                if (messageView != null) {
                    id = R.id.header
                    val headerView = ViewBindings.findChildViewById<View>(view, R.id.header)
                    if (headerView != null) {
                        // The included header is wrapped in its own binding, so its children are
                        // reached as binding.header.headingText, clearText and backIcon.
                        val header = FilterHeaderBinding.bind(headerView)
                        id = R.id.iv_image_ab
                        val ivImageAb = ViewBindings.findChildViewById<TextView>(view, R.id.iv_image_ab)
                        if (ivImageAb != null) {
                            id = R.id.iv_profile_pic
                            val ivProfilePic = ViewBindings.findChildViewById<CircleImageView>(view, R.id.iv_profile_pic)
                            if (ivProfilePic != null) {
                                id = R.id.iv_send
                                val ivSend = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_send)
                                if (ivSend != null) {
                                    id = R.id.tv_name
                                    val tvName = ViewBindings.findChildViewById<TextView>(view, R.id.tv_name)
                                    if (tvName != null) {
                                        id = R.id.tv_prof
                                        val tvProf = ViewBindings.findChildViewById<TextView>(view, R.id.tv_prof)
                                        if (tvProf != null) {
                                            // The root is cast to ConstraintLayout, so a layout
                                            // with any other root type fails here with a
                                            // ClassCastException.
                                            return AddCommlogBinding(
                                                view as ConstraintLayout,
                                                sendLayout,
                                                messageView,
                                                header,
                                                ivImageAb,
                                                ivProfilePic,
                                                ivSend,
                                                tvName,
                                                tvProf
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after one lookup returned null; id still holds that view's resource id.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    fun sendCommlog() {
        val commlogViewModel = viewModel
        // If binding or messageView is null, the null text turns into the string "null" through
        // toString().
        val message = binding?.messageView?.text.toString()
        // Launched in the view model's scope rather than the activity's, so the task is not tied
        // to this activity's lifecycle.
        commlogViewModel.viewModelScope.launch {
            AddCommlogTask(
                commlogViewModel,
                patNum,
                practiceId,
                message,
                "AndroidAPI-Patient"
            ).invoke()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SnackbarHelper.show(this, "a")
        intent?.let {
            patNum = intent.getStringExtra("patNum")!!
            practiceId = intent.getIntExtra("practiceid", DEFAULT_VALUE)
        }

        // Runs in lifecycleScope, so the observation is cancelled when the activity is destroyed.
        lifecycleScope.launch {
            observeAddCommlog()
        }
        // Focus must be on the field before showSoftInput, because the keyboard is requested for
        // the focused view.
        binding?.messageView?.requestFocus()
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(binding?.messageView, InputMethodManager.SHOW_IMPLICIT)
        binding?.header?.headingText?.text = resources.getString(R.string.add_a_commlog)
        binding?.header?.clearText?.let { ViewUtils.hide(it) }
        binding?.sendLayout?.setOnClickListener { sendCommlog() }
        binding?.tvName?.apply {
            // When the application instance is null, each part prints as "null", giving "null
            // null".
            text =
                "${AxleApplication.getInstance()?.getString("senderFirstName")} ${
                    AxleApplication.getInstance()?.getString(
                        "senderLastName"
                    )
                }"
        }
        binding?.tvProf?.text = AxleApplication.getInstance()?.getString("practiceName")
        // The non-null assertion on "senderImage" throws if that value is missing.
        SnackbarHelper.loadProfileImage(
            this,
            AxleApplication.getInstance()?.getString("senderImage")!!,
            binding?.ivProfilePic,
            binding?.ivImageAb,
            binding?.tvName?.text.toString()
        )

        binding?.sendLayout?.setOnClickListener { sendCommlog() }
        binding?.header?.backIcon?.setOnClickListener {
            finish()
        }

        // The send area starts disabled and transparent, so taps do nothing until something
        // enables it again.
        binding?.ivSend?.setBackgroundResource(R.drawable.ic_add_commlog)
        binding?.sendLayout?.setBackgroundResource(R.drawable.transparent_bg)
        binding?.sendLayout?.isEnabled = false

        // The watcher gets this activity and sees every edit of the message text.
        binding?.messageView?.addTextChangedListener(AddCommlogTextWatcher(this))

    }

    /**
     * The transition is set right after finish(), so the closing uses the slide-in-left /
     * slide-out-right pair.
     */
    override fun closeWithAnimation() {
        finish()
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }

}
