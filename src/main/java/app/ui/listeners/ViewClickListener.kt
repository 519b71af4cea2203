/*
 * Routes button clicks from many screens through one View.OnClickListener. Each screen builds an
 * instance with an integer flag and a reference to itself. onClick picks a branch by that flag,
 * casts the reference to the matching screen type and works on that screen's own members. The
 * branches go back, start other activities with slide animations, return results, launch pickers
 * through registered launchers, toggle the call speaker, or clear inputs. The listener keeps no
 * state of its own, so the flag and the runtime type of the passed object must agree when the
 * listener is created.
 */
package app.ui.listeners

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import app.commlog.sheet.CommlogFilterSheet
import app.databinding.ChangeColorBinding
import app.databinding.PracticesBinding
import app.databinding.UsersBinding
import app.databinding.ViewAllDocumentsBinding
import app.log.ViewUtils
import app.patient.detail.CommlogFragment
import app.patient.detail.PatientFragment
import app.patient.detail.SearchPatientFragment
import app.photopicker.PhotoPickerFragment
import app.profile.ProfileFragment
import app.review.dashboard.ComposeReplyFragment
import com.ralvenia.views.homeDashboard.MainDashboardActivity
import com.ralvenia.views.homeDashboard.home.views.voicecall.VoiceCallActivity
import com.ralvenia.views.homeDashboard.home.views.voicecall.sixthView
import com.ralvenia.views.homeDashboard.patient.view.commlog.view.CommlogActivity
import com.ralvenia.views.homeDashboard.patient.view.commlog.view.SelectFilterByCommlogActivity
import com.ralvenia.views.homeDashboard.patient.view.commlog.view.SelectSortByCommlogActivity
import com.ralvenia.views.homeDashboard.patient.view.document.ViewAllDocumentsActivity
import com.ralvenia.views.homeDashboard.profile.views.changecolor.view.ChangeDefaultColorActivity
import com.ralvenia.views.homeDashboard.profile.views.changecolor.view.TakePhotoActivity
import com.ralvenia.views.homeDashboard.profile.views.notification.ReviewsNotiActivity
import com.ralvenia.views.homeDashboard.profile.views.notification.SchedulingNotiActivity
import com.ralvenia.views.homeDashboard.profile.views.notification.view.NotificationActivity
import com.ralvenia.views.homeDashboard.profile.views.practicesprofile.view.PracticesActivity
import com.ralvenia.views.homeDashboard.profile.views.resetpw.view.ResetPasswordActivity
import com.ralvenia.views.homeDashboard.profile.views.settings.view.SettingsActivity
import com.ralvenia.views.homeDashboard.profile.views.settings.view.SettingsFilterActivity
import com.ralvenia.views.homeDashboard.profile.views.settings.view.SettingsFilterMessagingActivity
import com.ralvenia.views.homeDashboard.profile.views.userprofile.view.UsersActivity
import com.ralvenia.views.homeDashboard.review.view.ReviewsByPracticeActivity
import com.ralvenia.views.login.view.LoginActivity
import com.ralvenia.views.pinScreens.view.EnterPinActivity
import com.ralvenia.views.pinScreens.view.SetPinActivity
import com.meetaxle.R

/**
 * selectFlag chooses the branch, and activity is typed Any? so both fragments and activities can
 * be passed. Nothing is checked at construction, so a flag that does not match the object's type
 * only fails when the view is clicked.
 */
