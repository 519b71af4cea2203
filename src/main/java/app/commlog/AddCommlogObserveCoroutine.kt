/*
 * Collects the view model's selection flow for the add-commlog screen and turns each emitted
 * Result into UI feedback. Loading shows the spinner, success closes the screen, and each error
 * kind ends the spinner and shows a snackbar. As a suspend function that returns only when the
 * flow completes, it has to be called from a coroutine.
 */
package app.commlog

import android.view.View
import androidx.core.content.ContextCompat
import app.callchat.SnackbarHelper
import app.result.Result
import com.ralvenia.utils.AxleApplication
import com.ralvenia.views.homeDashboard.patient.view.commlog.view.AddCommlogActivity
import com.meetaxle.R

internal suspend fun AddCommlogActivity.observeAddCommlog() {
    viewModel.selection.collect { result ->
        when {
            // Loading is matched by equality, while every other outcome is matched by type; a
            // result that fits no branch is ignored.
            result == Result.Loading -> {
                showLoading()
            }
            result is Result.Success<*> -> {
                hideLoading()
                // Stores a true flag under is_commlog_add before the activity finishes. The !!
                // throws if getInstance returns null.
                AxleApplication.getInstance()!!.saveBoolean("is_commlog_add", true)
                finish()
            }
            result is Result.Error401<*> -> {
                hideLoading()
                // The activity's content root is the anchor view for the snackbar.
                val rootView = findViewById<View>(android.R.id.content)
                SnackbarHelper.showUnauthorized(result.msg, rootView, this)
            }
            result is Result.Error404<*> -> {
                hideLoading()
                val rootView = findViewById<View>(android.R.id.content)
                SnackbarHelper.showNotFound(result.msg, rootView, this)
            }
            result is Result.Error500<*> -> {
                hideLoading()
                val rootView = findViewById<View>(android.R.id.content)
                SnackbarHelper.showMessage(rootView,
                    this,
                    resources.getString(R.string.internal_server_error), this, ContextCompat.getColor(this, R.color.failure)
                )
            }
            result is Result.Failure<*> -> {
                hideLoading()
                val rootView = findViewById<View>(android.R.id.content)
                // Uses the generic error string when the exception carries no message.
                SnackbarHelper.showMessage(rootView, this, result.cause.message?:resources.getString(R.string.something_went_wrong), this, ContextCompat.getColor(this, R.color.failure)
                )
            }
        }
    }
}
