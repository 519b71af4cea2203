package app.chat.conversation

import android.view.View
import androidx.core.content.ContextCompat
import app.callchat.SnackbarHelper
import app.result.Result
import com.meetaxle.R
import kotlinx.coroutines.flow.FlowCollector

class ChatStateObserver(private val fragment: PatientConversationFragment) {
    suspend fun run() {
        fragment.viewModel.reloadChatsFlow.collect(ChatStateCollector(fragment))
    }

    class ChatStateCollector(
        private val fragment: PatientConversationFragment
    ) : FlowCollector<Result<*>> {
        override suspend fun emit(value: Result<*>) {
            when (value) {
                is Result.Loading -> fragment.showLoading()
                is Result.Success<*>, is Result.Failure, is Result.Error401, is Result.Error404, is Result.Error500 -> {
                    fragment.hideLoading()

                    when (value) {
                        is Result.Success<*> -> {
                            fragment.page = 0
                            fragment.loadChats(showLoader = false)
                        }
                        else -> {
                            val mActivity = fragment.requireActivity()
                            val view = mActivity.findViewById<View>(android.R.id.content)
                            var message: String? = null
                            val color = R.color.failure

                            when (value) {
                                is Result.Failure -> {
                                    message = value.cause.message
                                        ?: fragment.resources.getString(R.string.something_went_wrong)
                                }

                                is Result.Error401 -> {
                                    SnackbarHelper.instance.showUnauthorized(
                                        value.msg, view, mActivity
                                    )
                                }
                                is Result.Error404 -> {
                                    SnackbarHelper.instance.showNotFound(
                                        value.msg, view, mActivity
                                    )
                                }
                                is Result.Error500 -> {
                                    message =
                                        fragment.resources.getString(R.string.internal_server_error)
                                }
                                else -> {
                                    // do nothing
                                }
                            }

                            message?.let {
                                SnackbarHelper.instance.showSnackbar(
                                    view, mActivity, it, mActivity,
                                    ContextCompat.getColor(mActivity, color)
                                )
                            }
                        }
                    }
                }
                else -> {}
            }
        }
    }
}
