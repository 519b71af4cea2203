/*
 * Runs a three-step lead form in one activity: first and last name, then email and phone, then a
 * list of practice names. onCreate wires listeners onto the bound views and opens step 1. showStep
 * shows and enables one step container, recolours the three step indicators and, when asked for
 * initial setup, resets that step's inputs. Back navigation walks the steps in reverse and
 * finishes the activity from step 1. The practice count field and the practiceNames list behind
 * the adapter change together in updatePracticeCount, and an in-layout banner is shown and hidden
 * through one main-thread Handler.
 */
package com.ralvenia.views.beforeLoginModule.lead.view

import android.content.Context
import android.graphics.PorterDuff
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager

import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

import com.ralvenia.views.beforeLoginModule.lead.viewmodel.NewLeadViewModel
import com.meetaxle.R
import com.meetaxle.databinding.ActivityNewLeadDetailsBinding

import app.ui.clicks.ViewClickDispatcher
import app.log.hide
import app.log.show
import app.callchat.SnackbarHelper
import kotlinx.coroutines.launch
import app.lead.listeners.FocusBackgroundListener
import app.lead.listeners.InjectableActivity
import app.lead.listeners.LeadDetailsModeClickListener
import app.lead.listeners.LeadFieldHighlightWatcher
import app.lead.listeners.LeadFieldHighlightWatcherAlt
import app.lead.listeners.LeadFieldValidationWatcher
import app.lead.listeners.LeadFieldValidationWatcherAlt
import app.lead.listeners.LeadIconToggleWatcher
import app.lead.listeners.LeadSubmitClickListener
import app.lead.listeners.NewLeadClickListener
import app.lead.listeners.NewLeadStateObserver
import app.practice.PracticeNamesAdapter
import app.recyclerview.RecyclerSetup

/**
 * Views are reached through the nullable binding with safe calls, so a missing view is skipped
 * silently; the step 3 adapter setup is the exception and uses !!.
 */
class NewLeadDetailsActivity : InjectableActivity<ActivityNewLeadDetailsBinding>() {

    /**
     * viewModel and viewModelDelegate are separate viewModels() delegates, but both resolve
     * through this activity's ViewModelStore, so they yield the same NewLeadViewModel instance.
     */
    val viewModel: NewLeadViewModel by viewModels()
    /**
     * toggleSoftInput flips the keyboard state, so this flag limits the forced toggle to the first
     * step shown; revisiting a step never toggles the keyboard closed again.
     */
    var keyboardShown = false

    // Practice names list
    val practiceNames = ArrayList<String>()
    /**
     * Created only in showStep(3, true); updatePracticeCount reads it, so it must not run before
     * step 3 has been set up once, or the lateinit access throws.
     */
    lateinit var inputPracticesAdapter: PracticeNamesAdapter

    // The lead listeners (app.lead.listeners) reach the form under these names.
    @JvmField
    val viewModelDelegate: Lazy<NewLeadViewModel> = viewModels()

    /**
     * The same list object as practiceNames, not a copy; showStep empties it with clear() rather
     * than reassigning, so this reference keeps seeing every add and remove.
     */
    @JvmField
    val practiceArray: ArrayList<String> = practiceNames

    var submitting = false

    /**
     * Shared by showSnackbar and hideSnackbar, so the removeCallbacksAndMessages call in
     * showSnackbar cancels pending hides posted by either method.
     */
    private val snackbarHandler = Handler(Looper.getMainLooper())

    val navigator = Navigator()

    inner class Navigator {
        // Delegates to handleBackPressed, so closing from step 2 or 3 moves back one step instead
        // of finishing the activity.
        fun close() = handleBackPressed()
    }

    /**
     * selectStep and goToNextStep are identical forwards to showStep; the callbacks below likewise
     * forward unchanged to the form's own methods.
     */
    fun selectStep(step: Int, initialSetup: Boolean) = showStep(step, initialSetup)

    fun goToNextStep(step: Int, initialSetup: Boolean) = showStep(step, initialSetup)

    fun onSecondaryAction() = hideSnackbar()

