/*
 * Runs a three-step password reset screen. The first field's text goes to forgotPassword. Once the
 * six single-character pin fields hold six characters, they go with that text to verifyPin. Last,
 * the second field's text goes to sendNewPassword. The view model's flows move the screen along: a
 * send-code event opens step 2, shouldShowNewPassword opens step 3, shouldShowLogin finishes with
 * RESULT_OK, and the loading flags toggle two loaders. Which of phoneLayout, addressLayout and
 * notesLayout is visible is the only record of the current step: goToStep sets it, and
 * dispatchKeyEvent, PinTextWatcher and handleBackPressed read it.
 */
package com.ralvenia.views.homeDashboard.profile.views.resetpw.view

import android.app.Activity
import android.graphics.PorterDuff
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.ralvenia.custom.CutCopyPasteEditText
import com.ralvenia.utils.AxleApplication
import com.ralvenia.views.homeDashboard.profile.views.resetpw.viewmodel.ResetPasswordViewModel
import com.meetaxle.R
import app.databinding.EditFormBinding
import app.log.ViewUtils
import app.callchat.SnackbarHelper
import kotlinx.coroutines.launch
import app.lead.listeners.FocusBackgroundListener
import app.resetpassword.EditTextFocusListener
import app.resetpassword.PasswordFieldWatcher
import app.resetpassword.PasswordInputWatcher
import app.resetpassword.ResetPasswordBaseActivity
import app.resetpassword.ResetPasswordFocusListener
import app.resetpassword.ResetPasswordPasteListener
import kotlin.math.max
import app.result.Result
import app.resetpassword.ResetPasswordSendCodeObserver
import app.resetpassword.ResetPasswordVerifyObserver
import app.resetpassword.ResetPasswordObserveCoroutine
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull

class ResetPasswordActivity : ResetPasswordBaseActivity<EditFormBinding>() {
    /**
     * Set back to false on every goToStep call, whatever the step value.
     */
    @JvmField
    var isTransitioning = false
    /**
     * Nothing in this class sets it back to false, so showKeyboard acts only on its first call
     * unless code elsewhere clears this field.
     */
    @JvmField
    var keyboardShown = false

    /**
     * The six pin fields in entry order, so an index is a digit position. It must be built before
     * the PinTextWatchers, since each watcher keeps the array reference it is given.
     */
    var pinViews: Array<EditText?>? = null

    /**
     * Every use goes through ?., so while this is null the view updates below simply do nothing.
     */
    private val binding
        get() = this._binding as EditFormBinding?

    companion object {
        const val defaultState: Int = 0
        const val CODE: Int = 0
    }

    override fun inflateBinding(inflater: LayoutInflater) =
        EditFormBinding.inflate(layoutInflater)

    /**
     * Gives the property's JVM getter a name of its own, so it does not clash with the explicit
     * getViewModel() below.
     */
    @get:JvmName("resetPasswordViewModel")
    private val viewModel: ResetPasswordViewModel by viewModels()

    // The parts of this file (app.resetpassword) read the view model and move between the steps
    // through these two.
    fun getViewModel(): ResetPasswordViewModel = viewModel

    /**
     * Only 1, 2 and 3 change the screen; any other value just clears isTransitioning.
     */
    fun showStep(step: Int) = goToStep(step)

    // The email and new-password watchers (app.resetpassword) refresh the buttons through these.
    fun refreshEmailButton() = updateEmailButton()

    fun refreshPasswordButton() = updatePasswordButton()

    /**
     * Any non-empty text, whitespace included, enables titleText; no format check happens here.
     */
    private fun updateEmailButton() {
        if (binding?.firstNameEdit?.text.toString().isNotEmpty()) {
            binding?.titleText?.setBackgroundResource(R.drawable.app_button_bg)
            binding?.titleText?.setTextColor(resources.getColor(R.color.white))
            binding?.titleText?.isEnabled = true
        } else {
            binding?.titleText?.setBackgroundResource(R.drawable.app_disable_button_bg)
            binding?.titleText?.setTextColor(resources.getColor(R.color.disable_text_grey))
            binding?.titleText?.isEnabled = false
        }
    }

