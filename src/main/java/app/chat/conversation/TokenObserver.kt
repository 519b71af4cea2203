package app.chat.conversation

import android.view.View
import androidx.core.content.ContextCompat
import app.callchat.SnackbarHelper
import app.result.Result
import com.ralvenia.models.TokenResponse
import com.meetaxle.R
import kotlinx.coroutines.flow.FlowCollector

class TokenObserver(private val fragment: PatientConversationFragment) {
    suspend fun run() {
        fragment.viewModel.tokenFlow.collect(TokenCollector(fragment))
    }

    class TokenCollector(
        private val fragment: PatientConversationFragment
    ) : FlowCollector<Result<*>> {
        override suspend fun emit(value: Result<*>) {

            when (value) {
                is Result.Loading -> fragment.showLoading()
                is Result.Success<*>, is Result.Failure, is Result.Error401, is Result.Error404, is Result.Error500 -> {
                    fragment.hideLoading()
                    val mActivity = fragment.requireActivity()
                    val view = mActivity.findViewById<View>(android.R.id.content)
                    var message: String? = null
                    var color = R.color.failure

                    when (value) {

                        is Result.Success<*> -> {
                            fragment.page = 0
                            fragment.loadChats(showLoader = false)
                            message = (value.data as TokenResponse?)?.message?: fragment.resources.getString(R.string.success)
                            color = R.color.success
                        }

                        is Result.Failure -> {
                            message =
                                value.cause.message ?: fragment.resources.getString(R.string.something_went_wrong)
                            color = R.color.failure
                        }

                        is Result.Error401 ->
                            SnackbarHelper.instance.showUnauthorized(value.msg, view, mActivity)


                        is Result.Error404 ->
                            SnackbarHelper.instance.showNotFound(value.msg, view, mActivity)


                        is Result.Error500 -> {
                            message =
                                fragment.resources.getString(R.string.internal_server_error)
                            color = R.color.failure

                        }

                        else -> {
                        }


                    }

                    if (message != null) {
                        SnackbarHelper.instance.showSnackbar(
                            view,
                            mActivity,
                            message,
                            mActivity,
                            ContextCompat.getColor(mActivity, color)
                        )
                    }
                }

                else -> {}
            }

        }
    }
}
