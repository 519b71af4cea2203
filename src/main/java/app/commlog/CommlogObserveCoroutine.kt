/*
 * Collects the view model's commlogs flow and keeps the activity's commLogs list and recycler view
 * in step with it. A success replaces the list and refreshes the adapter. Loading and error
 * results only toggle the spinner or show a snackbar, so the rows already shown stay put on
 * failure. The function suspends until the flow completes, so it runs inside a coroutine.
 */
package app.commlog

import android.view.View
import androidx.core.content.ContextCompat
import app.callchat.SnackbarHelper
import app.databinding.CommlogBinding
import app.result.Result
import com.ralvenia.views.homeDashboard.patient.view.commlog.view.CommlogActivity
import com.meetaxle.R

internal suspend fun CommlogActivity.observeCommlogs() {
    viewModel.commlogs.collect { result ->
        when {
            result == Result.Loading -> {
                showLoading()
            }
            result is Result.Success<*> -> {
                hideLoading()
                // Clearing before addAll replaces the rows instead of appending to them, so a
                // repeated emission never duplicates entries.
                commLogs.clear()

                // The cast throws if Success carries another type, and data!! throws when the
                // response has no list. The whole set is redrawn because every row may have
                // changed; the refresh is skipped when the binding, its recycler view or its
                // adapter is null.
                commLogs.addAll((result.data as com.ralvenia.models.FilterCommlogResponse).data!!)
                (binding as CommlogBinding?)?.recyclerView?.adapter?.notifyDataSetChanged()
            }
            result is Result.Error401<*> -> {
                hideLoading()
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
                SnackbarHelper.showMessage(rootView, this, result.cause.message?:resources.getString(R.string.something_went_wrong), this, ContextCompat.getColor(this, R.color.failure)
                )
            }
        }
    }
}