    fun onHighlightedFieldChanged() = updateNameNextButton()

    fun onFieldTextChanged() = updateContactNextButton()

    fun onPrimaryAction(increase: Boolean) = updatePracticeCount(increase)

    fun showErrorDialog(title: String, message: String) = showSnackbar(title, message)

    // Auto-dismiss of the error banner, run while it still shows.
    fun onSectionOneVisible() = hideSnackbar()

    /**
     * Inflates from the activity's own layoutInflater, not the inflater argument, with no parent
     * attached.
     */
    override fun inflateBinding(inflater: LayoutInflater): ActivityNewLeadDetailsBinding {
        return ActivityNewLeadDetailsBinding.inflate(layoutInflater, null, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SnackbarHelper.onScreenCreated(this, "a")

        // Initialize RecyclerView
        binding?.rvPracticeName?.let { RecyclerSetup.setupVertical(1, it) }

        lifecycleScope.launch(block = NewLeadStateObserver(this, null))

        // Initialize UI state
        updateNameNextButton()
        updateContactNextButton()

        // Set up button click listeners
        binding?.btnContactNext?.setOnClickListener(NewLeadClickListener(this, 0))
        binding?.btnNameNext?.setOnClickListener(LeadDetailsModeClickListener(this, 0))

        binding?.etFirstName?.addTextChangedListener(LeadFieldHighlightWatcher(this))
        binding?.etLastName?.addTextChangedListener(LeadFieldHighlightWatcherAlt(this))
        binding?.etEmail?.addTextChangedListener(LeadFieldValidationWatcher(this))
        binding?.etPhoneNumber?.addTextChangedListener(LeadFieldValidationWatcherAlt(this))
        binding?.etPracticeCount?.addTextChangedListener(LeadIconToggleWatcher(this))

        binding?.ivAddPractice?.setOnClickListener(LeadSubmitClickListener(this, 0))
        binding?.ivMinusPractice?.setOnClickListener(ViewClickDispatcher(1, this))
        binding?.ivBack?.setOnClickListener(NewLeadClickListener(this, 1))

        // showStep sets the active background on textInputEtFirstName itself, because the focus
        // listener for etFirstName is attached only after this call.
        showStep(1, true)

        // Set up focus listeners for the input fields
        binding?.etFirstName?.onFocusChangeListener =
            FocusBackgroundListener(binding?.textInputEtFirstName, 0)
        binding?.etLastName?.onFocusChangeListener =
            FocusBackgroundListener(binding?.textInputEtLastName, 0)
        binding?.etEmail?.onFocusChangeListener =
            FocusBackgroundListener(binding?.textInputEtEmail, 0)
        binding?.etPhoneNumber?.onFocusChangeListener =
            FocusBackgroundListener(binding?.textInputEtPhoneNumber, 0)

        binding?.snackBar?.dismissText?.setOnClickListener(LeadDetailsModeClickListener(this, 1))

        binding?.btnSubmit?.setOnClickListener(LeadSubmitClickListener(this, 1))
    }

    /**
     * Enables Next only when both names are non-blank after trimming; for example, first name
     * "Ann" with last name "  " trims to "" and leaves the button disabled with the grey style.
     */
    fun updateNameNextButton() {
        if (binding?.etFirstName?.text.toString().trim().isNotEmpty() &&
            binding?.etLastName?.text.toString().trim().isNotEmpty()
        ) {
            binding?.btnNameNext?.setBackgroundResource(R.drawable.app_button_bg)
            binding?.btnNameNext?.setTextColor(ContextCompat.getColor(this, R.color.white))
            binding?.btnNameNext?.isEnabled = true
        } else {
            binding?.btnNameNext?.setBackgroundResource(R.drawable.app_disable_button_bg)
            binding?.btnNameNext?.setTextColor(ContextCompat.getColor(this, R.color.disable_text_grey))
            binding?.btnNameNext?.isEnabled = false
        }
    }

    /**
     * Same rule as the name button, applied to email and phone; only blankness is checked here,
     * not the format of either value.
     */
    fun updateContactNextButton() {
        if (binding?.etEmail?.text.toString().trim().isNotEmpty() &&
            binding?.etPhoneNumber?.text.toString().trim().isNotEmpty()
        ) {
            binding?.btnContactNext?.setBackgroundResource(R.drawable.app_button_bg)
            binding?.btnContactNext?.setTextColor(ContextCompat.getColor(this, R.color.white))
            binding?.btnContactNext?.isEnabled = true
        } else {
            binding?.btnContactNext?.setBackgroundResource(R.drawable.app_disable_button_bg)
            binding?.btnContactNext?.setTextColor(ContextCompat.getColor(this, R.color.disable_text_grey))
            binding?.btnContactNext?.isEnabled = false
        }
    }

    /**
     * Step values other than 1, 2 or 3 match no branch and change nothing. Indicators up to and
     * including the current step get app_color and later ones get step_undone.
     */
    fun showStep(step: Int, initialSetup: Boolean) {
        when (step) {
            1 -> {
                binding?.tvHeading?.text = resources.getString(R.string.step_1_of_3)
                binding?.viewStep1?.setColorFilter(
                    ContextCompat.getColor(this, R.color.app_color),
                    PorterDuff.Mode.SRC_IN
                )
                binding?.viewStep2?.setColorFilter(
                    ContextCompat.getColor(this, R.color.step_undone),
                    PorterDuff.Mode.SRC_IN
                )
                binding?.viewStep3?.setColorFilter(
                    ContextCompat.getColor(this, R.color.step_undone),
                    PorterDuff.Mode.SRC_IN
                )
                binding?.clStep1?.show()
                binding?.clStep2?.hide()
                binding?.clStep3?.hide()
                binding?.clStep1?.isEnabled = true
                binding?.clStep2?.isEnabled = false
                binding?.clStep3?.isEnabled = false

                // Runs once per activity because keyboardShown stays true afterwards; a second
                // toggle would hide a keyboard already shown.
                if (!keyboardShown) {
                    val inputMethodManager =
                        getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
                    keyboardShown = true
                }
                binding?.etFirstName?.requestFocus()
                binding?.textInputEtFirstName?.setBackgroundResource(R.drawable.rounded_et_active)
            }

            2 -> {
                binding?.tvHeading?.text = resources.getString(R.string.step_2_of_3)
                binding?.viewStep1?.setColorFilter(
                    ContextCompat.getColor(this, R.color.app_color),
                    PorterDuff.Mode.SRC_IN
                )
                binding?.viewStep2?.setColorFilter(
                    ContextCompat.getColor(this, R.color.app_color),
                    PorterDuff.Mode.SRC_IN
                )
                binding?.viewStep3?.setColorFilter(
                    ContextCompat.getColor(this, R.color.step_undone),
                    PorterDuff.Mode.SRC_IN
                )
                binding?.clStep1?.hide()
                binding?.clStep2?.show()
                binding?.clStep3?.hide()
                binding?.clStep1?.isEnabled = false
                binding?.clStep2?.isEnabled = true
                binding?.clStep3?.isEnabled = false

                // Back navigation calls this with initialSetup false, so email and phone typed
                // earlier survive a return from step 3.
                if (initialSetup) {
                    binding?.etEmail?.setText("")
                    binding?.etPhoneNumber?.setText("")
                }

                if (!keyboardShown) {
                    val inputMethodManager =
                        getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
                    keyboardShown = true
                }
                binding?.etEmail?.requestFocus()
                binding?.textInputEtEmail?.setBackgroundResource(R.drawable.rounded_et_active)
            }

            3 -> {
                binding?.tvHeading?.text = resources.getString(R.string.step_3_of_3)
                binding?.viewStep1?.setColorFilter(
                    ContextCompat.getColor(this, R.color.app_color),
                    PorterDuff.Mode.SRC_IN
                )
                binding?.viewStep2?.setColorFilter(
                    ContextCompat.getColor(this, R.color.app_color),
                    PorterDuff.Mode.SRC_IN
                )
                binding?.viewStep3?.setColorFilter(
                    ContextCompat.getColor(this, R.color.app_color),
                    PorterDuff.Mode.SRC_IN
                )
                binding?.clStep1?.hide()
                binding?.clStep2?.hide()
                binding?.clStep3?.show()
                binding?.clStep1?.isEnabled = false
                binding?.clStep2?.isEnabled = false
                binding?.clStep3?.isEnabled = true

                // Starts the list fresh: it is emptied, a new adapter is bound to that same list
                // and btnSubmit, and one empty entry is added with the count set to "1", so count
                // and list size both start at 1.
                if (initialSetup) {
                    practiceNames.clear()
                    // Unlike the safe calls above, !! throws here if the binding is null.
                    val recyclerView = binding!!.rvPracticeName
                    val helperText = binding!!.btnSubmit
                    inputPracticesAdapter =
                        PracticeNamesAdapter(this, practiceNames, recyclerView, helperText)
                    binding?.rvPracticeName?.adapter = inputPracticesAdapter

                    // Add the default practice name entry
                    practiceNames.add("")  // Default 1 practice name
                    binding?.etPracticeCount?.setText("1")
                    inputPracticesAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * The visible container decides the target: step 1 finishes with a slide transition, step 2
     * returns to step 1, and any other state, step 3 included, returns to step 2.
     */
    override fun handleBackPressed() {
        if (binding?.clStep1?.visibility == View.VISIBLE) {
            finish()
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
        } else if (binding?.clStep2?.visibility == View.VISIBLE) {
            showStep(1, false)
        } else {
            showStep(2, false)
        }
        // Runs in every branch, including right after finish() has been called.
        SnackbarHelper.onBackNavigation(this)
    }

    fun showSnackbar(title: String, message: String) {
        binding?.snackBar?.titleText?.text = title
        binding?.snackBar?.messageText?.text = message
        val slideDown = AnimationUtils.loadAnimation(this, R.anim.slide_in_top)
        binding?.clSnackbar?.show()
        binding?.clSnackbar?.animation = slideDown

        // Each call drops any hide still queued for an earlier snackbar and queues its own hide
        // after 3 seconds.
        snackbarHandler.removeCallbacksAndMessages(null)
        // A second call restarts the timer; showing at 0 s and again at 2 s hides the banner at 5
        // s, not 3 s.
        snackbarHandler.postDelayed({
            hideSnackbar()
        }, 3000L)
    }

    /**
     * Sets the slide-out animation at once but hides the view only 1 s later, so the animation can
     * play before the view is hidden.
     */
    fun hideSnackbar() {
        val slideUp = AnimationUtils.loadAnimation(this, R.anim.slide_out_top)
        binding?.clSnackbar?.animation = slideUp
        // Further hide calls do not cancel this post, but a showSnackbar within that second does,
        // which keeps the new banner visible.
        snackbarHandler.postDelayed({
            binding?.clSnackbar?.hide()
        }, 1000L)
    }

    /**
     * Moves the displayed count and practiceNames.size by one in the same direction on each call,
     * notifying the adapter of only the changed last row.
     */
    fun updatePracticeCount(increase: Boolean) {
        // The count is read back from the field's text, so that text must hold a plain integer or
        // toInt throws.
        var count = binding?.etPracticeCount?.text.toString().toInt()
        if (increase) {
            count++
            practiceNames.add("")
            // Going from 1 to 2 appends "" at index 1 and notifies an insert at count - 1 = 1, the
            // new last position.
            inputPracticesAdapter.notifyItemRangeInserted(count - 1, 1)
        } else {
            count--
            practiceNames.removeAt(practiceNames.size - 1)
            // The removed entry was the last one, now at index size
            inputPracticesAdapter.notifyItemRangeRemoved(practiceNames.size, 1)
        }
        binding?.rvPracticeName?.itemAnimator = null
        binding?.etPracticeCount?.setText(count.toString())
        // The field is disabled after each update, so it can no longer be typed into and changes
        // only through this method.
        binding?.etPracticeCount?.isEnabled = false
    }

    companion object {
        const val DEFAULT_INDEX = 0
        const val DEFAULT_MODE = 0
        const val CODE = 0
    }
}