    /**
     * Same rule as updateEmailButton, applied to lastNameEdit and its button subtitleText.
     */
    private fun updatePasswordButton() {
        if (binding?.lastNameEdit?.text.toString().isNotEmpty()) {
            binding?.subtitleText?.setBackgroundResource(R.drawable.app_button_bg)
            binding?.subtitleText?.setTextColor(resources.getColor(R.color.white))
            binding?.subtitleText?.isEnabled = true
        } else {
            binding?.subtitleText?.setBackgroundResource(R.drawable.app_disable_button_bg)
            binding?.subtitleText?.setTextColor(resources.getColor(R.color.disable_text_grey))
            binding?.subtitleText?.isEnabled = false
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SnackbarHelper.setup(this, "a")

        // The prefill happens before PasswordFieldWatcher is attached, so no watcher sees it; the
        // explicit button refresh further down covers it.
        binding?.firstNameEdit?.setText(AxleApplication.instance?.getString("email") ?: "")
        lifecycleScope.launch {
            // These collectors are cancelled when the screen stops and resubscribe when it starts
            // again, unlike the once-only collections further down.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // Only true reacts; false leaves an already shown banner alone, since only
                    // showSnackbar's timer or dismissText hides it.
                    viewModel.shouldShowEmail.collect { isEmailShowing: Boolean ->
                        if (isEmailShowing) {
                            binding?.emailLayout?.let { ViewUtils.show(it) }
                            showSnackbar(
                                getString(R.string.reset_password_email_title),
                                getString(R.string.reset_password_email_message)
                            )
                        }
                    }
                }
                launch {
                    viewModel.sendCodeSuccessEvent.collect {
                        // Each event opens step 2, which also clears the pins and the password
                        // field.
                        goToStep(2)
                    }
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // Both null and false hide the loader; only an explicit true shows it.
                    viewModel.isLoadingShowing.collect { isLoadingShowing: Boolean? ->
                        if (isLoadingShowing == true) {
                            binding?.loaders?.let { ViewUtils.show(it) }
                        } else {
                            binding?.loaders?.let { ViewUtils.hide(it) }
                        }

                    }
                }
                launch {
                    viewModel.isLoadingLoginShowing.collect { isLoadingShowing: Boolean? ->
                        if (isLoadingShowing == true) {
                            binding?.loadersLogin?.let { ViewUtils.show(it) }
                        } else {
                            binding?.loadersLogin?.let { ViewUtils.hide(it) }
                        }

                    }
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // Only true moves on; false and null are ignored, so this flow never moves the
                    // screen back.
                    viewModel.shouldShowNewPassword.collect { isShowingNewPassword: Boolean? ->
                        if (isShowingNewPassword == true) {
                            goToStep(3)
                        }
                    }
                }
                launch {
                    viewModel.shouldShowLogin.collect { isShowingLogin: Boolean? ->
                        if (isShowingLogin == true) {
                            // The result is set before finish, so the caller sees RESULT_OK; the
                            // back arrow and the back key at step 1 finish without setting a
                            // result.
                            setResult(Activity.RESULT_OK)
                            finish()
                            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
                        }
                    }
                }
            }
        }