class ViewClickListener(
    private val selectFlag: Int,
    private val activity: Any?
) : View.OnClickListener {

    override fun onClick(v: View) {

        // Flags 0 through 22 each map to one screen. Any other value, for example 23 or -1, falls
        // into else and is handled as SetPinActivity.
        when (selectFlag) {

            // -------------------------------------------------------
            // VoiceCallActivity
            // -------------------------------------------------------

            DEFAULT_VALUES -> {
                // The cast throws if activity is null or of another type. Every branch below has
                // the same precondition.
                val a = activity as VoiceCallActivity
                a.run {

                    // Until the call is answered, a click does nothing, and both the icon and the
                    // speaker state stay as they are.
                    if (!callAnswered) return

                    // Toggles the speakerphone to the opposite of its current state
                    if (audioManager?.isSpeakerphoneOn == true) {
                        // The log runs before the change, so it prints the old state: true here,
                        // and false or null in the other branch.
                        ViewUtils.log(TAG, "speaker: ${audioManager?.isSpeakerphoneOn}")
                        (binding.sixthView as ImageView).setImageDrawable(getDrawable(R.drawable.ic_speaker_off))
                        setSpeakerphone(false)
                    } else {
                        // When audioManager is null, the safe call yields null, which is not true,
                        // so this branch runs. It shows the speaker-on icon and calls
                        // setSpeakerphone(true).
                        ViewUtils.log(TAG, "speaker: ${audioManager?.isSpeakerphoneOn}")
                        (binding.sixthView as ImageView).setImageDrawable(getDrawable(R.drawable.ic_speaker_on))
                        setSpeakerphone(true)
                    }
                }
            }

            // -------------------------------------------------------
            // CommlogFilterSheet
            // -------------------------------------------------------

            1 -> {
                val a = activity as CommlogFilterSheet
                a.run {
                    // The Intent is built on the host activity because a Fragment is not itself a
                    // Context.
                    val intent = Intent(requireActivity(), SelectSortByCommlogActivity::class.java)
                    // The result is delivered to the callback registered with filterLauncher.
                    filterLauncher.launch(intent)
                    // The slide-up animation is applied on the host right after the launch, so it
                    // affects the transition just started.
                    requireActivity().overridePendingTransition(R.anim.slide_up, R.anim.stay)
                }
            }

            // -------------------------------------------------------
            // CommlogActivity
            // -------------------------------------------------------

            2 -> {
                val a = activity as CommlogActivity
                a.run {
                    // Dispatching back runs any registered back callbacks before the default
                    // behaviour, which finishes the activity.
                    onBackPressedDispatcher.onBackPressed()
                }
            }

            // -------------------------------------------------------
            // SelectFilterByCommlogActivity
            // -------------------------------------------------------

            3 -> {
                val a = activity as SelectFilterByCommlogActivity
                a.run {
                    // Result code 2 with an Intent that carries no extras, so the caller can tell
                    // this exit only by the code.
                    setResult(2, Intent())
                    finish()
                }
            }

            // -------------------------------------------------------
            // ViewAllDocumentsActivity
            // -------------------------------------------------------

            4 -> {
                val a = activity as ViewAllDocumentsActivity
                a.run {
                    val currentText = (viewBinding as ViewAllDocumentsBinding?)?.header?.clearText?.text?.toString()
                    // The toggle compares against the select string resource.
                    // Any other text, or a null binding, takes the else branch and ends selection
                    // mode.
                    if (currentText == resources.getString(R.string.select)) {
                        (viewBinding as ViewAllDocumentsBinding?)?.header?.clearText?.setText(
                            resources.getString(R.string.clear)
                        )
                        // Entering selection mode leaves selectedDocuments as it is.
                        isSelectionMode = true
                    } else {
                        (viewBinding as ViewAllDocumentsBinding?)?.header?.clearText?.setText(
                            resources.getString(R.string.select)
                        )
                        isSelectionMode = false
                        // Clearing only on leaving means the next selection session starts empty.
                        selectedDocuments.clear()
                    }
                    (viewBinding as ViewAllDocumentsBinding?)?.rvDocuments?.adapter?.notifyDataSetChanged()
                    // This runs after isSelectionMode and selectedDocuments are updated, so the
                    // bar reflects the new state. Before it, notifyDataSetChanged rebinds every
                    // row so each item redraws in the new mode.
                    updateSelectionBar()
                }
            }

            // -------------------------------------------------------
            // CommlogFragment
            // -------------------------------------------------------

            5 -> {
                val a = activity as CommlogFragment
                a.run {
                    // Pops the top entry of the host activity's back stack.
                    requireActivity().supportFragmentManager.popBackStack()
                }
            }

            // -------------------------------------------------------
            // PatientFragment
            // -------------------------------------------------------

            6 -> {
                val a = activity as PatientFragment
                // The host must be a MainDashboardActivity or the inner cast throws. The search
                // screen is added under the tag "search".
                a.run {
                    (requireActivity() as MainDashboardActivity).replaceFragment(SearchPatientFragment(), "search")
                }
            }

            // -------------------------------------------------------
            // SearchPatientFragment
            // -------------------------------------------------------

            7 -> {
                val a = activity as SearchPatientFragment
                a.run {
                    // The keyboard is hidden before the pop, while the search screen's window
                    // still exists.
                    val inputManager = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    // When no view has focus, a new unattached View stands in, so currentFocus
                    // being null does not stop the call.
                    inputManager.hideSoftInputFromWindow((requireActivity().currentFocus ?: View(requireContext())).windowToken, 0)
                    // The pop happens only after the keyboard request, so the previous screen does
                    // not appear with the keyboard still open.
                    requireActivity().supportFragmentManager.popBackStack()
                }
            }

            // -------------------------------------------------------
            // PhotoPickerFragment
            // -------------------------------------------------------

            8 -> {
                val a = activity as PhotoPickerFragment
                a.run {
                    val intent = Intent()
                    intent.action = Intent.ACTION_GET_CONTENT
                    intent.type = "*/*"
                    intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false)
                    intent.putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/*"))
                    intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    // The picked item is delivered to the callback registered with
                    // imagePickerLauncher.
                    imagePickerLauncher.launch(intent)
                }
            }

            // -------------------------------------------------------
            // ChangeDefaultColorActivity
            // -------------------------------------------------------

            9 -> {
                val a = activity as ChangeDefaultColorActivity
                a.run {
                    // The branch acts only when selectedColor differs from this literal. When they
                    // are equal, the click changes nothing.
                    if (selectedColor != "#09C9DC") {
                        (viewBinding as ChangeColorBinding?)?.blueButton?.let {
                            selectColor(it, true)
                        }
                    }
                }
            }

            // -------------------------------------------------------
            // TakePhotoActivity
            // -------------------------------------------------------

            10 -> {
                val a = activity as TakePhotoActivity
                a.run {
                    val result = Intent()
                    // The extra holds photoFile's string form, or null when photoFile is null.
                    result.putExtra("file", photoFile?.toString())
                    // Result code 4 is set before finish so the caller receives it with the "file"
                    // extra.
                    setResult(4, result)
                    finish()
                }
            }

            // -------------------------------------------------------
            // SchedulingNotiActivity
            // -------------------------------------------------------

            11 -> {
                val a = activity as SchedulingNotiActivity
                a.run {
                    onBackPressedDispatcher.onBackPressed()
                }
            }

            // -------------------------------------------------------
            // NotificationActivity
            // -------------------------------------------------------

            12 -> {
                val a = activity as NotificationActivity
                a.run {
                    // The Intent is built from the cast activity, which serves as the Context.
                    val intent = Intent(a, ReviewsNotiActivity::class.java)
                    startActivity(intent)
                    // The slide pair is applied right after startActivity so it belongs to this
                    // transition.
                    a.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                }
            }

            // -------------------------------------------------------
            // PracticesActivity
            // -------------------------------------------------------

            13 -> {
                val a = activity as PracticesActivity
                a.run {
                    (viewBinding as PracticesBinding?)?.etSearch?.setText("")
                }
            }

            // -------------------------------------------------------
            // ProfileFragment
            // -------------------------------------------------------

            14 -> {
                val a = activity as ProfileFragment
                a.run {
                    // The Intent uses the host activity as Context, and the transition override is
                    // called on the host, since it is an Activity method.
                    startActivity(Intent(requireActivity(), SettingsActivity::class.java))
                    requireActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                }
            }

            // -------------------------------------------------------
            // ResetPasswordActivity
            // -------------------------------------------------------

            15 -> {
                val a = activity as ResetPasswordActivity
                a.run {
                    onBackPressedDispatcher.onBackPressed()
                }
            }

            // -------------------------------------------------------
            // SettingsActivity
            // -------------------------------------------------------

            16 -> {
                val a = activity as SettingsActivity
                a.run {
                    // The same start-then-animate order as the NotificationActivity branch, here
                    // opening ResetPasswordActivity.
                    val intent = Intent(a, ResetPasswordActivity::class.java)
                    a.startActivity(intent)
                    a.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                }
            }

            // -------------------------------------------------------
            // SettingsFilterActivity
            // -------------------------------------------------------

            17 -> {
                val a = activity as SettingsFilterActivity
                a.run {
                    // SettingsFilterActivity and SettingsFilterMessagingActivity each close
                    // through the back dispatcher, the same way as the other back buttons.
                    onBackPressedDispatcher.onBackPressed()
                }
            }

            // -------------------------------------------------------
            // SettingsFilterMessagingActivity
            // -------------------------------------------------------

            18 -> {
                val a = activity as SettingsFilterMessagingActivity
                a.run {
                    onBackPressedDispatcher.onBackPressed()
                }
            }

            // -------------------------------------------------------
            // UsersActivity
            // -------------------------------------------------------

            19 -> {
                val a = activity as UsersActivity
                a.run {
                    (viewBinding as UsersBinding?)?.etSearch?.setText("")
                }
            }

            // -------------------------------------------------------
            // ReviewsByPracticeActivity
            // -------------------------------------------------------

            20 -> {
                val a = activity as ReviewsByPracticeActivity
                a.run {
                    onBackPressedDispatcher.onBackPressed()
                }
            }

            // -------------------------------------------------------
            // LoginActivity
            // -------------------------------------------------------

            21 -> {
                val a = activity as LoginActivity
                a.run {
                    onBackPressedDispatcher.onBackPressed()
                }
            }

            // -------------------------------------------------------
            // EnterPinActivity
            // -------------------------------------------------------

            22 -> {
                val a = activity as EnterPinActivity
                a.run {
                    // Both pin screens make the same viewModel call with an empty string and
                    // false.
                    viewModel.applyPinInput("", false)
                }
            }

            // -------------------------------------------------------
            // SetPinActivity
            // -------------------------------------------------------

            else -> {
                // Because else catches every unmatched flag, this cast also runs for stray values.
                // It throws unless the object really is a SetPinActivity.
                val a = activity as SetPinActivity
                a.run {
                    viewModel.applyPinInput("", false)
                }
            }
        }
    }

    companion object {
        /**
         * Only flag 0 has a named constant. All other flags are bare literals, so any number added
         * for a new screen must not already be used above.
         */
        private const val DEFAULT_VALUES = 0
    }
}
