/*
 * Handles taps on the new-lead form. A listener created with the submit type hides the keyboard,
 * checks the email and then the phone field, and on success moves the activity to step 3. A
 * listener created with any other type closes the screen through the activity's navigator.
 * Validation stops at the first field that fails: it shows an error dialog and marks that field's
 * layout inactive.
 */
package app.lead.listeners

import android.content.Context
import android.text.TextUtils
import android.util.Patterns
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.callchat.SnackbarHelper
import com.ralvenia.views.beforeLoginModule.lead.view.NewLeadDetailsActivity
import com.meetaxle.R

class NewLeadClickListener(private val activity: NewLeadDetailsActivity, private val type: Int) : View.OnClickListener {

    /**
     * The type is fixed when the listener is built, so a listener always does one action. Only
     * TYPE.SUBMIT validates; every other value acts as back.
     */
    override fun onClick(v: View) {
        when (type) {
            TYPE.SUBMIT -> {
                onSubmitClicked(v)
            }

            else -> {
                onBackPressed()
            }
        }
    }

    private fun onBackPressed() {
        activity.navigator.close()
    }

    private fun onSubmitClicked(view: View) {
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // When nothing has focus, a new unattached View supplies the token, so the call still has
        // a receiver.
        imm.hideSoftInputFromWindow(
            (activity.currentFocus ?: View(activity)).windowToken,
            0
        )
        activity.submitting = false
        // If the binding or the field is null, this gives the text "null" and not an empty string,
        // because toString is called on a nullable value.
        val email = activity.binding?.firstInput?.text.toString()
        if (!SnackbarHelper.isValidEmail(email)) {
            activity.showErrorDialog(
                activity.resources.getString(R.string.invalid_email),
                activity.resources.getString(R.string.please_enter_valid_email)
            )
            activity.binding?.firstLayout?.setBackgroundResource(R.drawable.rounded_et_inactive)
            return
        }
        val phone = activity.binding?.fourthInput?.text.toString()
        // The phone must be non-empty, match Patterns.PHONE and have at least 10 characters. For
        // example, "555-1234" has 8 characters and is rejected by the length check.
        if (TextUtils.isEmpty(phone) || !Patterns.PHONE.matcher(phone).matches() || activity.binding?.fourthInput?.text.toString().length < 10) {
            activity.showErrorDialog(
                activity.resources.getString(R.string.invalid_phone),
                activity.resources.getString(R.string.please_enter_valid_phone_number)
            )
            activity.binding?.fourthLayout?.setBackgroundResource(R.drawable.rounded_et_inactive)
            return
        }
        // This is reached only after both fields pass.
        activity.goToNextStep(3, true)
    }
    object TYPE {
        const val SUBMIT: Int = 0
    }

}