        // The send-code, verify and new-password observers of app.resetpassword show each step's result, its
        // errors included. They collect once, so a return to the screen does not replay a step.
        lifecycleScope.launch {
            // The unchecked cast lets one generic collector take the flow, and filterNotNull keeps
            // the collector from ever seeing a null state.
            @Suppress("UNCHECKED_CAST")
            (viewModel.currentPasswordStateFlow as Flow<Result<*>?>).filterNotNull()
                .collect(ResetPasswordSendCodeObserver.SendCodeStateCollector(this@ResetPasswordActivity))
        }
        lifecycleScope.launch {
            @Suppress("UNCHECKED_CAST")
            (viewModel.newPasswordStateFlow as Flow<Result<*>?>).filterNotNull()
                .collect(ResetPasswordVerifyObserver.VerifyCodeStateCollector(this@ResetPasswordActivity))
        }
        lifecycleScope.launch { ResetPasswordObserveCoroutine.observe(this@ResetPasswordActivity) }

        // Both buttons get their first state here, because their watchers only react to later
        // edits.
        updateEmailButton()
        updatePasswordButton()

        // The button is enabled only while firstNameEdit has text, so an empty value only arrives
        // here if the button is enabled by other means.
        binding?.titleText?.setOnClickListener {
            val email = binding?.firstNameEdit?.text.toString()
            viewModel.forgotPassword(email)
        }

        // Sends the second field's text as is, with no check beyond the button's non-empty rule.
        binding?.subtitleText?.setOnClickListener {
            val password = binding?.lastNameEdit?.text.toString()
            viewModel.sendNewPassword(password)
        }

        binding?.firstNameEdit?.addTextChangedListener(
            PasswordFieldWatcher(
                this
            )
        )
        binding?.lastNameEdit?.addTextChangedListener(
            PasswordInputWatcher(
                this
            )
        )

        // Leaves without calling setResult, unlike the shouldShowLogin path.
        binding?.avatarImage?.setOnClickListener {
            finish()
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
        }

        // This order must match pinIndexOf's id mapping and the order enteredCode joins the fields
        // in.
        pinViews = arrayOf(
            binding?.emailEdit,
            binding?.phoneEdit,
            binding?.addressEdit,
            binding?.cityEdit,
            binding?.zipEdit,
            binding?.notesEdit,
        )
        // Each pin gets its own watcher tied to that field, so the watcher knows which position
        // changed.
        binding?.emailEdit?.let { it.addTextChangedListener(PinTextWatcher(it, pinViews)) }
        binding?.phoneEdit?.let { it.addTextChangedListener(PinTextWatcher(it, pinViews)) }
        binding?.addressEdit?.let { it.addTextChangedListener(PinTextWatcher(it, pinViews)) }
        binding?.cityEdit?.let { it.addTextChangedListener(PinTextWatcher(it, pinViews)) }
        binding?.zipEdit?.let { it.addTextChangedListener(PinTextWatcher(it, pinViews)) }
        binding?.notesEdit?.let { it.addTextChangedListener(PinTextWatcher(it, pinViews)) }

        // Runs before the focus listeners below are attached, so its first focus request does not
        // reach them; goToStep sets firstNameLayout's active background itself.
        goToStep(1)

        binding?.emailEdit?.let { registerForContextMenu(it) }
        binding?.firstNameEdit?.setOnFocusChangeListener(FocusBackgroundListener(this, 1))
        binding?.lastNameEdit?.setOnFocusChangeListener(ResetPasswordFocusListener(0, this))
        setupFocusListener(binding?.emailEdit)
        setupFocusListener(binding?.phoneEdit)
        setupFocusListener(binding?.addressEdit)
        setupFocusListener(binding?.cityEdit)
        setupFocusListener(binding?.zipEdit)
        setupFocusListener(binding?.notesEdit)

        // Hides the banner early, with the one-second delay hideSnackbar uses.
        binding?.includedBinding?.dismissText?.setOnClickListener {
            hideSnackbar()
        }

