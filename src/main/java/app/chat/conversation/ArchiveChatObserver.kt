package app.chat.conversation

import android.view.View
import androidx.core.content.ContextCompat
import app.callchat.SnackbarHelper
import app.result.Result
import com.ralvenia.models.ArchiveChatResponse
import com.ralvenia.utils.AxleApplication
import com.meetaxle.R
import kotlinx.coroutines.flow.FlowCollector

class ArchiveChatObserver(private val fragment: PatientConversationFragment) {
    suspend fun run() {
        fragment.viewModel.mutableArchiveChatFlow.collect(ArchiveChatCollector(fragment))
    }

    class ArchiveChatCollector(
        private val fragment: PatientConversationFragment
    ) : FlowCollector<Result<*>> {
        override suspend fun emit(value: Result<*>) {

            when (value) {
                is Result.Loading -> fragment.showLoading()
                is Result.Success<*>, is Result.Failure, is Result.Error401, is Result.Error404, is Result.Error500 -> {
                    fragment.hideLoading()

                    when (value) {
                        is Result.Success<*> -> {
                            val response = value.data as ArchiveChatResponse?
                            if (response?.data == true) {
                                AxleApplication.getInstance()?.saveBoolean("isChatArchived", true)
                                fragment.page = 0
                                fragment.loadChats(showLoader = false)
                            } else {
                                val mFragmentActivity = fragment.requireActivity()
                                val view = mFragmentActivity.findViewById<View>(android.R.id.content)
                                SnackbarHelper.instance.showSnackbar(
                                    view,
                                    mFragmentActivity,
                                    response?.message ?: fragment.resources.getString(R.string.something_went_wrong),
                                    mFragmentActivity,
                                    ContextCompat.getColor(mFragmentActivity, R.color.failure)
                                )
                            }
                        }

                        is Result.Failure -> {
                            val mFragmentActivity = fragment.requireActivity()
                            val view = mFragmentActivity.findViewById<View>(android.R.id.content)
                            SnackbarHelper.instance.showSnackbar(
                                view,
                                mFragmentActivity,
                                value.cause.message ?: fragment.resources.getString(R.string.something_went_wrong),
                                mFragmentActivity,
                                ContextCompat.getColor(mFragmentActivity, R.color.failure)
                            )
                        }

                        is Result.Error401 -> {
                            val mFragmentActivity = fragment.requireActivity()
                            val view = mFragmentActivity.findViewById<View>(android.R.id.content)
                            SnackbarHelper.instance.showUnauthorized(value.msg, view, mFragmentActivity)
                        }

                        is Result.Error404 -> {
                            val mFragmentActivity = fragment.requireActivity()
                            val view = mFragmentActivity.findViewById<View>(android.R.id.content)
                            SnackbarHelper.instance.showNotFound(value.msg, view, mFragmentActivity)
                        }

                        is Result.Error500 -> {
                            val mFragmentActivity = fragment.requireActivity()
                            val view = mFragmentActivity.findViewById<View>(android.R.id.content)
                            SnackbarHelper.instance.showSnackbar(
                                view,
                                mFragmentActivity,
                                fragment.resources.getString(R.string.internal_server_error),
                                mFragmentActivity,
                                ContextCompat.getColor(mFragmentActivity, R.color.failure)
                            )
                        }

                        else -> {}
                    }
                }

                else -> {}
            }

        }
    }
}