        // Only the first pin field gets a cut/copy/paste listener.
        binding?.emailEdit?.setOnCutCopyPasteListener(ResetPasswordPasteListener(this))
    }


    /**
     * Joins the six pins in order and trims the result. For example, pins holding 4, 7 and 1 with
     * three empty pins give "471", length 3.
     */
    private fun enteredCode() =
        "${binding?.emailEdit?.text}${binding?.phoneEdit?.text}${binding?.addressEdit?.text}${binding?.cityEdit?.text}${binding?.zipEdit?.text}${binding?.notesEdit?.text}".trim()

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        val action = event.action
        val b = binding
        val code = enteredCode()

        // * during step 2 a key press moves focus to the first empty pin
        if (b?.addressLayout?.visibility == View.VISIBLE && action == KeyEvent.ACTION_DOWN) {
            // The target pin index is the number of characters entered, or one less for backspace.
            // With "471" entered, typing 9 focuses the fourth pin, and backspace focuses the
            // third. Six characters plus a digit, or zero plus backspace, matches no branch and
            // focus stays.
            when (if (event.keyCode == KeyEvent.KEYCODE_DEL) code.length - 1 else code.length) {
                0 -> b?.emailEdit?.requestFocus()
                1 -> b?.phoneEdit?.requestFocus()
                2 -> b?.addressEdit?.requestFocus()
                3 -> b?.cityEdit?.requestFocus()
                4 -> b?.zipEdit?.requestFocus()
                5 -> b?.notesEdit?.requestFocus()
            }
        }

        // Focus is moved first, so the key event is delivered to the newly focused pin.
        return super.dispatchKeyEvent(event)
    }

    /**
     * The hide is posted on bannerHandler, so a showSnackbar within the next second cancels it. It
     * does not cancel the earlier three-second hide, so both may run.
     */
    fun hideSnackbar() {
        val slideOut =
            AnimationUtils.loadAnimation(this, R.anim.slide_out_top) // Load slide-out animation
        binding?.emailLayout?.animation = slideOut
        bannerHandler.postDelayed(
            {
                binding?.emailLayout?.let {
                    ViewUtils.hide(
                        it
                    )
                }
            },
            1000L
        )

    }

    /**
     * firstNameEdit is kept, so verifyPin can still read it in step 2. Clearing the pins fires
     * each PinTextWatcher, which hides footerText because the code drops below six characters.
     */
    private fun clearInputs(b: EditFormBinding?) {
        b?.emailEdit?.setText("")
        b?.phoneEdit?.setText("")
        b?.addressEdit?.setText("")
        b?.cityEdit?.setText("")
        b?.zipEdit?.setText("")
        b?.notesEdit?.setText("")
        b?.lastNameEdit?.setText("")
    }

    /**
     * Each step shows exactly one of the three layouts and enables only that one; other methods
     * treat that visibility as the current step. The step icons up to the current step get
     * app_color, and the later ones get step_undone.
     */
    private fun goToStep(step: Int) {
        isTransitioning = false
        val b = binding
        when (step) {
            1 -> {
                // * step 1
                b?.headerText?.text = resources.getString(R.string.step_1_of_3)
                b?.clearIcon1?.setColorFilter(
                    ContextCompat.getColor(this, R.color.app_color), PorterDuff.Mode.SRC_IN
                )
                b?.clearIcon2?.setColorFilter(
                    ContextCompat.getColor(this, R.color.step_undone), PorterDuff.Mode.SRC_IN
                )
                b?.clearIcon3?.setColorFilter(
                    ContextCompat.getColor(this, R.color.step_undone), PorterDuff.Mode.SRC_IN
                )


                b?.phoneLayout?.let { ViewUtils.show(it) }
                b?.addressLayout?.let { ViewUtils.hide(it) }
                b?.notesLayout?.let { ViewUtils.hide(it) }

                binding?.phoneLayout?.isEnabled = true
                binding?.addressLayout?.isEnabled = false
                binding?.notesLayout?.isEnabled = false
                // After the first call this does nothing, because keyboardShown stays true.
                showKeyboard(this)
                binding?.firstNameEdit?.requestFocus()
                binding?.firstNameLayout?.setBackgroundResource(R.drawable.rounded_et_active)

            }

            2 -> {
                // * step 2
                b?.headerText?.text = resources.getString(R.string.step_2_of_3)
                // The clear runs while addressLayout is still hidden, so the pin watchers skip
                // their focus moves and only reset footerText.
                clearInputs(b)
                b?.clearIcon1?.setColorFilter(
                    ContextCompat.getColor(this, R.color.app_color), PorterDuff.Mode.SRC_IN
                )
                b?.clearIcon2?.setColorFilter(
                    ContextCompat.getColor(this, R.color.app_color), PorterDuff.Mode.SRC_IN
                )
                b?.clearIcon3?.setColorFilter(
                    ContextCompat.getColor(this, R.color.step_undone), PorterDuff.Mode.SRC_IN
                )

                b?.phoneLayout?.let { ViewUtils.hide(it) }
                b?.addressLayout?.let { ViewUtils.show(it) }
                b?.notesLayout?.let { ViewUtils.hide(it) }

                binding?.phoneLayout?.isEnabled = false
                binding?.addressLayout?.isEnabled = true
                binding?.notesLayout?.isEnabled = false
                binding?.emailEdit?.requestFocus()
                showKeyboard(this)
            }

            3 -> {
                // * step 3
                b?.headerText?.text = resources.getString(R.string.step_3_of_3)
                // Coming from step 2, addressLayout is still visible here, so the pin watchers run
                // their backspace focus logic while the fields are cleared.
                clearInputs(b)
                b?.clearIcon1?.setColorFilter(
                    getResources().getColor(R.color.app_color), PorterDuff.Mode.SRC_IN
                )
                b?.clearIcon2?.setColorFilter(
                    getResources().getColor(R.color.app_color), PorterDuff.Mode.SRC_IN
                )
                b?.clearIcon3?.setColorFilter(
                    getResources().getColor(R.color.app_color), PorterDuff.Mode.SRC_IN
                )

                b?.phoneLayout?.let { ViewUtils.hide(it) }
                b?.addressLayout?.let { ViewUtils.hide(it) }
                b?.notesLayout?.let { ViewUtils.show(it) }

                binding?.phoneLayout?.isEnabled = false
                binding?.addressLayout?.isEnabled = false
                binding?.notesLayout?.isEnabled = true
                showKeyboard(this)
                binding?.lastNameEdit?.requestFocus()
                binding?.lastNameLayout?.setBackgroundResource(R.drawable.rounded_et_active)
            }
        }
    }

    /**
     * A null field is skipped; otherwise it gets an EditTextFocusListener tied to this activity.
     */
    private fun setupFocusListener(text: CutCopyPasteEditText?) {
        text?.onFocusChangeListener = EditTextFocusListener(text, this)
    }

    // Runs the banner's pending hides, so that a new banner can cancel them.
    private val bannerHandler = Handler(Looper.getMainLooper())

    fun showSnackbar(title: String, message: String) {
        binding?.includedBinding?.titleText?.text = title
        binding?.includedBinding?.messageText?.text = message

        // The animation is attached to emailLayout below after the layout is shown.
        val slideInAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_in_top)

        binding?.emailLayout?.let { ViewUtils.show(it) }
        binding?.emailLayout?.animation = slideInAnimation
        // The banner hides itself after three seconds unless dismissText hides it sooner.
        // A new banner cancels the earlier banner's pending hide, so it gets its own three seconds.
        bannerHandler.removeCallbacksAndMessages(null)
        bannerHandler.postDelayed(
            {
                binding?.emailLayout?.let {
                    ViewUtils.hide(
                        it
                    )
                }
            },
            3000L
        )
    }

    /**
     * toggleSoftInput flips the keyboard's state, so the flag stops a second call from hiding a
     * keyboard this call opened.
     */
    fun showKeyboard(activity: Activity) {
        if (keyboardShown) return
        val imm = activity.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
        keyboardShown = true
    }

    /**
     * focusedView is the pin this watcher is attached to, not necessarily the field that holds
     * focus now.
     */
    private inner class PinTextWatcher(
        private val focusedView: CutCopyPasteEditText, private val pinViews: Array<EditText?>?,
    ) : TextWatcher {
        override fun beforeTextChanged(
            s: CharSequence, start: Int, count: Int, after: Int,
        ) {
        }

        override fun onTextChanged(
            s: CharSequence, start: Int, before: Int, count: Int,
        ) {
            // Focus moves run only in step 2, while addressLayout is visible.
            if (binding?.addressLayout?.visibility == View.VISIBLE) {
                // An unknown id gives -1, and the change is then ignored.
                val focusedIndex = pinIndexOf(focusedView.id)
                if (focusedIndex < 0) return

                // If the pin now holds one character
                if ("${pinViews?.get(focusedIndex)?.text}".length == 1) {
                    // Move focus to next PinView; the last one keeps it.
                    if (focusedIndex + 1 < 6) pinViews?.get(focusedIndex + 1)?.requestFocus()
                    else pinViews?.get(focusedIndex)?.requestFocus()

                }
            }
        }

        /**
         * Backspace handling runs only in step 2. The code check after it runs on every change in
         * any step.
         */
        override fun afterTextChanged(s: Editable) {
            if (binding?.addressLayout?.visibility == View.VISIBLE) {
                // * going backwards so, say user wants to edit an entry in the third digit
                // * if they press backspace we go back to the second

                val focusedIndex = pinIndexOf(focusedView.id)
                if (focusedIndex >= 0) {
                    // If text after change is EMPTY then this means user pressed
                    // the backspace key
                    if ("${pinViews?.get(focusedIndex)?.text}".isEmpty()) {
                        // Move focus to previous PinView
                        pinViews?.get(focusedIndex)?.clearFocus()
                        // max keeps the index at 0, so emptying the first pin leaves focus on the
                        // first pin rather than looking up index -1.
                        pinViews?.getOrNull(max((focusedIndex - 1), 0))?.requestFocus()
                    } else if (focusedIndex == pinViews?.lastIndex) {
                        // Keep focus on the last PinView
                        pinViews?.getOrNull(focusedIndex)?.requestFocus()
                    }
                }
            }
            // Below six characters footerText is hidden. At six, verifyPin receives the first
            // field's text and the code. Typing the sixth digit triggers it, and so does any later
            // change that leaves six characters.
            val b = binding
            val code = enteredCode()
            if (code.length < 6) b?.footerText?.let { ViewUtils.hide(it) }
            else viewModel.verifyPin("${b?.firstNameEdit?.text}", code)
        }

        /**
         * Maps the six pin layout ids to positions 0 to 5; any other id gives -1.
         */
        private fun pinIndexOf(id: Int) = when (id) {
            R.id.tv_pin_1 -> 0
            R.id.tv_pin_2 -> 1
            R.id.tv_pin_3 -> 2
            R.id.tv_pin_4 -> 3
            R.id.tv_pin_5 -> 4
            R.id.tv_pin_6 -> 5
            else -> -1
        }
    }

    /**
     * The visible layout decides where back goes: step 1 finishes, step 2 returns to step 1, and
     * anything else, step 3 included, returns to step 2.
     */
    override fun handleBackPressed() {
        if (binding?.phoneLayout?.visibility == View.VISIBLE) {
            finish()
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
        } else if (binding?.addressLayout?.visibility == View.VISIBLE) {
            // Returning to step 1 keeps firstNameEdit's text, because goToStep(1) calls no
            // clearInputs.
            goToStep(1)
        } else {
            // Going back to step 2 clears the pins and the password field, so the code must be
            // typed again.
            goToStep(2)
        }
        SnackbarHelper.trackBackPress(this)
    }

}
